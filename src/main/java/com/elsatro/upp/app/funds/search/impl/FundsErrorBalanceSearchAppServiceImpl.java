/*
 * Reads reconciliation error records: one by id, or a page whose where clause is the search
 * fragment (alias b) followed by optional channel, business and balance type, status and a
 * creation-time period.
 */
package com.elsatro.upp.app.funds.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.search.FundsErrorBalanceSearchAppService;
import com.elsatro.upp.entity.funds.balance.FundsErrorBalance;
import com.elsatro.upp.entity.funds.balance.search.FundsErrorBalanceSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reconciliation errors: one by id, or paged by orders, channel, business and balance type, status
 * and creation time.
 */
@Service
@Transactional
public class FundsErrorBalanceSearchAppServiceImpl extends BaseAppServiceImpl<FundsErrorBalance>
		implements FundsErrorBalanceSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<FundsErrorBalance> findFundsErrorBalancePage(ListPage<FundsErrorBalance> listPage,
			FundsErrorBalanceSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "b");
		StringBuilder hql = new StringBuilder("from FundsErrorBalance b ").append(map.get("HQL"));
		// The values are copied into a new list, so the extra values go after the fragment's own
		// without touching the map's list, in the order of their ? marks.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("b.channelType", search.getChannelType(), params));
		hql.append(equalHql("b.businessType", search.getBusinessType(), params));
		hql.append(equalHql("b.balanceType", search.getBalanceType(), params));
		hql.append(equalHql("b.status", search.getStatus(), params));
		hql.append(periodHql("b.createdTime", search.getCreatedTime(), params));
		// Newest errors come first, with the id fixing the order among equal times so consecutive
		// pages do not overlap.
		return listByHql(listPage, hql.append(" order by b.createdTime desc, b.id").toString(), params);
	}

	public FundsErrorBalance getFundsErrorBalanceById(String id) {
		return get(id);
	}
}
