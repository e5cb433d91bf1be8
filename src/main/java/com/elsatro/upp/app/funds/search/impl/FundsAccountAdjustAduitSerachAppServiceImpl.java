/*
 * Looks up adjustment requests for audit: one by id through the inherited get, or a page whose
 * conditions come from SearchToStringUtil (alias i) plus an optional audit status. The search
 * helper returns a map with the HQL fragment under HQL and its values under PARAMETER. The
 * fragment is appended right after the from clause and its values come first in the parameter
 * list, so the audit-status equality added afterwards binds after them.
 */
package com.elsatro.upp.app.funds.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.search.FundsAccountAdjustAduitSerachAppService;
import com.elsatro.upp.entity.funds.account.FundsAccountAdjustAduitInfo;
import com.elsatro.upp.entity.funds.account.search.FundsAccountAdjustAduitInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Adjustment requests and their audits: one by id, or paged by accounts and audit status.
 */
@Service
@Transactional
public class FundsAccountAdjustAduitSerachAppServiceImpl extends BaseAppServiceImpl<FundsAccountAdjustAduitInfo>
		implements FundsAccountAdjustAduitSerachAppService {

	public FundsAccountAdjustAduitInfo getFundsAccountAdjustAduitInfoById(String id) {
		return get(id);
	}

	@SuppressWarnings("unchecked")
	public ListPage<FundsAccountAdjustAduitInfo> findFundsAccountAdjustAduitInfoPage(
			ListPage<FundsAccountAdjustAduitInfo> listPage, FundsAccountAdjustAduitInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "i");
		StringBuilder hql = new StringBuilder("from FundsAccountAdjustAduitInfo i ").append(map.get("HQL"));
		// The parameters are copied into a new list, so equalHql adds to the copy and not to the
		// list held in the map.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("i.aduitStatus", search.getAduitStatus(), params));
		// Newest requests come first, and the id breaks ties between equal creation times so
		// paging keeps a fixed order.
		return listByHql(listPage, hql.append(" order by i.createdTime desc, i.id").toString(), params);
	}
}
