/*
 * A JPA entity mapped to table T_CHANNEL_PAYEE_ADUIT_INFO, with its id coming from UUIDModel, and
 * each field carries a validation label. The audit status and channel type are stored as plain
 * strings, and two pairs of accessors ending in D convert them to and from the AuditStatus and
 * ChannelType enums by constant name. The plain setters accept any text, so code that needs an
 * enum should write through the D setters, which only ever store a real constant name.
 */
package com.elsatro.upp.entity.capital.channel;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.channel.ChannelType;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * 头寸调拨 类名:ChannelPayeeAduitInfo<br>
 * 
 */
@ValidationEntity(name = "渠道商入金审核")
@Entity
@Table(name = "T_CHANNEL_PAYEE_ADUIT_INFO")
public class ChannelPayeeAduitInfo extends UUIDModel {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -1664408913869873055L;

	/**
	 * Non-null and at most 50 characters in the column mapping.
	 */
	@ValidationField(name = "头寸调拨编号")
	@Column(name = "CHANNEL_PAYEE_ID", length = 50, nullable = false)
	private String channelPayeeId;

	@ValidationField(name = "申请人")
	@Column(name = "OPERATION_USER", length = 30, nullable = false)
	private String operationUser;

	/**
	 * Holds a ChannelType constant name when written through setChannelTypeD; the 20-character
	 * column limits how long those names can be.
	 */
	@ValidationField(name = "付款渠道类型")
	@Column(name = "CHANNEL_TYPE", length = 20, nullable = false)
	private String channelType;

	/**
	 * The only mapped column here with neither a length nor nullable setting, so it falls back to
	 * the JPA defaults.
	 */
	@ValidationField(name = "入金银行行别")
	@Column(name = "BANK_TYPE")
	private String bankType;

	/**
	 * A non-null Long column, so persisting with amount unset fails at the database constraint.
	 */
	@ValidationField(name = "金额")
	@Column(name = "AMOUNT", nullable = false)
	private Long amount;

	/**
	 * Left nullable, unlike the applicant column, so a record can be stored before anyone audits
	 * it.
	 */
	@ValidationField(name = "审核人")
	@Column(name = "ADUIT_USER")
	private String aduitUser;

	@ValidationField(name = "审核时间")
	@Column(name = "ADUIT_TIME")
	private Calendar aduitTime;

	/**
	 * Non-null, so a status must be set before the first save.
	 */
	@ValidationField(name = "审核状态")
	@Column(name = "ADUIT_STATUS", nullable = false)
	private String aduitStatus;

	@ValidationField(name = "审核意见")
	@Column(name = "AUDIT_REMARK")
	private String auditRemark;

	/**
	 * @return the channelPayeeId
	 */
	public String getChannelPayeeId() {
		return channelPayeeId;
	}

	/**
	 * @param channelPayeeId
	 *            the channelPayeeId to set
	 */
	public void setChannelPayeeId(String channelPayeeId) {
		this.channelPayeeId = channelPayeeId;
	}

	/**
	 * @return the operationUser
	 */
	public String getOperationUser() {
		return operationUser;
	}

	/**
	 * @param operationUser
	 *            the operationUser to set
	 */
	public void setOperationUser(String operationUser) {
		this.operationUser = operationUser;
	}

	/**
	 * @return the channelType
	 */
	public String getChannelType() {
		return channelType;
	}

	/**
	 * @param channelType
	 *            the channelType to set
	 */
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	/**
	 * @return the amount
	 */
	public Long getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(Long amount) {
		this.amount = amount;
	}

	/**
	 * @return the aduitUser
	 */
	public String getAduitUser() {
		return aduitUser;
	}

	/**
	 * @param aduitUser
	 *            the aduitUser to set
	 */
	public void setAduitUser(String aduitUser) {
		this.aduitUser = aduitUser;
	}

	/**
	 * @return the aduitTime
	 */
	public Calendar getAduitTime() {
		return aduitTime;
	}

	/**
	 * @param aduitTime
	 *            the aduitTime to set
	 */
	public void setAduitTime(Calendar aduitTime) {
		this.aduitTime = aduitTime;
	}

	/**
	 * @return the aduitStatus
	 */
	public String getAduitStatus() {
		return aduitStatus;
	}

	/**
	 * @param aduitStatus
	 *            the aduitStatus to set
	 */
	public void setAduitStatus(String aduitStatus) {
		this.aduitStatus = aduitStatus;
	}

	/**
	 * @return the auditRemark
	 */
	public String getAuditRemark() {
		return auditRemark;
	}

	/**
	 * @param auditRemark
	 *            the auditRemark to set
	 */
	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}

	/**
	 * 获取取枚举值
	 */
	public AuditStatus getAduitStatusD() {
		// A null, empty or whitespace-only value gives null. Any other text must exactly match an
		// AuditStatus constant name, or valueOf throws IllegalArgumentException.
		if (StringUtils.isNotBlank(aduitStatus)) {
			return AuditStatus.valueOf(this.aduitStatus);
		}
		return null;
	}

	/**
	 * Stores the constant's name(), so the value reads back through getAduitStatusD. A null
	 * argument throws NullPointerException.
	 */
	public void setAduitStatusD(AuditStatus aduitStatus) {
		this.aduitStatus = aduitStatus.name();
	}
	
	/**
	 * Works like getAduitStatusD: blank text gives null, and unmatched text makes valueOf throw
	 * IllegalArgumentException.
	 */
	public ChannelType getChannelTypeD() {
        if (StringUtils.isNotBlank(channelType)) {
            return ChannelType.valueOf(this.channelType);
        }
        return null;
    }

    /**
     * Passing null throws NullPointerException instead of clearing the column.
     */
    public void setChannelTypeD(ChannelType channelType) {
        this.channelType = channelType.name();
    }

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}
}
