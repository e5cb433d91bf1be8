/*
 * Holds filter values for searching accumulated-total monitor records: a customer id, a
 * RiskFrequency, a trade type and a creation period. It matches RiskMonitorSingleSearch apart from
 * the added frequency. Only customer carries @SearchField with EQUAL matching; the other three are
 * plain typed properties.
 */
package com.elsatro.upp.entity.risk.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.risk.RiskFrequency;
import com.elsatro.upp.enums.risk.RiskTradeType;

import java.io.Serializable;

public class RiskMonitorTotalSearch implements Serializable {
	
	
	private static final long serialVersionUID = -5000397525789912916L;

	
	@SearchField(fieldName = "customer", searchType = SearchType.EQUAL)
	private String customer; //交易客户
	
	/**
	 * Uses the same RiskFrequency type as RiskParam's frequency, but holds the enum itself rather
	 * than its name text.
	 */
	private RiskFrequency frequency;
	
	private RiskTradeType tradeType; //交易类型
	
	private Period createdTime;//创建时间段

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public RiskFrequency getFrequency() {
		return frequency;
	}

	public void setFrequency(RiskFrequency frequency) {
		this.frequency = frequency;
	}

	public RiskTradeType getTradeType() {
		return tradeType;
	}

	public void setTradeType(RiskTradeType tradeType) {
		this.tradeType = tradeType;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
	
	
	
}
