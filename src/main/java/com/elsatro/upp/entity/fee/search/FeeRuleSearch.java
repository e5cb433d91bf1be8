/*
 * Holds fee-rule filter values. The rule name is mapped by @SearchField to name with a LIKE match,
 * while trade type, fee type, status and creation period carry no annotation.
 */
package com.elsatro.upp.entity.fee.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.fee.FeeType;
import com.elsatro.upp.enums.fee.TradeType;

import java.io.Serializable;

/**
 * 收费规则查询条件
 */
public class FeeRuleSearch implements Serializable {

	private static final long serialVersionUID = 6810963340221648755L;

	/**
	 * 规则名称
	 */
	@SearchField(fieldName = "name", searchType = SearchType.LIKE)
	private String name;

	/**
	 * 交易类型
	 */
	private TradeType tradeType;

	/**
	 * 收费类型
	 */
	private FeeType feeType;

	/**
	 * 状态
	 */
	private Status status;

	/**
	 * 创建时间
	 */
	private Period createdTime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * tradeType and feeType come from the fee enums package, while status reuses the basic Status
	 * enum that the channel and merchant searches also use.
	 */
	public TradeType getTradeType() {
		return tradeType;
	}

	public void setTradeType(TradeType tradeType) {
		this.tradeType = tradeType;
	}

	public FeeType getFeeType() {
		return feeType;
	}

	public void setFeeType(FeeType feeType) {
		this.feeType = feeType;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * createdTime is one Period value rather than two bounds, unlike the string acctDate bounds of
	 * the settlement searches.
	 */
	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
}
