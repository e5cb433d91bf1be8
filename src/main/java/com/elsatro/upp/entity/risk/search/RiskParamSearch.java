/*
 * Holds filter values for searching RiskParam rows: user type, frequency, trade type, status and
 * creation period. Every field is a plain typed enum or Period with no @SearchField. Each enum
 * field mirrors a column that RiskParam stores as a name() string, and status uses the same basic
 * Status enum.
 */
package com.elsatro.upp.entity.risk.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.risk.RiskFrequency;
import com.elsatro.upp.enums.risk.RiskTradeType;

import java.io.Serializable;

public class RiskParamSearch implements Serializable {
	private static final long serialVersionUID = -6542935483905845857L;
	
	private Type userType;
	
	private RiskFrequency frequency;
	
	/**
	 * Typed as RiskTradeType, whereas RiskParam keeps tradeType as untyped text with a String
	 * getter.
	 */
	private RiskTradeType tradeType;
	
	private Status status;
	
	private Period createdTime;//创建时间段
	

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

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	

}
