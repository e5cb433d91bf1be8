/*
 * Query contract for account adjustment audit records. It offers a lookup of one record by its
 * string id and a paged search filtered by a FundsAccountAdjustAduitInfoSearch object.
 */
package com.elsatro.upp.app.funds.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.funds.account.FundsAccountAdjustAduitInfo;
import com.elsatro.upp.entity.funds.account.search.FundsAccountAdjustAduitInfoSearch;

public interface FundsAccountAdjustAduitSerachAppService {

	FundsAccountAdjustAduitInfo getFundsAccountAdjustAduitInfoById(String id);
	
	public ListPage<FundsAccountAdjustAduitInfo> findFundsAccountAdjustAduitInfoPage(ListPage<FundsAccountAdjustAduitInfo> listPage,FundsAccountAdjustAduitInfoSearch fundsAccountAdjustAduitInfoSearch);
	
}
