package com.elsatro.upp.app.funds;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.funds.rule.AcctRuleDetail;

/**
 * Stores the details of the accounting rules: the titles and sides each debits and credits.
 */
public interface AcctRuleDetailAppService extends BaseAppService<AcctRuleDetail> {
}
