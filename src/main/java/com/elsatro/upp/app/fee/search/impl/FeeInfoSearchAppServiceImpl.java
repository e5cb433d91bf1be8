/*
 * Looks up fee records by id, or pages them. SearchToStringUtil turns the search into a
 * where-clause for alias f and its parameter list. equalHql and periodHql then add customer type,
 * trade type and creation-time conditions, appending their values to that same list, and the page
 * is sorted newest first.
 */
package com.elsatro.upp.app.fee.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.fee.search.FeeInfoSearchAppService;
import com.elsatro.upp.entity.fee.FeeInfo;
import com.elsatro.upp.entity.fee.search.FeeInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fee records by id or by customer type, trade type and creation time, a page at a time.
 */
@Service
@Transactional
public class FeeInfoSearchAppServiceImpl extends BaseAppServiceImpl<FeeInfo> implements FeeInfoSearchAppService {

	public FeeInfo getFeeInfoById(String id) {
		return get(id);
	}

	@SuppressWarnings("unchecked")
	public ListPage<FeeInfo> findFeeInfoPage(ListPage<FeeInfo> feeInfoPageList, FeeInfoSearch search) {
		// The map holds the clause text under HQL and its positional values under PARAMETER; the
		// cast takes that list to be a List of Objects.
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "f");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from FeeInfo f ").append(map.get("HQL"));
		// Each helper gets params, so the values it adds follow the util's values in the order of
		// their placeholders.
		hql.append(equalHql("f.custType", search.getCustType(), params));
		hql.append(equalHql("f.tradeType", search.getTradeType(), params));
		hql.append(periodHql("f.createdTime", search.getCreatedTime(), params));
		return listByHql(feeInfoPageList, hql + " order by f.createdTime desc", params);
	}
}
