/*
 * Pages the recharges that match a search, newest first. SearchToStringUtil.searchHql gives the
 * base condition and its parameter list. The inherited equal, period and amount helpers then
 * append their conditions and add their values to that same list. Looking one up by id is a plain
 * inherited get.
 */
package com.elsatro.upp.app.tradeManager.deposit.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.deposit.search.PayRechargeSearchAppService;
import com.elsatro.upp.entity.trademanger.deposit.PayRechargeInfo;
import com.elsatro.upp.entity.trademanger.deposit.search.PayRechargeInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Recharge queries, newest first; a search's enums (platform, method, status) and its creation-time
 * period are added here, its trade dates bound the accounting date and its amounts (yuan) the amount.
 */
@Service
@Transactional
public class PayRechargeSearchAppServiceImpl extends BaseAppServiceImpl<PayRechargeInfo> implements PayRechargeSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<PayRechargeInfo> findPayRechargeInfoPage(ListPage<PayRechargeInfo> page, PayRechargeInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "r");
		// The cast assumes searchHql keeps a List under PARAMETER. Each helper below adds its
		// values here in step with the ? it appends, so the list order must follow the HQL.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from PayRechargeInfo r ").append(map.get("HQL"));
		hql.append(equalHql("r.srcPlatform", search.getSrcPlatform(), params));
		hql.append(equalHql("r.paymentMethod", search.getPaymentMethod(), params));
		hql.append(equalHql("r.status", search.getStatus(), params));
		hql.append(periodHql("r.createdTime", search.getCreatedTime(), params));
		hql.append(amountHql("r.amount", search.getBeginTradeAmt(), search.getEndTradeAmt(), params));
		// The id tie-break fixes the order of rows that share a creation time, so paging neither
		// repeats nor skips them.
		return listByHql(page, hql + " order by r.createdTime desc, r.id desc", params);
	}

	public PayRechargeInfo getPayRechargeInfoById(String rechargeId) {
		return get(rechargeId);
	}
}
