package com.elsatro.upp.app.capital.exchange.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.capital.exchange.FundExchangeInfo;
import com.elsatro.upp.entity.capital.exchange.search.FundsExchangeInfoSearch;

/**
 * TODO 资金划转
 * 
 * @filename:FundExchangeSearchAppService.java
 */
public interface FundExchangeSearchAppService {

	/**
	 * 
	 * TODO 获取资金划转信息
	 * @param id
	 * @return FundExchangeInfo
	 */

	FundExchangeInfo getFundExchangeInfoById(String id);
	/**
	 * 
	 * TODO 查询资金划转信息列表
	 * @param page
	 * @param fundSearch
	 * @return ListPage<FundExchangeInfo>
	 */
	ListPage<FundExchangeInfo> findFundExchangeInfoPage(
			ListPage<FundExchangeInfo> page,
			FundsExchangeInfoSearch fundSearch);

}
