package com.elsatro.upp.app.funds;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.funds.rule.AcctRule;

/**
 * Stores the accounting rules (one per business type and trade step) that booking follows.
 */
public interface AcctRuleAppService extends BaseAppService<AcctRule> {
}
