/*
 * Pages accounting entries joined to their customer and title names, with conditions that come
 * only from the search fragment built by SearchToStringUtil under alias e, or reads one entry by
 * id.
 */
package com.elsatro.upp.app.funds.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.search.FundsAcctEntrySearchAppService;
import com.elsatro.upp.entity.funds.entry.AcctEntry;
import com.elsatro.upp.entity.funds.entry.search.AcctEntrySearch;
import com.elsatro.upp.pojo.funds.AcctentryPojo;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Accounting entries, paged as AcctentryPojo: each entry with its customer's name and its title's
 * name.
 */
@Service
@Transactional
public class FundsAcctEntrySearchAppServiceImpl extends BaseAppServiceImpl<AcctEntry>
		implements FundsAcctEntrySearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<AcctentryPojo> findFundsAcctEntryPage(ListPage<AcctentryPojo> listPage, AcctEntrySearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "e");
		// Left joins keep entries with no matching customer or title, whose names are then null.
		// The fragment's parameters are passed on unchanged, and entries run oldest first with the
		// id breaking ties.
		return listByHql(listPage, "select new com.elsatro.upp.pojo.funds.AcctentryPojo(c.name, t.name, e)"
				+ " from AcctEntry e left join CustBase c on c.id = e.custId left join FundsAccountTitle t on t.id = e.titleId "
				+ map.get("HQL") + " order by e.createdTime, e.id", (List<Object>) map.get("PARAMETER"));
	}

	public AcctEntry getAcctEntryById(String id) {
		return get(id);
	}
}
