/*
 * Query contract for error balance records: a paged search filtered by FundsErrorBalanceSearch,
 * and a lookup of one FundsErrorBalance by its string id.
 */
package com.elsatro.upp.app.funds.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.funds.balance.FundsErrorBalance;
import com.elsatro.upp.entity.funds.balance.search.FundsErrorBalanceSearch;

public interface FundsErrorBalanceSearchAppService {
	
	public ListPage<FundsErrorBalance> findFundsErrorBalancePage(ListPage<FundsErrorBalance> listPage,FundsErrorBalanceSearch fundsErrorBalanceSearch);
	
	FundsErrorBalance getFundsErrorBalanceById(String id);
	
	
	
}
