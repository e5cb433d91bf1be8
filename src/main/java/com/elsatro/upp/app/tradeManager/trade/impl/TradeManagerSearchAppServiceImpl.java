/*
 * Builds HQL queries over payment trades for one page, a full list, a customer's or a merchant
 * order's trades, and a CSV export. The private hql method turns a PayTradeInfoSearch into query
 * text. SearchToStringUtil supplies the annotated conditions and their values, then the base
 * class's equalHql, periodHql and amountHql fragments are appended, and an ordering closes it.
 * Each public query method makes a new params list and hands it to hql, which fills it, so the
 * values line up with the placeholders in the text.
 */
package com.elsatro.upp.app.tradeManager.trade.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.trade.TradeManagerSearchAppService;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.trade.search.PayTradeInfoSearch;
import com.elsatro.upp.util.MoneyUtils;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Trade queries, newest first; a search's enums (payment method and channel, status), its
 * creation-time period and its trade amounts (yuan) are added here.
 */
@Service
@Transactional
public class TradeManagerSearchAppServiceImpl extends BaseAppServiceImpl<PayTradeInfo> implements TradeManagerSearchAppService {

	public ListPage<PayTradeInfo> findPayTradeInfoPage(ListPage<PayTradeInfo> page, PayTradeInfoSearch payTradeInfoSearch) {
		// A new list on each call, because hql appends to whatever list it gets; a shared list
		// would keep values from an earlier search.
		List<Object> params = new ArrayList<Object>();
		return listByHql(page, hql(payTradeInfoSearch, params), params);
	}

	public PayTradeInfo getPayTradeInfoById(String id) {
		return get(id);
	}

	public PayTradeInfo getPayTradeInfoByIdWithLock(String id) {
		return getWithLock(id);
	}

	/** The searched trades as CSV text in UTF-8: a header, then a line a trade, amounts in yuan. */
	public byte[] downLoadTradeInfo(PayTradeInfoSearch payTradeInfoSearch) {
		// The header names ten columns and each row joins ten values in the same order, so a
		// change to one needs the same change to the other.
		StringBuilder csv = new StringBuilder("交易号,商户订单号,客户编号,客户名称,交易金额,实付金额,收方手续费,支付方式,交易状态,交易日期\n");
		for (PayTradeInfo trade : findPayTradeInfoList(payTradeInfoSearch)) {
			// StringUtils.join writes a null element as an empty string, so a missing value gives
			// an empty column, not the text null.
			csv.append(StringUtils.join(new Object[] { trade.getTradeId(), trade.getMerchantOrderId(), trade.getCustId(),
					trade.getCustName(), MoneyUtils.fenToyuan(trade.getTradeAmt()), MoneyUtils.fenToyuan(trade.getPayAmt()),
					MoneyUtils.fenToyuan(trade.getTwoFee()), trade.getPaymentMethod(), trade.getTradeStatus(),
					trade.getTradeDate() }, ',')).append('\n');
		}
		return csv.toString().getBytes(StandardCharsets.UTF_8);
	}

	public List<PayTradeInfo> findPayTradeInfoList(PayTradeInfoSearch payTradeInfoSearch) {
		List<Object> params = new ArrayList<Object>();
		return listByHql(hql(payTradeInfoSearch, params), params);
	}

	public List<PayTradeInfo> getPayTradeInfoByCustId(String custId) {
		PayTradeInfoSearch search = new PayTradeInfoSearch();
		search.setCustId(custId);
		// A blank id (null, empty or whitespace only) returns an immutable empty list without
		// running a query.
		return StringUtils.isBlank(custId) ? Collections.<PayTradeInfo>emptyList() : findPayTradeInfoList(search);
	}

	/** The newest trade of the merchant order id (and of the customer, when given); null when none. */
	public PayTradeInfo getTradeByMerTradeId(String merTradeId, String custId) {
		PayTradeInfoSearch search = new PayTradeInfoSearch();
		search.setMerchantOrderId(merTradeId);
		search.setCustId(custId);
		List<Object> params = new ArrayList<Object>();
		// A blank merchant order id gives null without a query; otherwise first takes the top row
		// of the ordered result.
		return StringUtils.isBlank(merTradeId) ? null : first(hql(search, params), params);
	}

	@SuppressWarnings("unchecked")
	private String hql(PayTradeInfoSearch search, List<Object> params) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "t");
		// The utility's values go into params first because their conditions come first in the
		// text; each later fragment adds its own after them.
		params.addAll((List<Object>) map.get("PARAMETER"));
		StringBuilder hql = new StringBuilder("from PayTradeInfo t ").append(map.get("HQL"));
		hql.append(equalHql("t.paymentMethod", search.getPaymentMethod(), params));
		hql.append(equalHql("t.paymentChannel", search.getPaymentChannel(), params));
		hql.append(equalHql("t.tradeStatus", search.getTradeStatus(), params));
		hql.append(periodHql("t.createdTime", search.getCreatedTime(), params));
		hql.append(amountHql("t.tradeAmt", search.getBeginTradeAmt(), search.getEndTradeAmt(), params));
		// tradeId breaks ties between trades with the same creation time, so the order, and so the
		// paging, is the same on every run.
		return hql.append(" order by t.createdTime desc, t.tradeId desc").toString();
	}
}
