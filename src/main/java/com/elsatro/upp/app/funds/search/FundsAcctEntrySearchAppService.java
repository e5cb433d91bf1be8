/*
 * Query contract for accounting entries. The paged search returns AcctentryPojo views, while the
 * id lookup returns the AcctEntry entity itself.
 */
package com.elsatro.upp.app.funds.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.funds.entry.AcctEntry;
import com.elsatro.upp.entity.funds.entry.search.AcctEntrySearch;
import com.elsatro.upp.pojo.funds.AcctentryPojo;

public interface FundsAcctEntrySearchAppService {
	public ListPage<AcctentryPojo> findFundsAcctEntryPage(ListPage<AcctentryPojo> listPage,AcctEntrySearch acctEntrySearch);
	
	AcctEntry getAcctEntryById(String id);
}
