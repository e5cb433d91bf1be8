/*
 * Pages merchant pay fees and loads one by id. The customer id and trade dates go through parallel
 * arrays of HQL fragments and values, and each is appended only when its value is non-null. Type,
 * status, trade amounts, and the created and end time periods are then added through the inherited
 * helpers. All of them bind into one parameter list in placeholder order.
 */
package com.elsatro.upp.app.merchant.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.merchant.search.PayFeeInfoSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.merchant.PayFeeInfo;
import com.elsatro.upp.entity.merchant.search.PayFeeInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Merchant pay fee queries. The search's custId is the merchant's customer id; its trade amounts
 * (yuan) bound the fee's amount and its trade dates (yyyy-MM-dd, both days included) its pay time.
 */
@Service
@Transactional
public class PayFeeInfoSearchAppServiceImpl extends BaseAppServiceImpl<PayFeeInfo> implements PayFeeInfoSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<PayFeeInfo> findPayFeeInfoPage(ListPage<PayFeeInfo> listPage, PayFeeInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "p");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from PayFeeInfo p ").append(map.get("HQL"));
		// The custId condition selects fees through a subquery on MerchantInfo, so a fee matches
		// when its merchant's customer id equals the value.
		String[] conditions = { " and p.merchantId in (select m.id from MerchantInfo m where m.custId = ?) ",
				" and p.payTime >= ? ", " and p.payTime < ? " };
		// A blank custId becomes null through trimToNull and is skipped. The end date is moved one
		// day ahead, so the strict < bound still takes in every pay time on the end day itself.
		Object[] values = { StringUtils.trimToNull(search.getCustId()), day(search.getBeginTradeDate(), 0),
				day(search.getEndTradeDate(), 1) };
		for (int i = 0; i < conditions.length; i++) {
			if (values[i] != null) {
				hql.append(conditions[i]);
				params.add(values[i]);
			}
		}
		hql.append(equalHql("p.payType", search.getPayType(), params));
		hql.append(equalHql("p.status", search.getStatus(), params));
		hql.append(amountHql("p.amount", search.getBeginTradeAmt(), search.getEndTradeAmt(), params));
		hql.append(periodHql("p.createdTime", search.getCreatedTime(), params));
		hql.append(periodHql("p.endTime", search.getEffectiveTimeEnd(), params));
		return listByHql(listPage, hql + " order by p.createdTime desc", params);
	}

	public PayFeeInfo getPayFeeInfoById(String id) {
		return get(id);
	}

	/** The day (yyyy-MM-dd) plus the given days, or null when blank. */
	private static Object day(String day, int plus) {
		try {
			// Parses the trimmed text with the pattern yyyy-MM-dd and returns midnight of that day
			// plus the given days. Text that does not match the pattern raises
			// IfpApplicationException, which names the bad value.
			return StringUtils.isBlank(day) ? null : DateUtils.addDays(DateUtils.parseDate(day.trim(), "yyyy-MM-dd"), plus);
		} catch (ParseException e) {
			throw new IfpApplicationException("日期格式应为yyyy-MM-dd: " + day);
		}
	}
}
