package com.elsatro.upp.entity.fee.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.fee.FeeInfoType;
import com.elsatro.upp.enums.risk.UserType;

import java.io.Serializable;

/**
 * 计费信息查询条件
 * 
 */
public class FeeInfoSearch implements Serializable {

	private static final long serialVersionUID = -1070588208609063752L;

	/**
	 * Null fields are left unset; this class holds no defaults.
	 */
	private UserType custType;

	/**
	 * Typed as FeeInfoType, not the TradeType used by the FeeInfo entity, so callers convert
	 * between the two.
	 */
	private FeeInfoType tradeType;

	private Period createdTime;

	/**
	 * @return the custType
	 */
	public UserType getCustType() {
		return custType;
	}

	/**
	 * @param custType
	 *            the custType to set
	 */
	public void setCustType(UserType custType) {
		this.custType = custType;
	}

	/**
	 * @return the tradeType
	 */
	public FeeInfoType getTradeType() {
		return tradeType;
	}

	/**
	 * @param tradeType
	 *            the tradeType to set
	 */
	public void setTradeType(FeeInfoType tradeType) {
		this.tradeType = tradeType;
	}

	/**
	 * @return the createdTime
	 */
	public Period getCreatedTime() {
		return createdTime;
	}

	/**
	 * @param createdTime
	 *            the createdTime to set
	 */
	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

}
