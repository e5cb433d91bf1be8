package com.elsatro.upp.entity.capital.exchange;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.AuditStatus;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * Audit record for a fund exchange (头寸调拨). Enum-valued fields are stored as their name text so the
 * column holds readable values.
 */
@ValidationEntity(name = "头寸调拨审核信息")
@Entity
@Table(name = "T_FUND_EXCHANGE_ADUIT_INFO")
public class FundExchangeAduitInfo extends UUIDModel {
    
    private static final long serialVersionUID = -7592887499942617438L;
    
    /**
     * Holds the id of the FundExchangeInfo under audit; mandatory, so an audit row cannot exist
     * without it.
     */
    @ValidationField(name = "头寸调拨编号")
    @Column(name = "FUND_ID", length = 50, nullable = false)
    private String fundId;
    
    @ValidationField(name = "申请人")
    @Column(name = "OPERATION_USER", length = 30, nullable = false)
    private String operationUser;
    
    @ValidationField(name = "付款户名")
    @Column(name = "PAYMENT_BANK_NAME", length = 30, nullable = false)
    private String paymentBankName;
    
    @ValidationField(name = "付款账号")
    @Column(name = "PAYMENT_BANK_NO", length = 20, nullable = false)
    private String paymentBankNo;
    
    @ValidationField(name = "收款户名")
    @Column(name = "PAYEE_BANK_NAME", length = 30, nullable = false)
    private String payeeBankName;
    
    @ValidationField(name = "收款账号")
    @Column(name = "PAYEE_BANK_NO", length = 20, nullable = false)
    private String payeeBankNo;
    
    /**
     * Amount kept as a whole number, so no fractional values are stored.
     */
    @ValidationField(name = "金额")
    @Column(name = "AMOUNT", nullable = false)
    private Long amount;
    
    /**
     * Reviewer and review time are nullable because they are filled only once the record has been
     * audited.
     */
    @ValidationField(name = "审核人")
    @Column(name = "ADUIT_USER")
    private String aduitUser;
    
    @ValidationField(name = "审核时间")
    @Column(name = "ADUIT_TIME")
    private Calendar aduitTime;
    
    /**
     * Stores AuditStatus.name(); renaming an enum constant makes existing rows unreadable through
     * the getter.
     */
    @ValidationField(name = "审核状态")
    @Column(name = "ADUIT_STATUS" , nullable = false)
    private String aduitStatus;
    
    @ValidationField(name = "审核意见")
    @Column(name = "AUDIT_REMARK")
    private String auditRemark;
    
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
     * @return the fundId
     */
    public String getFundId() {
        return fundId;
    }

    /**
     * @param fundId the fundId to set
     */
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    /**
     * @return the operationUser
     */
    public String getOperationUser() {
        return operationUser;
    }

    /**
     * @param operationUser the operationUser to set
     */
    public void setOperationUser(String operationUser) {
        this.operationUser = operationUser;
    }

    /**
     * @return the aduitUser
     */
    public String getAduitUser() {
        return aduitUser;
    }

    /**
     * @param aduitUser the aduitUser to set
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
     * @param aduitTime the aduitTime to set
     */
    public void setAduitTime(Calendar aduitTime) {
        this.aduitTime = aduitTime;
    }

    
    /**
     * @return the aduitStatus
     */
    public AuditStatus getAduitStatus() {
        // A null or blank column yields null instead of failing. Text that matches no constant
        // throws IllegalArgumentException from valueOf.
        if(StringUtils.isNotBlank(aduitStatus)) {
            return AuditStatus.valueOf(aduitStatus);
        }
        return null;
    }

    /**
     * @param aduitStatus the aduitStatus to set
     */
    public void setAduitStatus(AuditStatus aduitStatus) {
        // The argument must be non-null, because name() is called on it. To clear the status, the
        // field has to be changed by other means.
        this.aduitStatus = aduitStatus.name();
    }

    /**
     * @return the auditRemark
     */
    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * @param auditRemark the auditRemark to set
     */
    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
    
}
