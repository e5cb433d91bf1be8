/*
 * Pages through transfer records. The search object goes to SearchToStringUtil for its annotated
 * conditions, then status, creation period and amount-range fragments are appended, and the result
 * is ordered newest first.
 */
package com.elsatro.upp.app.tradeManager.transfer.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.transfer.search.PayTransferInfoSearchAppService;
import com.elsatro.upp.entity.trademanger.transfer.PayTransferInfo;
import com.elsatro.upp.entity.trademanger.transfer.search.PayTransferInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Transfer queries, newest first; a search's status and creation-time period are added here, its
 * trade dates bound the accounting date and its amounts (yuan) the amount.
 */
@Service
@Transactional
public class PayTransferInfoSearchAppServiceImpl extends BaseAppServiceImpl<PayTransferInfo> implements PayTransferInfoSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<PayTransferInfo> findPayTransferInfoPage(ListPage<PayTransferInfo> listPage,
			PayTransferInfoSearch payTransferInfoSearch) {
		Map<String, Object> map = SearchToStringUtil.searchHql(payTransferInfoSearch, "t");
		// params is the utility's own list, not a copy; the fragments below append to it, so its
		// values come before theirs, as their text does.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from PayTransferInfo t ").append(map.get("HQL"));
		hql.append(equalHql("t.status", payTransferInfoSearch.getStatus(), params));
		hql.append(periodHql("t.createdTime", payTransferInfoSearch.getCreatedTime(), params));
		hql.append(amountHql("t.amount", payTransferInfoSearch.getBeginTradeAmt(), payTransferInfoSearch.getEndTradeAmt(), params));
		// t.id breaks ties between equal creation times, so page boundaries do not shift between
		// requests.
		return listByHql(listPage, hql + " order by t.createdTime desc, t.id desc", params);
	}

	public PayTransferInfo getPayTransferInfoById(String payTrxId) {
		return get(payTrxId);
	}
}
