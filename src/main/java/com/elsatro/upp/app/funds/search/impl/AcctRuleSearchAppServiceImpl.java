/*
 * Pages AcctRule rows filtered by an optional business type and trade step, building the HQL text
 * and its positional parameter list side by side and handing both to listByHql.
 */
package com.elsatro.upp.app.funds.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.search.AcctRuleSearchAppService;
import com.elsatro.upp.entity.funds.rule.AcctRule;
import com.elsatro.upp.entity.funds.rule.search.AcctRuleSearch;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Paged accounting rules, by business type and trade step.
 */
@Service
@Transactional
public class AcctRuleSearchAppServiceImpl extends BaseAppServiceImpl<AcctRule> implements AcctRuleSearchAppService {

	public ListPage<AcctRule> findAcctRulePage(ListPage<AcctRule> listPage, AcctRuleSearch search) {
		// The always-true 1=1 lets each later condition be appended without deciding which one
		// comes first; the text and params grow in the same order, so each ? lines up with its
		// value.
		StringBuilder hql = new StringBuilder("from AcctRule r where 1=1 ");
		List<Object> params = new ArrayList<Object>();
		hql.append(equalHql("r.bizType", search.getBizType(), params));
		hql.append(equalHql("r.tradeStep", search.getTradeStep(), params));
		// Sorting by business type and then trade step keeps the rules of one business together on
		// each page.
		return listByHql(listPage, hql.append(" order by r.bizType, r.tradeStep").toString(), params);
	}
}
