/*
 * Pages pay bills: the search object's criteria become HQL, a creation-time period is appended,
 * and rows come back newest first; single bills are fetched by id.
 */
package com.elsatro.upp.app.tradeManager.pay.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.pay.PayBillSearchAppService;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.pay.search.PayBillSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Pay bill queries, newest first; a search's creation-time period is added here.
 */
@Service
@Transactional
public class PayBillSearchAppServiceImpl extends BaseAppServiceImpl<PayBill> implements PayBillSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<PayBill> findPayBillPage(ListPage<PayBill> page, PayBillSearch search) {
		// Alias "b" must match the alias in the from clause below; the map gives the where
		// fragment under "HQL" and its bind values under "PARAMETER".
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "b");
		// periodHql gets this same list, so its values follow the search's values in placeholder
		// order.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		// Sorting by id after createdTime keeps page boundaries stable when times tie.
		return listByHql(page, "from PayBill b " + map.get("HQL") + periodHql("b.createdTime", search.getCreatedTime(), params)
				+ " order by b.createdTime desc, b.id desc", params);
	}

	public PayBill getPayBillById(String payBillId) {
		return get(payBillId);
	}
}
