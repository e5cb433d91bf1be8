/*
 * Queries withdrawals joined to their audits. The shared where method builds the from clause, the
 * search conditions and the ordering. Each caller puts a different select in front of it: the bare
 * withdrawal for entity pages, or a PayWithdrawPojo built from the withdrawal and its audit. Each
 * query method makes its own params list for where to fill.
 */
package com.elsatro.upp.app.tradeManager.withdraw.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.withdraw.search.PayWithdrawSearchAppService;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawInfo;
import com.elsatro.upp.entity.trademanger.withdraw.pojo.PayWithdrawPojo;
import com.elsatro.upp.entity.trademanger.withdraw.search.PayWithdrawInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Withdrawals, as entities or as PayWithdrawPojo (with their audit), newest first.
 */
@Service
@Transactional
public class PayWithdrawSearchAppServiceImpl extends BaseAppServiceImpl<PayWithdrawInfo> implements PayWithdrawSearchAppService {

	/**
	 * The left join keeps withdrawals that have no audit yet; for them the audit a is null.
	 */
	private static final String FROM = " from PayWithdrawInfo w left join PayWithdrawAduitInfo a on a.withdrawId = w.id ";

	/**
	 * HQL's select new needs the fully qualified class name. The constructor receives the
	 * withdrawal and its audit in this order.
	 */
	private static final String POJO = "select new com.elsatro.upp.entity.trademanger.withdraw.pojo.PayWithdrawPojo(w, a)";

	public ListPage<PayWithdrawInfo> findPayWithdrawPage(ListPage<PayWithdrawInfo> listPage, PayWithdrawInfoSearch search) {
		List<Object> params = new ArrayList<Object>();
		// Selecting only w makes the page hold withdrawal entities even though the query joins the
		// audit.
		return listByHql(listPage, "select w" + where(search, params), params);
	}

	public PayWithdrawInfo getPayWithdrawById(String id) {
		return get(id);
	}

	public ListPage<PayWithdrawPojo> findPayWithdrawPojoPage(ListPage<PayWithdrawPojo> page, PayWithdrawInfoSearch search) {
		List<Object> params = new ArrayList<Object>();
		return listByHql(page, POJO + where(search, params), params);
	}

	public PayWithdrawPojo getPayWithdrawPojoById(String id) {
		// The id is the only condition, so the utility, fragments and ordering of where are not
		// used here.
		return first(POJO + FROM + " where w.id = ?", Arrays.asList(id));
	}

	/**
	 * The search's conditions (its status by name, its creation period, its amounts in yuan), their
	 * values added to params.
	 */
	@SuppressWarnings("unchecked")
	private String where(PayWithdrawInfoSearch search, List<Object> params) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "w");
		// The utility's values come first because its conditions come first after FROM.
		params.addAll((List<Object>) map.get("PARAMETER"));
		StringBuilder hql = new StringBuilder(FROM).append(map.get("HQL"));
		hql.append(equalHql("w.withdrawStatus", search.getWithdrawStatus(), params));
		hql.append(periodHql("w.createdTime", search.getCreatedTime(), params));
		hql.append(amountHql("w.amount", search.getBeginTradeAmt(), search.getEndTradeAmt(), params));
		return hql.append(" order by w.createdTime desc, w.id desc").toString();
	}
}
