/*
 * Declares enterprise lookups: a paged search driven by a CustEnterpriseInfoSearch, and
 * single-record reads by id, org code or name, plus a locking read.
 */
package com.elsatro.upp.app.cust.enterprise.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.cust.CustEnterpriseInfo;
import com.elsatro.upp.entity.cust.search.CustEnterpriseInfoSearch;

public interface CustEnterpriseSearchAppService {

	ListPage<CustEnterpriseInfo> findCustEnterpriseInfoPage(
			ListPage<CustEnterpriseInfo> custEnterpriseInfoPageList,
			CustEnterpriseInfoSearch search);

	CustEnterpriseInfo getCustEnterpriseInfoById(String id);


	CustEnterpriseInfo getCustEnterpriseInfoByOrgCode(String code);

	CustEnterpriseInfo getCustEnterpriseInfoByName(String name);
	
	/**
	 * A separate id lookup named for a locked read, distinct from getCustEnterpriseInfoById.
	 */
	CustEnterpriseInfo getCustEnterpriseInfoByIdWithLock(String id);

}
