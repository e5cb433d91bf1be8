/*
 * Reads account titles in three ways: a page filtered by the search fragment (alias t) plus an
 * optional type, business type and account side; one title by id; or the direct children of a
 * title. Both lists sort by sequence and then id, so titles with an equal sequence keep a fixed
 * order.
 */
package com.elsatro.upp.app.funds.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.search.FundsAccountTitleSearchAppService;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.entity.funds.account.search.FundsAccountTitleSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Account title lookups; the children of a title are the titles whose parentId is its id (a null
 * id gives the top titles, those without a parent).
 */
@Service
@Transactional
public class FundsAccountTitleSearchAppServiceImpl extends BaseAppServiceImpl<FundsAccountTitle>
		implements FundsAccountTitleSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<FundsAccountTitle> findFundsAccountTitlePage(ListPage<FundsAccountTitle> listPage,
			FundsAccountTitleSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "t");
		StringBuilder hql = new StringBuilder("from FundsAccountTitle t ").append(map.get("HQL"));
		// The list is copied so that the equalHql calls below add to this list and not to the
		// map's.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("t.type", search.getType(), params));
		hql.append(equalHql("t.bizType", search.getBizType(), params));
		hql.append(equalHql("t.acctSide", search.getAcctSide(), params));
		return listByHql(listPage, hql.append(" order by t.sequence, t.id").toString(), params);
	}

	public FundsAccountTitle getFundsAccountTitleById(String id) {
		return get(id);
	}

	public List<FundsAccountTitle> getAccountTitleByPrentId(String id) {
		// A null id needs is null, because the comparison parentId = null matches no row in SQL.
		if (id == null) {
			// This query has no ? to bind, so null is passed in place of a parameter list.
			return listByHql("from FundsAccountTitle t where t.parentId is null order by t.sequence, t.id", null);
		}
		return listByHql("from FundsAccountTitle t where t.parentId = ? order by t.sequence, t.id", Arrays.asList(id));
	}
}
