/*
 * JPA entity for T_BANK_INFO, keyed directly by bank type rather than a generated id. It holds the
 * bank's name, number, single, daily, monthly and total limits, and its creation time. The
 * Persistence hooks are used as follows: preInsert stamps the creation time, getIdentity returns
 * the bank type, and isInsert reports a new record when the cleaned bank type is null. The
 * D-suffixed accessors convert the single, daily and monthly limits through MoneyUtils; the total
 * limit has no such pair. isNew is transient and never stored.
 */
package com.elsatro.upp.entity.bank;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.util.MoneyUtils;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 银行基本信息表
 *
 */
@Entity
@Table(name = "T_BANK_INFO")
public class BankInfo implements Persistence<String> {
	
	private static final long serialVersionUID = -9027121058228212640L;

	/**
	 * Bank type is the primary key, so setting it determines which row is read or written.
	 */
	@Id
	/** 行别*/
	@Column(name = "BANK_TYPE")
	private String bankType;
	

	@Column(name = "BANK_NAME")
	private String bankName;
	
	@Column(name = "BANK_NO")
	private String bankNo;

	
	/** 单笔限额*/
	@Column(name = "SINGLE_LIMITS")
	private Long singleLimits;

	/** 单日累计限额*/
	@Column(name = "DAY_LIMITS")
	private Long dayLimits;

	/** 单月累计限额*/
	@Column(name = "MONTH_LIMITS")
	private Long monthLimits;
	
	/**
	 * Not updatable, so after insert the value set by preInsert stays fixed even if the field
	 * changes.
	 */
	@Column(name = "CREATED_TIME", updatable = false)
    private Calendar createdTime;

	/** 累计限额*/
	@Column(name = "TOTAL_LIMITS")
	private Long totalLimits;


	/**
	 * Transient flag, not persisted; it only lives on the in-memory object.
	 */
	@Transient
	private Flag isNew;


	public String getBankType() {
		return bankType;
	}


	public void setBankType(String bankType) {
		this.bankType = bankType;
	}


	public String getBankName() {
		return bankName;
	}


	public void setBankName(String bankName) {
		this.bankName = bankName;
	}


	public String getBankNo() {
		return bankNo;
	}


	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}


	public Calendar getCreatedTime() {
		return createdTime;
	}


	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}


	@Override
	public String getIdentity() {
		return bankType;
	}


	/**
	 * Stamps the current time just before insert; it overwrites any createdTime set earlier.
	 */
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}


	public void postInsertFailure() {

	}


	public static long getSerialVersionUID() {
		return serialVersionUID;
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


	public Long getMonthLimits() {
		return monthLimits;
	}


	public void setMonthLimits(Long monthLimits) {
		this.monthLimits = monthLimits;
	}


	/**
	 * Reports an insert when StringUtil.clean returns null for bankType, so an unset key means a
	 * new record.
	 */
	public boolean isInsert() {
		return StringUtil.clean(bankType) == null;
	}

	public Flag getIsNew() {
		return isNew;
	}

	public void setIsNew(Flag isNew) {
		this.isNew = isNew;
	}
	
    /**
     * Display form of the single limit via MoneyUtils.fenToyuan; the setter below parses input
     * back with yuanTofen into the same field.
     */
    public String getSingleLimitsD() {
        return MoneyUtils.fenToyuan(singleLimits);
    }
    
    public void setSingleLimitsD(String singleLimits) {
        this.singleLimits = MoneyUtils.yuanTofen(singleLimits);
    }
    
    public String getDayLimitsD() {
        return MoneyUtils.fenToyuan(dayLimits);
    }
    
    public void setDayLimitsD(String dayLimits) {
        this.dayLimits = MoneyUtils.yuanTofen(dayLimits);
    }
    
    public String getMonthLimitsD() {
        return MoneyUtils.fenToyuan(monthLimits);
    }
    
    public void setMonthLimitsD(String monthLimits) {
        this.monthLimits = MoneyUtils.yuanTofen(monthLimits);
    }


	public Long getTotalLimits() {
		return totalLimits;
	}


	public void setTotalLimits(Long totalLimits) {
		this.totalLimits = totalLimits;
	}
}
