package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.AcctRuleAppService;
import com.elsatro.upp.entity.funds.rule.AcctRule;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Accounting rules, stored through the base's create, update and remove.
 */
@Service
@Transactional
public class AcctRuleAppServiceImpl extends BaseAppServiceImpl<AcctRule> implements AcctRuleAppService {
}
