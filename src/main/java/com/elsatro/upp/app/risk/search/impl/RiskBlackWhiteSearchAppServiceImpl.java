/*
 * Serves the black and white list pages through the inherited find, and builds customer pages with
 * hand-written HQL. It also answers whether a customer has an enabled entry for a trade type,
 * which RiskBlackWhiteAppServiceImpl checks before adding one.
 */
package com.elsatro.upp.app.risk.search.impl;

import com.elsatro.upp.app.risk.search.RiskBlackWhiteSearchAppService;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.cust.search.CustBaseSearch;
import com.elsatro.upp.entity.risk.RiskBlackWhite;
import com.elsatro.upp.entity.risk.search.RiskBlackWhiteSearch;
import com.elsatro.upp.enums.basic.Status;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Black and white list lookups, whether a customer is listed (enabled) for a trade type, and the
 * customers to choose from when listing one.
 */
@Service
@Transactional
public class RiskBlackWhiteSearchAppServiceImpl extends AbstractRiskSearchAppServiceImpl<RiskBlackWhite>
		implements RiskBlackWhiteSearchAppService {

	public ListPage<RiskBlackWhite> findRiskBlackWhitePage(ListPage<RiskBlackWhite> page, RiskBlackWhiteSearch search) {
		// bwType and tradeType are passed as property and value pairs, and a pair whose value is
		// null adds no condition.
		return find(page, search, search.getCreatedTime(), "bwType", search.getBwType(), "tradeType", search.getTradeType());
	}

	public RiskBlackWhite getRiskBlackWhiteById(String id) {
		return get(id);
	}

	/** Customers by id, part of the name, status, type and creation period, newest first. */
	public ListPage<CustBase> findCustBasePage(ListPage<CustBase> page, CustBaseSearch search) {
		List<Object> params = new ArrayList<Object>();
		// "1=1" lets each optional condition below begin with " and ", whichever of them are
		// present.
		StringBuilder hql = new StringBuilder("from CustBase c where 1=1 ");
		if (StringUtils.isNotBlank(search.getId())) {
			hql.append(" and c.id = ? ");
			params.add(search.getId());
		}
		if (StringUtils.isNotBlank(search.getName())) {
			hql.append(" and c.name like ? ");
			// The name is wrapped in wildcards for a substring match. For example, "li" is bound
			// as "%li%" and matches "Alice".
			params.add("%" + search.getName() + "%");
		}
		// Status and type add an equality condition only when they are not null, and each value is
		// appended to params in the same order as its placeholder.
		hql.append(enumHql("c", params, "status", search.getStatus(), "type", search.getType()));
		hql.append(periodHql("c.createdTime", search.getCreatedTime(), params));
		return listByHql(page, hql.append(" order by c.createdTime desc").toString(), params);
	}

	public boolean getRiskBlackWhiteByNumAndTradeType(String num, String tradeType) {
		// status is compared with the enum's name string. The result is true when at least one
		// enabled row matches, so duplicate rows still give true.
		return count("select count(*) from RiskBlackWhite r where r.customer = ? and r.tradeType = ? and r.status = ?",
				Arrays.asList(num, tradeType, Status.ENABLE.name())) > 0;
	}
}
