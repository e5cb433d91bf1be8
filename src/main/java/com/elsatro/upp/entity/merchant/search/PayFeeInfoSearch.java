/*
 * Holds the criteria for a pay-fee query as a serializable bean. Its fields are set and read only
 * through plain getters and setters, with no checks, defaults or conversions. Four fields carry a
 * SearchField annotation that names a target field and an EQUAL or LIKE match. The remaining
 * fields carry none, so whatever uses them does so outside that annotation. Every field starts as
 * null, so an unset criterion is null rather than an empty value.
 */
package com.elsatro.upp.entity.merchant.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.merchant.PayStatus;
import com.elsatro.upp.enums.merchant.PayType;

import java.io.Serializable;
import java.util.Date;

public class PayFeeInfoSearch implements Serializable{
    private static final long serialVersionUID = 5968682218561884227L;
    /**
     * Unlike the four annotated criteria below, custId has no SearchField annotation.
     */
    private String custId;

    /**
     * The property is custName, but the annotation targets merchantName, so the text set here is
     * matched with LIKE against that field.
     */
    @SearchField(fieldName = "merchantName", searchType = SearchType.LIKE)
    private String custName;

    /**
     * EQUAL match on the field named rang. The String passes through the setter unchanged.
     */
    @SearchField(fieldName = "rang", searchType = SearchType.EQUAL)
    private String rang;

    @SearchField(fieldName = "parentId", searchType = SearchType.EQUAL)
    private String parentId;

    /**
     * Boxed Long, so an unset amount stays null and is distinct from zero. It is matched with
     * EQUAL.
     */
    @SearchField(fieldName = "amount", searchType = SearchType.EQUAL)
    private Long amount;

    private Date PAY_TIME;

    private PayType payType;

    private PayStatus status;

    private Date endTime;

    /**
     * Typed as Period, unlike PAY_TIME, endTime and effectiveTime, which are single Date values.
     */
    private Period createdTime;
    
    private Period effectiveTimeEnd;

    private Boolean isSelect;
    
    /**
     * Trade amount bounds are kept as Strings. Nothing here parses or validates them, so whoever
     * reads them must convert them and handle blank or non-numeric text.
     */
    private String beginTradeAmt;
    
    private String endTradeAmt;
    
    /**
     * Trade date bounds are also plain Strings, and this class enforces no format on them.
     */
    private String beginTradeDate;
    
    private String endTradeDate;

	private Date effectiveTime;

    public String getBeginTradeAmt() {
		return beginTradeAmt;
	}

	public void setBeginTradeAmt(String beginTradeAmt) {
		this.beginTradeAmt = beginTradeAmt;
	}

	public String getEndTradeAmt() {
		return endTradeAmt;
	}

	public void setEndTradeAmt(String endTradeAmt) {
		this.endTradeAmt = endTradeAmt;
	}

	public Period getEffectiveTimeEnd() {
		return effectiveTimeEnd;
	}

	public void setEffectiveTimeEnd(Period effectiveTimeEnd) {
		this.effectiveTimeEnd = effectiveTimeEnd;
	}

	/**
	 * Boolean wrapper, so this returns null when the flag was never set. A caller that unboxes it
	 * must check for null first.
	 */
	public Boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getRang() {
        return rang;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Date getPAY_TIME() {
        return PAY_TIME;
    }

    public void setPAY_TIME(Date PAY_TIME) {
        this.PAY_TIME = PAY_TIME;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public PayStatus getStatus() {
        return status;
    }

    public void setStatus(PayStatus status) {
        this.status = status;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Period getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Period createdTime) {
        this.createdTime = createdTime;
    }

	public String getBeginTradeDate() {
		return beginTradeDate;
	}

	public void setBeginTradeDate(String beginTradeDate) {
		this.beginTradeDate = beginTradeDate;
	}

	public String getEndTradeDate() {
		return endTradeDate;
	}

	public void setEndTradeDate(String endTradeDate) {
		this.endTradeDate = endTradeDate;
	}

}
