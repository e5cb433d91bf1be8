/*
 * Read contract for account rule details. It offers a paged search filtered by an
 * AcctRuleDetailSearch object and a lookup of one detail by its string id.
 */
package com.elsatro.upp.app.funds.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.funds.rule.AcctRuleDetail;
import com.elsatro.upp.entity.funds.rule.search.AcctRuleDetailSearch;

public interface AcctRuleDetailSearchAppService {
	public ListPage<AcctRuleDetail> findAcctRuleDetailPage(ListPage<AcctRuleDetail> listPage,AcctRuleDetailSearch acctRuleDetailSearch);
	
	AcctRuleDetail getAcctRuleDetailById(String id);
}
