/*
 * Adds to BaseAppService for FundsAccount one creation call that takes a customer id and a list of
 * currency codes.
 */
package com.elsatro.upp.app.funds;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.funds.account.FundsAccount;

import java.util.List;

public interface FundsAccountAppService extends  BaseAppService<FundsAccount>{
		
	public void createFundsAccount(String custId,List<String> currencyCode);
	
}
