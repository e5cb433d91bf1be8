/*
 * Gives paged searches and id lookups of RiskMonitorTotal records through the shared find and get
 * of AbstractRiskSearchAppServiceImpl.
 */
package com.elsatro.upp.app.risk.search.impl;

import com.elsatro.upp.app.risk.search.RiskMonitorTotalSearchAppService;
import com.elsatro.upp.entity.risk.RiskMonitorTotal;
import com.elsatro.upp.entity.risk.search.RiskMonitorTotalSearch;
import com.google.code.lightssh.common.model.page.ListPage;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Lookups of the cumulative limit monitor records.
 */
@Service
@Transactional
public class RiskMonitorTotalSearchAppServiceImpl extends AbstractRiskSearchAppServiceImpl<RiskMonitorTotal>
		implements RiskMonitorTotalSearchAppService {

	public ListPage<RiskMonitorTotal> findRiskMonitorTotalPage(ListPage<RiskMonitorTotal> page, RiskMonitorTotalSearch search) {
		// Besides the created-time period, adds the frequency and tradeType filters, each as a
		// field name followed by the search's value for it.
		return find(page, search, search.getCreatedTime(), "frequency", search.getFrequency(), "tradeType", search.getTradeType());
	}

	public RiskMonitorTotal getRiskMonitorTotalById(String id) {
		return get(id);
	}
}
