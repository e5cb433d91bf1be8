/*
 * Maps one row of T_MERCHANT_SETTLE_INFO through JPA annotations and holds its merchant, channel,
 * amount, accounting-date and status columns. Status and channel type are stored as plain strings
 * and turned into enums only when read, so a missing or unknown name reads back as null. The
 * Persistence hooks stamp the creation time before an insert, tie the insert decision to the id
 * and clear the id after a failed insert. The Sequenceable methods give a key per calendar month,
 * a step of 1 and a length of 8.
 */
package com.elsatro.upp.entity.merchant.settle;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.merchant.settle.MerchantSettleStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "T_MERCHANT_SETTLE_INFO")
public class MerchantSettleInfo implements Persistence<String>, Sequenceable, Cloneable {

	private static final long serialVersionUID = -8930863969932574341L;
	/**
	 * Primary key with no generator annotation, so it stays null until something assigns it;
	 * isInsert depends on this field alone.
	 */
	@Id
	@Column(name = "ID")
	private String id;

	/**
	 * Set by preInsert; updatable = false leaves the column out of UPDATE statements, so the first
	 * stored value survives later saves.
	 */
	@Column(name = "CREATED_TIME", columnDefinition = "date", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar createdTime;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	@Column(name = "MERCHANT_NAME")
	private String merchantName;

	@Column(name = "CHANNEL_TYPE")
	private String channelType;

	@Column(name = "PAYEE_AMOUNT")
	private Long payeeAmount;

	@Column(name = "PAYMENT_AMOUNT")
	private Long paymentAmount;

	@Column(name = "BEFORE_PAYEE_AMOUNT")
	private Long beforePayeeAmount;
	
	@Column(name = "BEFORE_PAYMENT_AMOUNT")
	private Long beforePaymentAmount;
	
	@Column(name = "AFTER_PAYEE_AMOUNT")
	private Long afterPayeeAmount;
	
	@Column(name = "AFTER_PAYMENT_AMOUNT")
	private Long afterPaymentAmount;
	
	/**
	 * The field name differs from its column: feePaymentAmount is stored in FEE_AMOUNT, and the
	 * before and after fee fields map to BEFORE_FEE_AMOUNT and AFTER_FEE_AMOUNT.
	 */
	@Column(name = "FEE_AMOUNT")
	private Long feePaymentAmount;
	
	@Column(name = "BEFORE_FEE_AMOUNT")
	private Long beforeFeePaymentAmount;
	
	@Column(name = "AFTER_FEE_AMOUNT")
	private Long afterFeePaymentAmount;
	@Column(name = "TOTAL")
	private Long total;

	@Column(name = "ACCT_DATE")
	private String acctDate;

	@Column(name = "STATUS")
	private String status;

	@Column(name = "CHANNEL_REMARK")
	private String channelRemark;
	
	@Column(name = "BATCH_ID")
	private String batchId;
		
	@Column(name = "DESCIPTION")
	private String desciption;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public Long getPayeeAmount() {
		return payeeAmount;
	}

	public void setPayeeAmount(Long payeeAmount) {
		this.payeeAmount = payeeAmount;
	}

	public Long getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(Long paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	/**
	 * Converts the stored name with valueOf; a null status throws NullPointerException and an
	 * unknown name throws IllegalArgumentException, and the catch turns both into null.
	 */
	public MerchantSettleStatus getStatus() {
		try {
			return MerchantSettleStatus.valueOf(status);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Stores the constant's name, so the argument must not be null: name() is called on it.
	 */
	public void setStatus(MerchantSettleStatus status) {
		this.status = status.name();
	}

	/**
	 * Stamps the current time from Calendar.getInstance(), using the default time zone and locale.
	 */
	@Override
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	/**
	 * Resets the id after a failed insert so the next save attempt sees the record as new again
	 * through isInsert.
	 */
	@Override
	public void postInsertFailure() {
		this.id = null;
	}

	/**
	 * Treats the record as new exactly when StringUtil.clean(id) returns null; no other field is
	 * checked.
	 */
	@Override
	public boolean isInsert() {
		return (StringUtil.clean(this.id) == null);
	}

	@Override
	public String getSequenceKey() {
		// A new formatter on each call because SimpleDateFormat keeps mutable state and is not
		// thread-safe. The key is S followed by the current four-digit year and two-digit month,
		// so every call within one calendar month returns the same key.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
		String yyyymm = sdf.format(new Date());
		return "S" + yyyymm;
	}

	@Override
	public int getSequenceStep() {
		return 1;
	}

	@Override
	public int getSequenceLength() {
		return 8;
	}

	@Override
	public String getSequenceName() {
		return null;
	}

	@Override
	public String getIdentity() {
		return id;
	}

	public String getChannelRemark() {
		return channelRemark;
	}
	
	public void setChannelRemark(String channelRemark) {
		this.channelRemark = channelRemark;
	}

	public Long getFeePaymentAmount() {
		return feePaymentAmount;
	}

	public void setFeePaymentAmount(Long feePaymentAmount) {
		this.feePaymentAmount = feePaymentAmount;
	}

	public String getChannelType() {
		return channelType;
	}
	
	/**
	 * Parses channelType as a ChannelType name and returns its getValue(); a null or unknown name
	 * gives null instead of an exception.
	 */
	public String getChannelTypeName() {
		try {
			return ChannelType.valueOf(channelType).getValue();
		} catch (Exception e) {
			return null;
		}
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	/**
	 * Raw overload that stores the text unchecked, unlike the enum setter, so a value that is not
	 * a MerchantSettleStatus name only shows up later as null from getStatus.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getDesciption() {
		return desciption;
	}

	public void setDesciption(String desciption) {
		this.desciption = desciption;
	}

	public Long getBeforePayeeAmount() {
		return beforePayeeAmount;
	}

	public void setBeforePayeeAmount(Long beforePayeeAmount) {
		this.beforePayeeAmount = beforePayeeAmount;
	}

	public Long getBeforePaymentAmount() {
		return beforePaymentAmount;
	}

	public void setBeforePaymentAmount(Long beforePaymentAmount) {
		this.beforePaymentAmount = beforePaymentAmount;
	}

	public Long getAfterPayeeAmount() {
		return afterPayeeAmount;
	}

	public void setAfterPayeeAmount(Long afterPayeeAmount) {
		this.afterPayeeAmount = afterPayeeAmount;
	}

	public Long getAfterPaymentAmount() {
		return afterPaymentAmount;
	}

	public void setAfterPaymentAmount(Long afterPaymentAmount) {
		this.afterPaymentAmount = afterPaymentAmount;
	}

	public Long getBeforeFeePaymentAmount() {
		return beforeFeePaymentAmount;
	}

	public void setBeforeFeePaymentAmount(Long beforeFeePaymentAmount) {
		this.beforeFeePaymentAmount = beforeFeePaymentAmount;
	}

	public Long getAfterFeePaymentAmount() {
		return afterFeePaymentAmount;
	}

	public void setAfterFeePaymentAmount(Long afterFeePaymentAmount) {
		this.afterFeePaymentAmount = afterFeePaymentAmount;
	}
	
}
