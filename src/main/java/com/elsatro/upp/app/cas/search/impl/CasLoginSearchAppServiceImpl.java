/*
 * Searches logins with one HQL query on alias "c": the util's generic conditions, then the login
 * period on the creation time, with every value in the util's own parameter list.
 */
package com.elsatro.upp.app.cas.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cas.search.CasLoginSearchAppService;
import com.elsatro.upp.entity.cas.CasLoginInfo;
import com.elsatro.upp.entity.cas.search.CasLoginInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * CAS logins by id and a paged search, latest first.
 */
@Service
@Transactional
public class CasLoginSearchAppServiceImpl extends BaseAppServiceImpl<CasLoginInfo> implements CasLoginSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<CasLoginInfo> findCasLoginInfoPage(ListPage<CasLoginInfo> page, CasLoginInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "c");
		StringBuilder hql = new StringBuilder("from CasLoginInfo c " + map.get("HQL"));
		// The map's own list, not a copy: the period's values are added to it, and it is the list
		// the query runs with.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		hql.append(periodHql("c.createdTime", search.getCreatedTime(), params));
		// Only the creation time orders the rows, so logins created at the same moment have no set
		// order between them.
		return listByHql(page, hql.append(" order by c.createdTime desc").toString(), params);
	}

	public CasLoginInfo getCasLoginInfoById(String id) {
		return get(id);
	}
}
