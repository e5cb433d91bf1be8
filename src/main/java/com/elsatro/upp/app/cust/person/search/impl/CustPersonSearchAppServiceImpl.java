/*
 * Reads person customers: single lookups by id or channel id, and a paged search sorted by id
 * descending. The paged search is built from the search object's generic clause plus status and
 * creation-period filters. The pay-password record is fetched through CustPayPasswordAppService
 * rather than queried here.
 */
package com.elsatro.upp.app.cust.person.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.app.cust.person.search.CustPersonSearchAppService;
import com.elsatro.upp.entity.cust.CustPayPassWord;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.cust.search.CustPersonInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Person customers: by id, by channel (星河) id, and a paged search.
 */
@Service
@Transactional
public class CustPersonSearchAppServiceImpl extends BaseAppServiceImpl<CustPersonInfo> implements CustPersonSearchAppService {

	@Autowired
	private CustPayPasswordAppService custPayPasswordAppService;

	@SuppressWarnings("unchecked")
	public ListPage<CustPersonInfo> findCustPersonInfoPage(ListPage<CustPersonInfo> personInfoPageList,
			CustPersonInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "p");
		StringBuilder hql = new StringBuilder("from CustPersonInfo p " + map.get("HQL"));
		// The cast is unchecked because the map holds Object values. This list is also passed to
		// equalHql and periodHql, so their values line up with the placeholders appended after the
		// generic clause.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		hql.append(equalHql("p.status", search.getStatus(), params));
		hql.append(periodHql("p.createdTime", search.getCreatedTime(), params));
		return listByHql(personInfoPageList, hql.append(" order by p.id desc").toString(), params);
	}

	public CustPersonInfo getCustPersonInfoById(String id) {
		return get(id);
	}

	public CustPayPassWord findCustPayPassWordByCustId(String custId) {
		return custPayPasswordAppService.findCustPayPassWordByCustId(custId);
	}

	public CustPersonInfo getCustPersonInfoByChId(String chId) {
		// A null result means no such person; CustPersonAppServiceImpl.updatePayPassWord turns
		// that into an error.
		return first("from CustPersonInfo p where p.chId = ?", Arrays.asList(chId));
	}
}
