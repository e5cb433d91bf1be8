/*
 * Maps one row of T_MERCHANT_SETTLE_BATCH_INFO, a settlement batch for a channel. It carries
 * totals for amount, payment amount, fee and count, plus an accounting date, a status and a payee
 * info id. The status is a plain String, and MerSettleBatchType lists stage names with labels, but
 * no method here converts between the two. Like the fee settlement entities, it stamps its
 * creation time before insert, clears its id after a failed insert and builds an id key from a
 * fixed prefix and the current day.
 */
package com.elsatro.upp.entity.merchant.settle;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "T_MERCHANT_SETTLE_BATCH_INFO")
public class MerchantSettleBacthInfo implements Persistence<String>,Sequenceable,Cloneable{

	public enum MerSettleBatchType {
		/**
		 * The constants run from NEW through the channel payee stages to SETTLE_FINISH. Their
		 * declared order sets their ordinal values, so inserting a constant in the middle shifts
		 * the ordinals of those after it.
		 */
		NEW("新建"),CHANNEL_PAYEE_ING("渠道入金中"),CHANNEL_PAYEE("渠道入金完成"),SETTLE_ING("结算处理中"),SETTLE_FINISH("结算完成");

        private String value;

        MerSettleBatchType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
	}

	@Override
	public String getIdentity() {
		return this.id;
	}

	public void preInsert() {
		// CREATED_TIME is updatable=false, so this pre-insert stamp is never overwritten by an
		// update.
		this.createdTime = new Date();
	}

	public void postInsertFailure() {
		this.id = null;
	}

	public boolean isInsert() {
		// Uses the same new-entity test as the fee settlement entities: an id that
		// StringUtil.clean turns into null counts as unsaved.
		return StringUtil.clean(this.id) == null;
	}

    public String getSequenceKey() {
        // Built per call to keep SimpleDateFormat unshared. It yields MBS plus an eight-digit day
        // taken from the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(new Date());
        return "MBS" + date;
    }

    public int getSequenceStep() {
        return 1;
    }

    public int getSequenceLength() {
        return 8;
    }

    public String getSequenceName() {
        return null;
    }
	
	@Id
	@Column(name = "ID")
	private String id;

	@Column(name = "CHANNEL_TYPE")
	private String channelType;

	/**
	 * The totals are boxed Longs that may be null. The class does not keep them consistent with
	 * each other or with totalNum.
	 */
	@Column(name = "TOTAL_AMOUNT")
	private Long totalAmount;
	
	@Column(name = "TOTAL_PAYMENT_AMOUNT")
	private Long totalPaymentAmount;
	
	@Column(name = "TOTAL_FEE")
	private Long totalFee;
	
	@Column(name = "TOTAL_NUM")
	private Long totalNum;

	@Column(name = "ACCT_DATE")
	private String acctDate;

	/**
	 * Free-form String. The setter does not restrict it to MerSettleBatchType names.
	 */
	@Column(name = "STATUS")
	private String status;
	
	@Column(name = "PAYEE_INFO_ID")
	private String payeeInfoId;

	@Column(name = "CREATED_TIME", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdTime;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public Long getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Long totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Long getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Long totalNum) {
		this.totalNum = totalNum;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getTotalPaymentAmount() {
		return totalPaymentAmount;
	}

	public void setTotalPaymentAmount(Long totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}

	public Long getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(Long totalFee) {
		this.totalFee = totalFee;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public String getPayeeInfoId() {
		return payeeInfoId;
	}

	public void setPayeeInfoId(String payeeInfoId) {
		this.payeeInfoId = payeeInfoId;
	}

}
