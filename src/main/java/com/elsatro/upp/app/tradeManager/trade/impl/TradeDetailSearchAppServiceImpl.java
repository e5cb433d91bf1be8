/*
 * Queries trade details. Paged searches combine the search object's criteria with payment channel,
 * refund status and trade-amount conditions, newest first. Single details are fetched by id, and
 * all of a trade's details are listed through orderId, the field that holds the trade id.
 */
package com.elsatro.upp.app.tradeManager.trade.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.trade.TradeDetailSearchAppService;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.search.PayTradeDetailInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Trade detail queries; a search's payment channel, refund status and amounts (yuan) are added here.
 */
@Service
@Transactional
public class TradeDetailSearchAppServiceImpl extends BaseAppServiceImpl<PayTradeDetailInfo> implements TradeDetailSearchAppService {

	/**
	 * The unchecked cast is for the "PARAMETER" list taken from the untyped map.
	 */
	@SuppressWarnings("unchecked")
	public ListPage<PayTradeDetailInfo> findPayTradeDetailInfoPage(ListPage<PayTradeDetailInfo> page,
			PayTradeDetailInfoSearch tradeDetailInfoSearch) {
		// Alias "d" must match the from clause and the conditions appended below.
		Map<String, Object> map = SearchToStringUtil.searchHql(tradeDetailInfoSearch, "d");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from PayTradeDetailInfo d ").append(map.get("HQL"));
		// Each condition adds its bind values to params in the same order as its placeholders.
		hql.append(equalHql("d.paymentChannel", tradeDetailInfoSearch.getPaymentChannel(), params));
		hql.append(equalHql("d.refundStatus", tradeDetailInfoSearch.getRefundStatus(), params));
		// Bounds tradeAmt by the search's begin and end amounts.
		hql.append(amountHql("d.tradeAmt", tradeDetailInfoSearch.getBeginTradeAmt(), tradeDetailInfoSearch.getEndTradeAmt(), params));
		// The builder becomes a String through concatenation. Ties on createdTime are broken by
		// order and then by id, so pages stay stable.
		return listByHql(page, hql + " order by d.createdTime desc, d.orderId, d.id", params);
	}

	/** The detail of the id. */
	public PayTradeDetailInfo getPayTradeDetailInfoById(String id) {
		return get(id);
	}

	/**
	 * Not paged: it returns every detail of the trade, oldest first, or an empty list for an
	 * unknown id.
	 */
	public List<PayTradeDetailInfo> findPayTradeDetailInfoByPayId(String tradeId) {
		return listByHql("from PayTradeDetailInfo d where d.orderId = ? order by d.createdTime, d.id", Arrays.asList(tradeId));
	}
}
