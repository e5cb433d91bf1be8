/*
 * Adds black and white list entries after checking that the required fields are present and asking
 * the search service whether the customer already has an enabled entry for the trade type. Entries
 * are deleted by id.
 */
package com.elsatro.upp.app.risk.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.risk.RiskBlackWhiteAppService;
import com.elsatro.upp.app.risk.search.RiskBlackWhiteSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.risk.RiskBlackWhite;
import com.elsatro.upp.enums.basic.Status;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Black and white list entries: a customer listed for one trade type (enabled unless given a
 * status); a customer already listed for that trade type is refused.
 */
@Service
@Transactional
public class RiskBlackWhiteAppServiceImpl extends BaseAppServiceImpl<RiskBlackWhite> implements RiskBlackWhiteAppService {

	/**
	 * Used only for the duplicate check. It counts enabled entries alone, so a disabled entry for
	 * the same customer and trade type does not block a new one.
	 */
	@Autowired
	private RiskBlackWhiteSearchAppService riskBlackWhiteSearchAppService;

	public void addRiskBlackWhite(RiskBlackWhite riskBlackWhite) {
		// isAnyBlank treats null, empty and whitespace-only values as missing. bwType is checked
		// separately because it is not a string.
		if (StringUtils.isAnyBlank(riskBlackWhite.getCustomer(), riskBlackWhite.getTradeType()) || riskBlackWhite.getBwType() == null) {
			throw new IfpApplicationException("黑白名单的用户、交易类型和名单类型必填");
		}
		if (riskBlackWhiteSearchAppService.getRiskBlackWhiteByNumAndTradeType(riskBlackWhite.getCustomer(), riskBlackWhite.getTradeType())) {
			throw new IfpApplicationException("用户[" + riskBlackWhite.getCustomer() + "]已在交易类型[" + riskBlackWhite.getTradeType() + "]的黑白名单中");
		}
		// The status is defaulted only after the duplicate check, so an entry added as disabled
		// still passes that check and is saved disabled.
		if (riskBlackWhite.getStatus() == null) {
			riskBlackWhite.setStatus(Status.ENABLE);
		}
		create(riskBlackWhite);
	}

	public void deleteRiskBlackWhiteById(String id) {
		// No existence or status check is made before removal.
		remove(id);
	}
}
