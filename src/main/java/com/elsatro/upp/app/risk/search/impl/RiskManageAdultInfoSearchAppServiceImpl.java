/*
 * Gives paged searches and single lookups of RiskManageAdultInfo records, both done by the find
 * and get of AbstractRiskSearchAppServiceImpl, so this class only chooses which search fields take
 * part.
 */
package com.elsatro.upp.app.risk.search.impl;

import com.elsatro.upp.app.risk.search.RiskManageAdultInfoSearchAppService;
import com.elsatro.upp.entity.risk.RiskManageAdultInfo;
import com.elsatro.upp.entity.risk.search.RiskManageAdultInfoSearch;
import com.google.code.lightssh.common.model.page.ListPage;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Lookups of the risk parameter changes and their audits.
 */
@Service
@Transactional
public class RiskManageAdultInfoSearchAppServiceImpl extends AbstractRiskSearchAppServiceImpl<RiskManageAdultInfo>
		implements RiskManageAdultInfoSearchAppService {

	public ListPage<RiskManageAdultInfo> findRiskManageAdultInfoPage(ListPage<RiskManageAdultInfo> page,
			RiskManageAdultInfoSearch search) {
		// Passes find the search, its created-time period and then name-value pairs in turn:
		// userType, frequency, tradeType and aduitStatus, each with the search's matching value.
		return find(page, search, search.getCreatedTime(), "userType", search.getUserType(), "frequency", search.getFrequency(),
				"tradeType", search.getTradeType(), "aduitStatus", search.getAduitStatus());
	}

	public RiskManageAdultInfo getRiskManageAdultInfoById(String id) {
		return get(id);
	}
}
