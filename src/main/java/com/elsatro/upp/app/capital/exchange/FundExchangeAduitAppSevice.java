/*
 * Extends the generic persistence contract for fund transfer audit records with two operations:
 * adding an audit record and updating one with its audit outcome.
 */
package com.elsatro.upp.app.capital.exchange;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.capital.exchange.FundExchangeAduitInfo;

public interface FundExchangeAduitAppSevice extends BaseAppService<FundExchangeAduitInfo>{

	/**
	 * 资金划转审核
	 * @param aduitInfo
	 */
	public void addFundExchangeAduitInfo(FundExchangeAduitInfo aduitInfo);
	
	/**
	 * 更新审查信息
	 * @param aduitInfo
	 */
	public void aduitFundExchangeAduitInfo(FundExchangeAduitInfo aduitInfo);
}
