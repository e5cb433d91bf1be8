package com.elsatro.upp.entity.capital.exchange.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.basic.AuditStatus;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Search criteria for audit records. Null fields are meant to be ignored by the query that uses
 * them.
 */
public class FundExchangeAduitInfoSearch implements Serializable {

    private static final long serialVersionUID = 7740335298168191164L;

    @SearchField(fieldName = "fundId", searchType = SearchType.EQUAL)
    private String fundId;
    
    @SearchField(fieldName = "paymentBankName", searchType = SearchType.EQUAL)
    private String paymentBankName;
    
    @SearchField(fieldName = "paymentBankNo", searchType = SearchType.EQUAL)
    private String paymentBankNo;
    
    @SearchField(fieldName = "payeeBankName", searchType = SearchType.EQUAL)
    private String payeeBankName;
    
    @SearchField(fieldName = "payeeBankNo", searchType = SearchType.EQUAL)
    private String payeeBankNo;
    
    /**
     * A single point in time, unlike createdTime, which is a Period range.
     */
    @SearchField(fieldName = "aduitTime", searchType = SearchType.EQUAL)
    private Calendar aduitTime;
    
    /**
     * Held as the enum itself here, while the entity stores its name text.
     */
    private AuditStatus aduitStatus;
    
    /**
     * The range has from and to bounds over the creation time, not over the audit time.
     */
    private Period createdTime;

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
        return aduitStatus;
    }

    /**
     * @param aduitStatus the aduitStatus to set
     */
    public void setAduitStatus(AuditStatus aduitStatus) {
        this.aduitStatus = aduitStatus;
    }

    /**
     * @return the createdTime
     */
    public Period getCreatedTime() {
        return createdTime;
    }

    /**
     * @param createdTime the createdTime to set
     */
    public void setCreatedTime(Period createdTime) {
        this.createdTime = createdTime;
    }

}
