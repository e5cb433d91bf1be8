/*
 * Gives paged searches and id lookups of RiskParam records through the shared find and get of
 * AbstractRiskSearchAppServiceImpl.
 */
package com.elsatro.upp.app.risk.search.impl;

import com.elsatro.upp.app.risk.search.RiskParamSearchAppService;
import com.elsatro.upp.entity.risk.RiskParam;
import com.elsatro.upp.entity.risk.search.RiskParamSearch;
import com.google.code.lightssh.common.model.page.ListPage;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Risk parameter lookups.
 */
@Service
@Transactional
public class RiskParamSearchAppServiceImpl extends AbstractRiskSearchAppServiceImpl<RiskParam> implements RiskParamSearchAppService {

	public ListPage<RiskParam> findRiskParamPage(ListPage<RiskParam> page, RiskParamSearch search) {
		// The created-time period plus userType, frequency, tradeType and status, each a field
		// name followed by its value; unlike RiskManageAdultInfoSearchAppServiceImpl, which passes
		// aduitStatus, this one filters on status.
		return find(page, search, search.getCreatedTime(), "userType", search.getUserType(), "frequency", search.getFrequency(),
				"tradeType", search.getTradeType(), "status", search.getStatus());
	}

	public RiskParam getRiskParamById(String id) {
		return get(id);
	}
}
