/*
 * Runs the exchange search as one HQL query on alias "e": the util's generic conditions come
 * first, then pay status, status and creation period, and listByHql fetches the page with all
 * their values in one list.
 */
package com.elsatro.upp.app.capital.exchange.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.exchange.search.FundExchangeSearchAppService;
import com.elsatro.upp.entity.capital.exchange.FundExchangeInfo;
import com.elsatro.upp.entity.capital.exchange.search.FundsExchangeInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fund exchanges: by id, or paged by search. Newest first.
 */
@Service
@Transactional
public class FundExchangeSearchAppServiceImpl extends BaseAppServiceImpl<FundExchangeInfo> implements FundExchangeSearchAppService {

	public FundExchangeInfo getFundExchangeInfoById(String id) {
		return get(id);
	}

	@SuppressWarnings("unchecked")
	public ListPage<FundExchangeInfo> findFundExchangeInfoPage(ListPage<FundExchangeInfo> page, FundsExchangeInfoSearch fundSearch) {
		Map<String, Object> map = SearchToStringUtil.searchHql(fundSearch, "e");
		StringBuilder hql = new StringBuilder("from FundExchangeInfo e ").append(map.get("HQL"));
		// A copy of the util's values, which the three appended conditions then extend.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("e.payStatus", fundSearch.getPayStatus(), params));
		hql.append(equalHql("e.status", fundSearch.getStatus(), params));
		hql.append(periodHql("e.createdTime", fundSearch.getCreatedTime(), params));
		// The id after the creation time orders exchanges created at the same moment, keeping
		// pages from overlapping.
		return listByHql(page, hql.append(" order by e.createdTime desc, e.id").toString(), params);
	}
}
