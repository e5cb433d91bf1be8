package com.elsatro.upp.app.capital.exchange.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.capital.exchange.FundExchangeAduitInfo;
import com.elsatro.upp.entity.capital.exchange.search.FundExchangeAduitInfoSearch;

/**
 * TODO 资金划转审核
 * 
 * @filename:FundExchangeAduitSearchAppService.java
 */
public interface FundExchangeAduitSearchAppService {

	/**
	 * 
	 * TODO 获取资金划转审核
	 * @param fundExchangeAduitId
	 * @return FundExchangeAduitInfo
	 */

	FundExchangeAduitInfo getFundFundExchangeAduitInfoById(String fundExchangeAduitId);
	/**
	 * 
	 * TODO 查询审核资金划转
	 * @param page
	 * @param fundAduitSearch
	 * @return ListPage<FundExchangeAduitInfo>
	 */
	ListPage<FundExchangeAduitInfo> findFundExchangeAduitInfoPage(
			ListPage<FundExchangeAduitInfo> page,
			FundExchangeAduitInfoSearch fundAduitSearch);

}
