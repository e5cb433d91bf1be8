/*
 * Pages merchant fee settlement details for a search, and loads one detail by id. The search's
 * generic fields give a starting HQL clause and a parameter list. The fee settle type and a
 * created-time period are then added to that clause, and their values go into the same list.
 */
package com.elsatro.upp.app.merchant.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.merchant.search.MerchantFeeSettleDetailInfoSearchAppService;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleDetailInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantFeeSettleDetailInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Merchant fee settlement detail queries.
 */
@Service
@Transactional
public class MerchantFeeSettleDetailInfoSearchAppServiceImpl extends BaseAppServiceImpl<MerchantFeeSettleDetailInfo>
		implements MerchantFeeSettleDetailInfoSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<MerchantFeeSettleDetailInfo> findMerchantFeeSettleDetailInfoPage(
			ListPage<MerchantFeeSettleDetailInfo> listPage, MerchantFeeSettleDetailInfoSearch search) {
		// The map holds the clause under HQL and its bound values under PARAMETER. The later
		// conditions add to that same list, so the order of the list must match the order of the ?
		// placeholders in the final query.
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "d");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from MerchantFeeSettleDetailInfo d ").append(map.get("HQL"));
		hql.append(equalHql("d.feeSettleType", search.getFeeSettleType(), params));
		hql.append(periodHql("d.createdTime", search.getCreatedTime(), params));
		return listByHql(listPage, hql + " order by d.id desc", params);
	}

	public MerchantFeeSettleDetailInfo getMerchantFeeSettleDetailInfoById(String id) {
		return get(id);
	}
}
