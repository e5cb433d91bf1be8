/*
 * Reads fee rules and their details with positional-parameter HQL on FeeRule. Merchant links go
 * through MerchantRefFeeInfo rows joined in the where clause. The paged search layers trade type,
 * fee type, status and creation-period filters onto the generic clause from SearchToStringUtil.
 */
package com.elsatro.upp.app.fee.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.fee.FeeRuleSearchAppService;
import com.elsatro.upp.entity.fee.FeeRule;
import com.elsatro.upp.entity.fee.FeeRuleDetail;
import com.elsatro.upp.entity.fee.search.FeeRuleSearch;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fee rule queries. A merchant's rules are those its MerchantRefFeeInfo rows name (a customer's:
 * those of the merchant with that customer id); a global rule is the newest enabled rule of a
 * customer type (Global name) and trade type.
 */
@Service
@Transactional
public class FeeRuleSearchAppServiceImpl extends BaseAppServiceImpl<FeeRule> implements FeeRuleSearchAppService {

	public FeeRule getFeeRuleById(String id) {
		return get(id);
	}

	public List<FeeRule> findFeeRuleByCustId(String custId) {
		// distinct is needed because one rule can match through several link rows, or through
		// several merchants of the same customer; results are ordered by rule id.
		return listByHql("select distinct r from FeeRule r, MerchantRefFeeInfo f, MerchantInfo m"
				+ " where f.feeRuleId = r.id and f.merchantId = m.id and m.custId = ? order by r.id", Arrays.asList(custId));
	}

	public List<FeeRuleDetail> findFeeRuleDetailByRuleId(String feeRuleId) {
		// Details come back by ascending segMin, lowest segment first.
		return listByHql("from FeeRuleDetail d where d.ruleId = ? order by d.segMin", Arrays.asList(feeRuleId));
	}

	@SuppressWarnings("unchecked")
	public ListPage<FeeRule> findFeeRulePage(ListPage<FeeRule> ruleSearchPage, FeeRuleSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "r");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from FeeRule r ").append(map.get("HQL"));
		hql.append(equalHql("r.tradeType", search.getTradeType(), params));
		hql.append(equalHql("r.feeType", search.getFeeType(), params));
		hql.append(equalHql("r.status", search.getStatus(), params));
		hql.append(periodHql("r.createdTime", search.getCreatedTime(), params));
		return listByHql(ruleSearchPage, hql + " order by r.id desc", params);
	}

	public List<FeeRule> findFeeRuleByMerchantIdAndParentMerchantId(String merchantNo, String parentMerchantNo) {
		// Copied into an ArrayList because Arrays.asList is fixed-size and the parent id may be
		// added below.
		List<Object> params = new ArrayList<Object>(Arrays.asList(merchantNo));
		String hql = "select r from FeeRule r, MerchantRefFeeInfo f where f.feeRuleId = r.id and f.merchantId = ?"
				+ " and f.parentMerchantId ";
		// A blank parent id selects links with no parent: ("M1", "") gives "f.parentMerchantId is
		// null" with [M1], while ("M1", "P1") gives "= ?" with [M1, P1].
		if (StringUtils.isBlank(parentMerchantNo)) {
			hql += "is null";
		} else {
			hql += "= ?";
			params.add(parentMerchantNo);
		}
		return listByHql(hql + " order by r.id", params);
	}

	public FeeRule findFeeRuleByGlobalAndTradeType(String custType, String tradeType) {
		// custType is matched against the golbal column, and the status as the name string of
		// Status.ENABLE.
		return first("from FeeRule r where r.golbal = ? and r.tradeType = ? and r.status = ?"
				+ " order by r.createdTime desc", Arrays.asList(custType, tradeType, Status.ENABLE.name()));
	}
}
