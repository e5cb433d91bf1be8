/*
 * Maps one row of T_MERCHANT_FEE_SETTLE_INFO, a per-merchant fee settlement record tied to a batch
 * and a channel. It holds payee and payment fee amounts, a count, an accounting date and a status.
 * The status is stored as a String holding a FeeSettleStatus constant name, and
 * getFeeSettleStatusName turns it into that constant's label. The Persistence hooks stamp the
 * creation time before insert and clear the id after a failed insert. The Sequenceable methods
 * give an id key of M plus the current day, with step 1 and length 8.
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

/***
 * 商户手续费结算信息表
 *
 */
@Entity
@Table(name = "T_MERCHANT_FEE_SETTLE_INFO")
public class MerchantFeeSettleInfo implements Persistence<String>, Sequenceable,Cloneable {

    public enum FeeSettleStatus {
        /**
         * Unlike FeeSettleType, this enum does not override toString, so printing a constant gives
         * its name, such as FINISH. Use getValue to get the label.
         */
        NEW("新建"), ING("处理中"), FINISH("完成"), FAIL("失败"), CHANNEL_EXCEPTION("渠道异常"), BOOKING_EXCEPTION("记账异常");

        private String value;

        FeeSettleStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private static final long serialVersionUID = 4031761062093220085L;

    @Override
    public String getIdentity() {
        return this.id;
    }

    public void preInsert() {
        // Runs before insert. CREATED_TIME is updatable=false, so this first value is the one that
        // persists.
        createdTime = new Date();
    }

    public void postInsertFailure() {
        this.id = null;
    }

    public boolean isInsert() {
        // An id that StringUtil.clean reduces to null counts as new. postInsertFailure restores
        // that state, so the object reads as new again after a failed insert.
        return StringUtil.clean(this.id) == null;
    }

    public String getSequenceKey() {
        // The key is M followed by the current day as yyyyMMdd in the JVM default time zone. The
        // formatter is made per call so that no SimpleDateFormat is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(new Date());
        return "M" + date;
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

    @Column(name = "BATCH_ID")
    private String batchId;

    @Column(name = "MERCHANT_ID")
    private String merchantId;

    @Column(name = "CHANNEL_TYPE")
    private String channelType;

    /**
     * The payee and payment fee amounts are separate boxed Longs, and either may be null. Nothing
     * here sums them or compares them.
     */
    @Column(name = "PAYEE_FEE_AMOUNT")
    private Long payeeFeeAmount;

    @Column(name = "PAYMENT_FEE_AMOUNT")
    private Long paymentFeeAmount;

    @Column(name = "TOTAL_NUM")
    private Long totalNum;

    @Column(name = "ACCT_DATE")
    private String acctDate;

    /**
     * Holds a FeeSettleStatus name, such as NEW or FAIL, as a String. The setter accepts any text,
     * and only getFeeSettleStatusName checks it against the enum.
     */
    @Column(name = "FEE_SETTLE_STATUS")
    private String feeSettleStatus;

    @Column(name = "CREATED_TIME", updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdTime;
    
    @Column(name = "DESCRIPTION")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public Long getPayeeFeeAmount() {
        return payeeFeeAmount;
    }

    public void setPayeeFeeAmount(Long payeeFeeAmount) {
        this.payeeFeeAmount = payeeFeeAmount;
    }

    public Long getPaymentFeeAmount() {
        return paymentFeeAmount;
    }

    public void setPaymentFeeAmount(Long paymentFeeAmount) {
        this.paymentFeeAmount = paymentFeeAmount;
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

    public String getFeeSettleStatus() {
        return feeSettleStatus;
    }

    public void setFeeSettleStatus(String feeSettleStatus) {
        this.feeSettleStatus = feeSettleStatus;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFeeSettleStatusName() {
        // Catching Exception covers both a null status and one that names no constant. Either way
        // the caller gets null instead of an exception, so a null result does not say which case
        // occurred.
        try {
            return FeeSettleStatus.valueOf(this.feeSettleStatus).getValue();
        } catch (Exception e) {
            return null;
        }
    }

}
