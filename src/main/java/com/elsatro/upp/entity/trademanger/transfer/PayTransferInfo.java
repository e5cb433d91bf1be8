/*
 * Maps one row of T_PAY_TRANSFER_INFO, a transfer from a paying customer to a receiving customer,
 * to a JPA entity keyed by a String id. The persistence hooks let the surrounding framework do
 * three things: stamp the creation time before the first insert, clear the key if that insert
 * fails, and choose between insert and update by whether the key is blank. The Sequenceable
 * methods supply the key prefix, step and length that a sequence generator works from. The status
 * is stored as the enum's name in a plain String column and converted back to the enum on read.
 */
package com.elsatro.upp.entity.trademanger.transfer;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.tradeManger.PayTransferInfoStatus;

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
@Table(name = "T_PAY_TRANSFER_INFO")
public class PayTransferInfo implements Persistence<String>, Sequenceable, Cloneable {
    
    @Override
    public String getIdentity() {
        return id;
    }
    
    public void preInsert() {
        // Runs before the row is first written, and later updates never change this stamp because
        // the column is marked updatable=false.
        createdTime = java.util.Calendar.getInstance();
        
    }
    
    public void postInsertFailure() {
        // Clearing the key after a failed insert makes isInsert report true again, so a retry with
        // the same object is treated as new rather than as an update of a row that was never
        // written.
        id = null;
    }
    
    public boolean isInsert() {
        // A record counts as new when StringUtil.clean yields null for its id, and any other id
        // marks it as already stored.
        return StringUtil.clean(id) == null;
    }
    
    public String getSequenceKey() {
        // The key is Z followed by today's date in yyyyMMdd form, nine characters in all, so it
        // changes each calendar day in the JVM's default time zone; a fresh formatter per call
        // avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(new Date());
        return "Z" + date;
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
    
    /**
     * 订单编号
     */
    @Id
    @Column(name = "ID")
    private String id;
    
    /**
     * 账户日期
     */
    @Validations(requiredStrings = { @RequiredStringValidator(fieldName = "账户日期", message = "账户日期为空.", trim = true)
    })
    @Column(name = "ACCT_DATE")
    private String acctDate;
    /**
     * 转出用户编号
     */
    @Validations(requiredStrings = { @RequiredStringValidator(fieldName = "转出用户编号", message = "转出用户编号为空.", trim = true)
    })
    @Column(name = "PAY_CUST_ID")
    private String payCustId;
    
    /**
     * 转出用户名称
     */
    @Validations(requiredStrings = { @RequiredStringValidator(fieldName = "转出用户名称", message = "转出用户名称为空.", trim = true)
    })
    @Column(name = "PAY_CUST_NAME")
    private String payCustName;
    
    /**
     * 接受用户编号
     */
    @Validations(requiredStrings = { @RequiredStringValidator(fieldName = "接收用户编号", message = "接收用户编号为空.", trim = true)
    })
    @Column(name = "RECEIPT_CUST_ID")
    private String receiptCustId;
    
    /**
     * 接受用户名称
     */
    @Validations(requiredStrings = { @RequiredStringValidator(fieldName = "接收用户名称", message = "接收用户名称为空.", trim = true)
    })
    @Column(name = "RECEIPT_CUST_NAME")
    private String receiptCustName;
    
    /**
     * 金额
     */
    @Validations(requiredFields = { @RequiredFieldValidator(fieldName = "金额", message = "金额为空.")
    })
    @Column(name = "AMOUNT")
    private Long amount;
    
    /**
     * 转账状态
     */
    @Column(name = "STATUS")
    private String status;
    
    /**
     * 描述信息
     */
    @Column(name = "DESCRIPTION")
    private String description;
    
    /**
     * 创建时间
     */
    @Column(name = "CREATED_TIME", columnDefinition = "date", updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createdTime;
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getAcctDate() {
        return acctDate;
    }
    
    public void setAcctDate(String acctDate) {
        this.acctDate = acctDate;
    }
    
    public String getPayCustId() {
        return payCustId;
    }
    
    public void setPayCustId(String payCustId) {
        this.payCustId = payCustId;
    }
    
    public String getPayCustName() {
        return payCustName;
    }
    
    public void setPayCustName(String payCustName) {
        this.payCustName = payCustName;
    }
    
    public String getReceiptCustId() {
        return receiptCustId;
    }
    
    public void setReceiptCustId(String receiptCustId) {
        this.receiptCustId = receiptCustId;
    }
    
    public String getReceiptCustName() {
        return receiptCustName;
    }
    
    public void setReceiptCustName(String receiptCustName) {
        this.receiptCustName = receiptCustName;
    }
    
    public Long getAmount() {
        return amount;
    }
    
    public void setAmount(Long amount) {
        this.amount = amount;
    }
    
    public PayTransferInfoStatus getStatus() {
        try {
            // valueOf throws for a null or unrecognised stored name, and the catch turns either
            // case into null, so callers must handle a missing status.
            return PayTransferInfoStatus.valueOf(status);
        }
        catch (Exception e) {
            return null;
        }
    }
    
    public void setStatus(PayTransferInfoStatus status) {
        // Stores the enum's name, the form getStatus reads back; a null argument throws
        // NullPointerException here, so this setter cannot clear the status.
        this.status = status.name();
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public java.util.Calendar getCreatedTime() {
        return createdTime;
    }
    
    public void setCreatedTime(java.util.Calendar createdTime) {
        this.createdTime = createdTime;
    }
    
}
