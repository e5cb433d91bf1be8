/*
 * Read contract with a single query: a page of AcctRule records filtered by an AcctRuleSearch
 * object.
 */
package com.elsatro.upp.app.funds.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.funds.rule.AcctRule;
import com.elsatro.upp.entity.funds.rule.search.AcctRuleSearch;

public interface AcctRuleSearchAppService {
	public ListPage<AcctRule> findAcctRulePage(ListPage<AcctRule> listPage,AcctRuleSearch acctRuleSearch);
}
