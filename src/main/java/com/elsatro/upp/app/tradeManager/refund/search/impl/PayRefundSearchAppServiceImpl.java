/*
 * Builds one paged HQL query for refunds. It starts from the search object's generic fields and
 * adds explicit conditions for status, channel, creation period, amount range and the Alipay flag,
 * all sharing one bind-value list. Single refunds are fetched by id, either plainly or with a
 * lock.
 */
package com.elsatro.upp.app.tradeManager.refund.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.refund.search.PayRefundSearchAppService;
import com.elsatro.upp.entity.trademanger.refund.PayRefundInfo;
import com.elsatro.upp.entity.trademanger.refund.search.PayRefundInfoSearch;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Refunds: by search (newest first), by id, or by id with a row lock.
 */
@Service
@Transactional
public class PayRefundSearchAppServiceImpl extends BaseAppServiceImpl<PayRefundInfo> implements PayRefundSearchAppService {

	/**
	 * The search's fields, its status and channel by name, its creation period, its refund amount
	 * (yuan) and isAlipay (YES: only ALIPAY refunds, NO: none of them).
	 */
	@SuppressWarnings("unchecked")
	public ListPage<PayRefundInfo> findPayRefundInfoPage(ListPage<PayRefundInfo> page, PayRefundInfoSearch search) {
		// Alias "r" matches the from clause; the explicit conditions below also name r.
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "r");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		// No space is added here, so the fragment from searchHql must supply its own leading
		// space.
		StringBuilder hql = new StringBuilder("from PayRefundInfo r").append(map.get("HQL"));
		// The conditions are appended in the same order as their bind values enter params, so each
		// placeholder matches its value.
		hql.append(equalHql("r.status", search.getStatus(), params));
		hql.append(equalHql("r.paymentChannel", search.getPaymentChannel(), params));
		hql.append(periodHql("r.createdTime", search.getCreatedTime(), params));
		// Bounds refundAmt using the search's begin and end trade-amount fields.
		hql.append(amountHql("r.refundAmt", search.getBeginTradeAmt(), search.getEndTradeAmt(), params));
		// A null flag adds no channel condition, so refunds of every channel are returned.
		if (search.getIsAlipay() != null) {
			// The NO branch also keeps rows with a null channel, because "<> ?" alone would drop
			// them in SQL.
			hql.append(search.getIsAlipay() == Flag.YES ? " and r.paymentChannel = ? "
					: " and (r.paymentChannel is null or r.paymentChannel <> ?) ");
			// Each branch has exactly one placeholder, so one value is added either way; it is the
			// enum's name, compared as text.
			params.add(ChannelType.ALIPAY.name());
		}
		// Sorting by id after createdTime keeps paging stable when times tie.
		return listByHql(page, hql.append(" order by r.createdTime desc, r.id desc").toString(), params);
	}

	public PayRefundInfo getPayRefundInfoById(String payRefundId) {
		return get(payRefundId);
	}

	/**
	 * Same lookup as getPayRefundInfoById but through getWithLock, for callers that change the
	 * refund afterwards.
	 */
	public PayRefundInfo getPayRefundInfoByIdWithLock(String payRefundId) {
		return getWithLock(payRefundId);
	}
}
