/*
 * Serializable search criteria that pair a BizType with a TradeStep through plain getters and
 * setters; neither value is checked, so either may be left null.
 */
package com.elsatro.upp.entity.funds.rule.search;

import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;

import java.io.Serializable;

public class AcctRuleSearch implements Serializable {

	private static final long serialVersionUID = -1881001342307976166L;

	private BizType bizType;

	private TradeStep tradeStep;

	public BizType getBizType() {
		return bizType;
	}

	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}

	public TradeStep getTradeStep() {
		return tradeStep;
	}

	public void setTradeStep(TradeStep tradeStep) {
		this.tradeStep = tradeStep;
	}

}
