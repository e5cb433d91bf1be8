/*
 * Carries filter values for searching black/white list entries: a customer id matched exactly, a
 * customer name matched with LIKE, a list type, a trade type and a creation period. Only customer
 * and custName carry @SearchField, which gives each one an entity field name and a match mode. The
 * other three are plain typed properties.
 */
package com.elsatro.upp.entity.risk.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.risk.BlackWhite;
import com.elsatro.upp.enums.risk.RiskTradeType;

import java.io.Serializable;

public class RiskBlackWhiteSearch implements Serializable {
	private static final long serialVersionUID = -3538445632454733168L;
	
	/**
	 * Matched with EQUAL against the entity field named customer, so a partial id finds nothing.
	 * custName below uses LIKE instead.
	 */
	@SearchField(fieldName = "customer", searchType = SearchType.EQUAL)
	private String customer; //用户Id
	
	@SearchField(fieldName = "custName", searchType = SearchType.LIKE)
	private String custName;//用户名
	
	private BlackWhite bwType;//用户类型
	
	private RiskTradeType tradeType; //交易类型
	
	private Period createdTime;//创建时间段
	

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public BlackWhite getBwType() {
		return bwType;
	}

	public void setBwType(BlackWhite bwType) {
		this.bwType = bwType;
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
