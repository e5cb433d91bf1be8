/*
 * Contract over fund balances with two reads, a paged search and an id lookup. It also declares
 * two void methods, resetBalance and resetDownload, that take only string arguments.
 */
package com.elsatro.upp.app.funds.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.entity.funds.balance.search.FundsBalanceSearch;

public interface FundsBalanceSearchAppService {
	public ListPage<FundBalance> findFundsBalancePage(ListPage<FundBalance> listPage,FundsBalanceSearch fundsBalanceSearch);
	
	FundBalance getFundBalanceById(String id);
	
	/***
	 * 重新置当前余额（为系统内部使用）
	 * @param accoutId
	 */
	public void resetBalance(String accoutId);
	
	/**
	 * Both arguments are plain strings, a balance type and a download URL, and nothing is returned
	 * to the caller.
	 */
	void resetDownload(String balanceType,String downUrl);
}
