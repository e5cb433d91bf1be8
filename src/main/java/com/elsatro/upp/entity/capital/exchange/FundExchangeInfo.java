/*
 * Persists a transfer of funds from a paying bank account to a receiving bank account, keyed by a
 * string id. Payment status and record status are kept in string columns that hold enum constant
 * names, and are converted on every get and set. The persistence hooks stamp the creation time
 * before insert, clear the id after a failed insert, and decide between new and existing records
 * from the id. The sequence members give the name, monthly key, step and length used to generate
 * numbers.
 */
package com.elsatro.upp.entity.capital.exchange;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.merchant.PayStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

@ValidationEntity(name = "头寸调拨")
@Entity
@Table(name = "T_FUND_EXCHANGE_INFO")
public class FundExchangeInfo implements Persistence<String>, Sequenceable, Cloneable {

    private static final long serialVersionUID = -3987538658362794938L;
    
    /**
     * Primary key. isInsert treats a value that cleans to null as a new record, and
     * postInsertFailure resets it.
     */
    @Id
    @Column(name = "ID")
    private String id;
    
    @ValidationField(name = "付款行别")
    @Column(name = "PAYMENT_BANK_TYPE", length = 30, nullable = false)
    private String paymentBankType;
    
    @ValidationField(name = "付款户名")
    @Column(name = "PAYMENT_BANK_NAME", length = 30, nullable = false)
    private String paymentBankName;
    
    @ValidationField(name = "付款账号")
    @Column(name = "PAYMENT_BANK_NO", length = 20, nullable = false)
    private String paymentBankNo;
    
    @ValidationField(name = "收款行别")
    @Column(name = "PAYEE_BANK_TYPE", length = 30, nullable = false)
    private String payeeBankType;
    
    @ValidationField(name = "收款户名")
    @Column(name = "PAYEE_BANK_NAME", length = 30, nullable = false)
    private String payeeBankName;
    
    @ValidationField(name = "收款账号")
    @Column(name = "PAYEE_BANK_NO", length = 20, nullable = false)
    private String payeeBankNo;
    
    /**
     * Holds a PayStatus constant name and is read and written in this class only through the
     * enum-typed getter and setter.
     */
    @ValidationField(name = "支付状态")
    @Column(name = "PAY_STATUS", nullable = false)
    private String payStatus;
    
    @ValidationField(name = "金额")
    @Column(name = "AMOUNT", nullable = false)
    private Long amount;
    
    @ValidationField(name = "状态")
    @Column(name = "STATUS")
    private String status;
    
    /**
     * Marked not updatable, so the value that preInsert writes on insert is never changed by later
     * updates.
     */
    @Column(name = "CREATED_TIME", updatable = false)
    private Calendar createdTime;
    
    @ValidationField(name = "备注")
    @Column(name = "REMAK", length = 255)
    private String remark;
    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.google.code.lightssh.common.entity.Persistence#getIdentity()
     */
    @Override
    public String getIdentity() {
        return id;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }
    
    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     * @return the createdTime
     */
    public Calendar getCreatedTime() {
        return createdTime;
    }

    /**
     * @param createdTime the createdTime to set
     */
    public void setCreatedTime(Calendar createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * @return the paymentBankType
     */
    public String getPaymentBankType() {
        return paymentBankType;
    }

    /**
     * @param paymentBankType the paymentBankType to set
     */
    public void setPaymentBankType(String paymentBankType) {
        this.paymentBankType = paymentBankType;
    }

    /**
     * @return the paymentBankName
     */
    public String getPaymentBankName() {
        return paymentBankName;
    }

    /**
     * @param paymentBankName the paymentBankName to set
     */
    public void setPaymentBankName(String paymentBankName) {
        this.paymentBankName = paymentBankName;
    }

    /**
     * @return the paymentBankNo
     */
    public String getPaymentBankNo() {
        return paymentBankNo;
    }

    /**
     * @param paymentBankNo the paymentBankNo to set
     */
    public void setPaymentBankNo(String paymentBankNo) {
        this.paymentBankNo = paymentBankNo;
    }

    /**
     * @return the payeeBankType
     */
    public String getPayeeBankType() {
        return payeeBankType;
    }

    /**
     * @param payeeBankType the payeeBankType to set
     */
    public void setPayeeBankType(String payeeBankType) {
        this.payeeBankType = payeeBankType;
    }

    /**
     * @return the payeeBankName
     */
    public String getPayeeBankName() {
        return payeeBankName;
    }

    /**
     * @param payeeBankName the payeeBankName to set
     */
    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    /**
     * @return the payeeBankNo
     */
    public String getPayeeBankNo() {
        return payeeBankNo;
    }

    /**
     * @param payeeBankNo the payeeBankNo to set
     */
    public void setPayeeBankNo(String payeeBankNo) {
        this.payeeBankNo = payeeBankNo;
    }

    /**
     * @return the payStatus
     */
    public PayStatus getPayStatus() {
        // A null or blank column maps to null instead of reaching valueOf. A non-blank text that
        // matches no PayStatus constant makes valueOf throw IllegalArgumentException.
        if(StringUtils.isNotBlank(payStatus)) {
            return PayStatus.valueOf(payStatus);
        }
        return null;
    }

    /**
     * @param payStatus the payStatus to set
     */
    public void setPayStatus(PayStatus payStatus) {
        // Stores the constant name. A null argument throws NullPointerException, so the status
        // cannot be cleared through this setter.
        this.payStatus = payStatus.name();
    }

    /**
     * @return the amount
     */
    public Long getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(Long amount) {
        this.amount = amount;
    }
    
    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return the status
     */
    public Status getStatus() {
        // Uses the same blank-to-null conversion as getPayStatus, checked against the Status enum.
        if(StringUtils.isNotBlank(status)) {
            return Status.valueOf(status);
        }
        return null;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Status status) {
        // Uses the same name-based storage as setPayStatus and has the same null behaviour.
        this.status = status.name();
    }

    public void preInsert() {
        // Runs before insert to record the current time. CREATED_TIME is not updatable, so later
        // changes to this field are not written by updates.
        this.createdTime = Calendar.getInstance();
    }

    public void postInsertFailure() {
        // Drops the id after a failed insert, so isInsert returns true again and a retry is
        // handled as a new record.
        this.id = null;
    }

    public boolean isInsert() {
        // The record is new when StringUtil.clean turns the id into null. A record with an
        // assigned id is handled as existing.
        return StringUtil.clean(id) == null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.google.code.lightssh.common.model.Sequenceable#getSequenceKey()
     */
    public String getSequenceKey() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // must not be shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String yyyymm = sdf.format(new Date());
        // The key is EX followed by the six-digit yyyyMM of the current date in the default time
        // zone, eight characters in all. It changes with each new calendar month.
        return "EX" + yyyymm;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.google.code.lightssh.common.model.Sequenceable#getSequenceStep()
     */
    public int getSequenceStep() {
        // Step of 1 between consecutive generated values.
        return 1;
    }
 
    /*
     * (non-Javadoc)
     * 
     * @see com.google.code.lightssh.common.model.Sequenceable#getSequenceLength()
     */
    public int getSequenceLength() {
        // Length 8 for the generated sequence number.
        return 8;
    }
 
    /*
     * (non-Javadoc)
     * 
     * @see com.google.code.lightssh.common.model.Sequenceable#getSequenceName()
     */
    public String getSequenceName() {
        // Sequence name EX, the same prefix that getSequenceKey puts in front of the month.
        return "EX";
    }
}
