/*
 * Holds filter values for searching single-transaction monitor records: a customer id, a trade
 * type and a creation period. Only customer carries @SearchField, mapped to the entity field
 * customer with EQUAL matching. tradeType and createdTime are plain properties.
 */
package com.elsatro.upp.entity.risk.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.risk.RiskTradeType;

import java.io.Serializable;

public class RiskMonitorSingleSearch implements Serializable {
	
	
	private static final long serialVersionUID = 8155340255011037776L;
	
	
	
	@SearchField(fieldName = "customer", searchType = SearchType.EQUAL)
	private String customer; //交易客户

	private RiskTradeType tradeType; //交易类型

	/**
	 * This is the Period type from the lightssh common model, the same range type that the other
	 * search holders use for creation time.
	 */
	private Period createdTime;//创建时间段
	
	

	public RiskTradeType getTradeType() {
		return tradeType;
	}

	public void setTradeType(RiskTradeType tradeType) {
		this.tradeType = tradeType;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

	
	

	
}
