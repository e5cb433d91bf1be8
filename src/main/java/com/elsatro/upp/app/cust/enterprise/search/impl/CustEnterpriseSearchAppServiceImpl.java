/*
 * Reads enterprise customers, each method a thin call on the BaseAppServiceImpl helpers for
 * CustEnterpriseInfo. The paged search starts from the generic clause SearchToStringUtil derives
 * from the search object. It then adds status and creation-period filters that share that clause's
 * parameter list, and sorts the highest id first.
 */
package com.elsatro.upp.app.cust.enterprise.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.enterprise.search.CustEnterpriseSearchAppService;
import com.elsatro.upp.entity.cust.CustEnterpriseInfo;
import com.elsatro.upp.entity.cust.search.CustEnterpriseInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Enterprise customers by id (also with a row lock), organisation code or name, and a paged
 * search.
 */
@Service
@Transactional
public class CustEnterpriseSearchAppServiceImpl extends BaseAppServiceImpl<CustEnterpriseInfo> implements CustEnterpriseSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<CustEnterpriseInfo> findCustEnterpriseInfoPage(ListPage<CustEnterpriseInfo> custEnterpriseInfoPageList,
			CustEnterpriseInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "e");
		StringBuilder hql = new StringBuilder("from CustEnterpriseInfo e " + map.get("HQL"));
		// The same list is handed to each helper below, so any values they add follow the order of
		// the ? placeholders already in the clause.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		hql.append(equalHql("e.status", search.getStatus(), params));
		hql.append(periodHql("e.createdTime", search.getCreatedTime(), params));
		return listByHql(custEnterpriseInfoPageList, hql.append(" order by e.id desc").toString(), params);
	}

	public CustEnterpriseInfo getCustEnterpriseInfoById(String id) {
		return get(id);
	}

	public CustEnterpriseInfo getCustEnterpriseInfoByOrgCode(String code) {
		// CustEnterpriseAppServiceImpl refuses to save a second enterprise with the same orgCode,
		// so at most one row is expected here.
		return first("from CustEnterpriseInfo e where e.orgCode = ?", Arrays.asList(code));
	}

	/**
	 * Names need not be unique: the first one by id.
	 */
	public CustEnterpriseInfo getCustEnterpriseInfoByName(String name) {
		return first("from CustEnterpriseInfo e where e.name = ? order by e.id", Arrays.asList(name));
	}

	public CustEnterpriseInfo getCustEnterpriseInfoByIdWithLock(String id) {
		// Any lock belongs to the current transaction, which this class's @Transactional joins or
		// opens.
		return getWithLock(id);
	}

}
