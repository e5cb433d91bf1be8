/*
 * Holds filter values for searching risk exception records: a customer id matched exactly, plus a
 * RiskFrequency rule, a trade type and a creation period. Only custId carries @SearchField with
 * EQUAL; the other three are plain typed properties with no search annotation.
 */
package com.elsatro.upp.entity.risk.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.risk.RiskFrequency;
import com.elsatro.upp.enums.risk.RiskTradeType;

import java.io.Serializable;

public class RiskExceptionInfoSearch implements Serializable {
	
	
	private static final long serialVersionUID = 8148658565293058476L;
	
	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String custId;//用户编号
	
	/**
	 * Typed as RiskFrequency, so this filter uses the same constants whose names RiskParam stores
	 * in its frequency column.
	 */
	private RiskFrequency riskType;//异常规则
	
	private RiskTradeType tradeType;
	
	private Period createdTime;//创建时间段

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public RiskFrequency getRiskType() {
		return riskType;
	}

	public void setRiskType(RiskFrequency riskType) {
		this.riskType = riskType;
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
