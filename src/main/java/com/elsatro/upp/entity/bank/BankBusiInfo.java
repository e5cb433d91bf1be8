/*
 * JPA entity for the T_BANK_BUSI_INFO table, with one row per bank type. The row carries the
 * bank's name, single and daily limits, supported-business remark, status and business type.
 * Limits are stored as Long values, while the D-suffixed accessors expose them as Strings through
 * MoneyUtils conversions for form input and display. Status is stored as a String and mapped to
 * and from the Status enum by getStatusD and setStatusD. The identifier and created time come from
 * UUIDModel.
 */
package com.elsatro.upp.entity.bank;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.util.MoneyUtils;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 银行业务信息表
 *
 */
@Entity
@Table(name = "T_BANK_BUSI_INFO")
public class BankBusiInfo extends UUIDModel {
	
	private static final long serialVersionUID = -9027121058228212640L;



	/** 行别*/
	@Column(name = "BANK_TYPE", unique = true, length = 30,nullable = false)
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "行别", message = "行别不能为空.", trim = true) })
	private String bankType;
	

	/** 银行名称*/
	@Column(name = "BANK_NAME")
	private String bankName;
	
	/** 单笔限额*/
	@Column(name = "SINGLE_LIMITS")
	private Long singleLimits;

	/** 单日累计限额*/
	@Column(name = "DAY_LIMITS")
	private Long dayLimits;

	/** 银行支持业务类型*/
	@Column(name = "BUSI_REMARK")
	private String busiRemark;

	/** 状态 */
	@Column(name = "STATUS")
	private String status;
	
    /** 业务类型 */
    @Column(name = "BUSI_TYPE")
    private String busiType;


	public String getBankType() {
		return bankType;
	}


	public void setBankType(String bankType) {
		this.bankType = bankType;
	}


	public Calendar getCreatedTime() {
		return createdTime;
	}


	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}


	public Long getSingleLimits() {
		return singleLimits;
	}


	public void setSingleLimits(Long singleLimits) {
		this.singleLimits = singleLimits;
	}


	public Long getDayLimits() {
		return dayLimits;
	}


	public void setDayLimits(Long dayLimits) {
		this.dayLimits = dayLimits;
	}


	public String getBusiRemark() {
		return busiRemark;
	}


	public void setBusiRemark(String busiRemark) {
		this.busiRemark = busiRemark;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns null for a null or empty status. Otherwise Status.valueOf is used, which throws
	 * IllegalArgumentException if the stored text is not exactly an enum constant name.
	 */
	public Status getStatusD() {
		if(!StringUtils.isEmpty(this.status)) {
			return Status.valueOf(this.status);
		}
		return null;
	}

	/**
	 * Stores the enum's name so getStatusD can read it back. A null argument throws
	 * NullPointerException.
	 */
	public void setStatusD(Status status) {
		this.status = status.name();
	}

	public String getBankName() {
        return bankName;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    /**
     * Display form of the single limit, built by MoneyUtils.fenToyuan from the stored Long.
     */
    public String getSingleLimitsD() {
        return MoneyUtils.fenToyuan(this.singleLimits);
    }
    
    /**
     * Parses form input with MoneyUtils.yuanTofen and overwrites the stored single limit, so the
     * raw setter and this one write to the same field.
     */
    public void setSingleLimitsD(String singleLimits) {
        this.singleLimits = MoneyUtils.yuanTofen(singleLimits);
    }
    
    /**
     * Same conversion pair as the single limit, applied to the daily limit.
     */
    public String getDayLimitsD() {
        return MoneyUtils.fenToyuan(this.dayLimits);
    }
    
    public void setDayLimitsD(String dayLimits) {
        this.dayLimits = MoneyUtils.yuanTofen(dayLimits);
    }



}
