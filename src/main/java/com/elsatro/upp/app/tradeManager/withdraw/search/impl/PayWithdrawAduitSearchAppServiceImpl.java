/*
 * Reads withdrawal audits: one page filtered by a search, one audit by its own id, or the audit
 * that refers to a given withdrawal. The paged query starts from the utility's conditions and then
 * adds status and audit-time fragments.
 */
package com.elsatro.upp.app.tradeManager.withdraw.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.withdraw.search.PayWithdrawAduitSearchAppService;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawAduitInfo;
import com.elsatro.upp.entity.trademanger.withdraw.search.PayWithdrawAduitInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Withdrawal audits: by search (newest first), by id, or by their withdrawal.
 */
@Service
@Transactional
public class PayWithdrawAduitSearchAppServiceImpl extends BaseAppServiceImpl<PayWithdrawAduitInfo>
		implements PayWithdrawAduitSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<PayWithdrawAduitInfo> findPayWithdrawAduitInfoPage(ListPage<PayWithdrawAduitInfo> page,
			PayWithdrawAduitInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "a");
		// The fragments below append their values to this same list after the utility's, matching
		// the order of the text.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from PayWithdrawAduitInfo a").append(map.get("HQL"));
		hql.append(equalHql("a.aduitStatus", search.getAduitStatus(), params));
		hql.append(periodHql("a.aduitTime", search.getAduitTime(), params));
		// The newest creation time comes first, and a.id, ascending, breaks ties.
		return listByHql(page, hql.append(" order by a.createdTime desc, a.id").toString(), params);
	}

	public PayWithdrawAduitInfo getPayWithdrawAduitInfoById(String id) {
		return get(id);
	}

	public PayWithdrawAduitInfo getPayWithdrawAduitInfoByWithdrawId(String withdrawId) {
		// The query has no order by, so if a withdrawal had several audits, which one first
		// returns is not fixed.
		return first("from PayWithdrawAduitInfo a where a.withdrawId = ?", Arrays.asList(withdrawId));
	}
}
