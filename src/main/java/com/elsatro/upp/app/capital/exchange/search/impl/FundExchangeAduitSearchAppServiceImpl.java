/*
 * Runs the audit-record search as one HQL query: SearchToStringUtil gives the generic conditions
 * on alias "a" and their values, then the audit status and creation period are appended, and
 * listByHql fetches the page with all the values in one list.
 */
package com.elsatro.upp.app.capital.exchange.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.exchange.search.FundExchangeAduitSearchAppService;
import com.elsatro.upp.entity.capital.exchange.FundExchangeAduitInfo;
import com.elsatro.upp.entity.capital.exchange.search.FundExchangeAduitInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fund exchange audit records: by id, or paged by search. Newest first.
 */
@Service
@Transactional
public class FundExchangeAduitSearchAppServiceImpl extends BaseAppServiceImpl<FundExchangeAduitInfo>
		implements FundExchangeAduitSearchAppService {

	public FundExchangeAduitInfo getFundFundExchangeAduitInfoById(String fundExchangeAduitId) {
		return get(fundExchangeAduitId);
	}

	@SuppressWarnings("unchecked")
	public ListPage<FundExchangeAduitInfo> findFundExchangeAduitInfoPage(ListPage<FundExchangeAduitInfo> page,
			FundExchangeAduitInfoSearch fundAduitSearch) {
		Map<String, Object> map = SearchToStringUtil.searchHql(fundAduitSearch, "a");
		StringBuilder hql = new StringBuilder("from FundExchangeAduitInfo a ").append(map.get("HQL"));
		// Copied, so the conditions appended below grow this list and leave the map's own list
		// unchanged.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("a.aduitStatus", fundAduitSearch.getAduitStatus(), params));
		hql.append(periodHql("a.createdTime", fundAduitSearch.getCreatedTime(), params));
		// The id breaks ties between equal creation times, so the paging order is fixed and no
		// record shows on two pages.
		return listByHql(page, hql.append(" order by a.createdTime desc, a.id").toString(), params);
	}
}
