/*
 * Holds filter values for searching records by user type, frequency, trade type, audit status and
 * creation period. No field here carries @SearchField, so every property is a plain typed value
 * read through its getter. The user type and frequency use the same Type and RiskFrequency enums
 * that RiskParam stores as name strings.
 */
package com.elsatro.upp.entity.risk.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.risk.RiskFrequency;
import com.elsatro.upp.enums.risk.RiskTradeType;

import java.io.Serializable;

public class RiskManageAdultInfoSearch implements Serializable{
	private static final long serialVersionUID = -7746241313712675170L;
	
	private Type userType;
	
	private RiskFrequency frequency;
	
	private Period createdTime;
	
	private RiskTradeType tradeType;
	
	/**
	 * This is the AuditStatus from the basic enums package, not the account AuditStatus used by
	 * LoginAccountSearch.
	 */
	private AuditStatus aduitStatus;
	
	public Type getUserType() {
		return userType;
	}
	public void setUserType(Type userType) {
		this.userType = userType;
	}
	public RiskFrequency getFrequency() {
		return frequency;
	}
	public void setFrequency(RiskFrequency frequency) {
		this.frequency = frequency;
	}
	public Period getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
	public RiskTradeType getTradeType() {
		return tradeType;
	}
	public void setTradeType(RiskTradeType tradeType) {
		this.tradeType = tradeType;
	}
	public AuditStatus getAduitStatus() {
		return aduitStatus;
	}
	public void setAduitStatus(AuditStatus aduitStatus) {
		this.aduitStatus = aduitStatus;
	}

	
	

}
