/*
 * Pages accounting rule details and fetches one detail by id. SearchToStringUtil builds the base
 * conditions for alias d. The amount-type and creation-time conditions are then appended, with
 * their values added to a copy of its parameter list. Results are sorted by rule and then by
 * sequence.
 */
package com.elsatro.upp.app.funds.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.search.AcctRuleDetailSearchAppService;
import com.elsatro.upp.entity.funds.rule.AcctRuleDetail;
import com.elsatro.upp.entity.funds.rule.search.AcctRuleDetailSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Paged accounting rule details, by rule, amount type and creation time; one detail by id.
 */
@Service
@Transactional
public class AcctRuleDetailSearchAppServiceImpl extends BaseAppServiceImpl<AcctRuleDetail>
		implements AcctRuleDetailSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<AcctRuleDetail> findAcctRuleDetailPage(ListPage<AcctRuleDetail> listPage,
			AcctRuleDetailSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "d");
		StringBuilder hql = new StringBuilder("from AcctRuleDetail d ").append(map.get("HQL"));
		// The values are appended to a copy, so the list inside the map stays as the util returned
		// it, and placeholders and values keep the same order.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("d.type", search.getType(), params));
		hql.append(periodHql("d.createdTime", search.getCreatedTime(), params));
		// Sorting by ruleId and then sequence keeps each rule's details together, in the order
		// booking walks them.
		return listByHql(listPage, hql.append(" order by d.ruleId, d.sequence").toString(), params);
	}

	public AcctRuleDetail getAcctRuleDetailById(String id) {
		return get(id);
	}
}
