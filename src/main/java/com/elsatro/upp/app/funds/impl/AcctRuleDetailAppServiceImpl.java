package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.AcctRuleDetailAppService;
import com.elsatro.upp.entity.funds.rule.AcctRuleDetail;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Accounting rule details, stored through the base's create, update and remove.
 */
@Service
@Transactional
public class AcctRuleDetailAppServiceImpl extends BaseAppServiceImpl<AcctRuleDetail> implements AcctRuleDetailAppService {
}
