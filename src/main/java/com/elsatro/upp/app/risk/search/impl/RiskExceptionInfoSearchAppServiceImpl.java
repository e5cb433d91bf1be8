package com.elsatro.upp.app.risk.search.impl;

import com.elsatro.upp.app.risk.search.RiskExceptionInfoSearchAppService;
import com.elsatro.upp.entity.risk.RiskExceptionInfo;
import com.elsatro.upp.entity.risk.search.RiskExceptionInfoSearch;
import com.elsatro.upp.util.MoneyUtils;
import com.google.code.lightssh.common.model.page.ListPage;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Lookups of the risk exception records, and the total of their amounts.
 */
@Service
@Transactional
public class RiskExceptionInfoSearchAppServiceImpl extends AbstractRiskSearchAppServiceImpl<RiskExceptionInfo>
		implements RiskExceptionInfoSearchAppService {

	public ListPage<RiskExceptionInfo> findRiskExceptionInfoPage(ListPage<RiskExceptionInfo> page, RiskExceptionInfoSearch search) {
		// Both values are cast to Enum in enumHql, so these getters must return enums.
		return find(page, search, search.getCreatedTime(), "riskType", search.getRiskType(), "tradeType", search.getTradeType());
	}

	public RiskExceptionInfo getRiskExceptionById(String id) {
		return get(id);
	}

	/** The sum of all exception amounts, in yuan ("0.00" when there are none). */
	public String getAmountSum() {
		// The total covers every record and ignores any search. It is given in fen, so 12345 fen
		// becomes 123.45 yuan, and the sum is null when there are no rows.
		return MoneyUtils.fenToyuan((Long) createQuery("select sum(r.amount) from RiskExceptionInfo r", null).uniqueResult());
	}
}
