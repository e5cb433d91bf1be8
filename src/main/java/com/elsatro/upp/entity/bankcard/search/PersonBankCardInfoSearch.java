/*
 * Holds the criteria for a bank-card search as a serializable bean that callers fill through
 * setters and read back through getters, with no checks, so any field may stay null. Four fields
 * (custId, cardNo, cardName, bankType) carry a @SearchField annotation that pairs a property name
 * with a match type. The other four (status, createdTime, shortCutStatus, type) are plain typed
 * values with no such mapping.
 */
package com.elsatro.upp.entity.bankcard.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.bankInfo.Status;
import com.elsatro.upp.enums.bankInfo.Type;

import java.io.Serializable;

public class PersonBankCardInfoSearch implements Serializable {

    /**
     * The fixed id keeps serialized instances readable after fields are added or removed.
     */
    private static final long serialVersionUID = -4293356453105789804L;

    @SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
    private String custId;

    @SearchField(fieldName = "cardNo", searchType = SearchType.EQUAL)
    private String cardNo;

    /**
     * This is the only field here declared with LIKE instead of EQUAL.
     */
    @SearchField(fieldName = "cardName", searchType = SearchType.LIKE)
    private String cardName;

    private Status status;

    @SearchField(fieldName = "bankType", searchType = SearchType.EQUAL)
    private String bankType;

    /**
     * A Period holds a range rather than one instant, so this criterion covers a span of creation
     * times.
     */
    private Period createdTime;

    private ShortCutStatus shortCutStatus;
    
    private Type type;
    
    
    
    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public Period getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Period createdTime) {
        this.createdTime = createdTime;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ShortCutStatus getShortCutStatus() {
        return shortCutStatus;
    }

    public void setShortCutStatus(ShortCutStatus shortCutStatus) {
        this.shortCutStatus = shortCutStatus;
    }

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

}
