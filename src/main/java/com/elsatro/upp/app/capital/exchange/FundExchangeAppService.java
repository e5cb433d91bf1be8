package com.elsatro.upp.app.capital.exchange;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.capital.exchange.FundExchangeInfo;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;

/**
 * 资金划转
 * @filename:FundExchangeAppService.java
 */
public interface FundExchangeAppService extends	BaseAppService<FundExchangeInfo>{

	/**
	 * 增加资金划转
	 * @param fundExchangeInfo
	 * @param loginAccount
	 */
	public void addFundExchangeInfo(FundExchangeInfo fundExchangeInfo,LoginAccount loginAccount);
}
