/*
 * Query contract over funds accounts in two shapes, the FundsAccount entity and the
 * FundAccountPojo view. Each shape has an id lookup and a paged search, and both paged searches
 * take the same FundsAccountSearch filter.
 */
package com.elsatro.upp.app.funds.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.pojo.FundAccountPojo;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.pojo.funds.FundAccountBalance;

public interface FundsAccountSearchAppService {

	FundsAccount getFundsAccountById(String id);
	
	public ListPage<FundsAccount> findFundsAccountPage(ListPage<FundsAccount> listPage,FundsAccountSearch fundsAccountSearch);
	
	/**
	 * Keyed by a customer id rather than an account id, and returns a FundAccountBalance instead
	 * of an account.
	 */
	public FundAccountBalance getfundAccountBalanceByCustId(String custId);
	
	public ListPage<FundAccountPojo> findFundsAccountPojoPage(ListPage<FundAccountPojo> listPage,FundsAccountSearch fundsAccountSearch);
	
	FundAccountPojo getFundAccountPojoById(String accountId);

}
