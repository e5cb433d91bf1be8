/*
 * Gives paged searches and id lookups of RiskMonitorSingle records through the shared find and get
 * of AbstractRiskSearchAppServiceImpl.
 */
package com.elsatro.upp.app.risk.search.impl;

import com.elsatro.upp.app.risk.search.RiskMonitorSingleSearchAppService;
import com.elsatro.upp.entity.risk.RiskMonitorSingle;
import com.elsatro.upp.entity.risk.search.RiskMonitorSingleSearch;
import com.google.code.lightssh.common.model.page.ListPage;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Lookups of the single-trade limit monitor records.
 */
@Service
@Transactional
public class RiskMonitorSingleSearchAppServiceImpl extends AbstractRiskSearchAppServiceImpl<RiskMonitorSingle>
		implements RiskMonitorSingleSearchAppService {

	public ListPage<RiskMonitorSingle> findRiskMonitorSinglePage(ListPage<RiskMonitorSingle> page, RiskMonitorSingleSearch search) {
		// Filters by the created-time period and by tradeType alone; the string names the field
		// and the search's value follows it, the pair form find takes.
		return find(page, search, search.getCreatedTime(), "tradeType", search.getTradeType());
	}

	public RiskMonitorSingle getRiskMonitorSingleById(String id) {
		return get(id);
	}
}
