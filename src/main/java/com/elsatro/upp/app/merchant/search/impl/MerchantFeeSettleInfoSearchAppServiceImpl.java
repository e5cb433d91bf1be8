/*
 * Pages merchant fee settlement summaries and loads one by id. The clause and parameter list built
 * from the search are extended with channel type, settle status and a created-time period. Results
 * are then sorted with the highest id first.
 */
package com.elsatro.upp.app.merchant.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.merchant.search.MerchantFeeSettleInfoSearchAppService;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantFeeSettleInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Merchant fee settlement (summary) queries.
 */
@Service
@Transactional
public class MerchantFeeSettleInfoSearchAppServiceImpl extends BaseAppServiceImpl<MerchantFeeSettleInfo>
		implements MerchantFeeSettleInfoSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<MerchantFeeSettleInfo> findMerchantFeeSettleInfoPage(ListPage<MerchantFeeSettleInfo> listPage,
			MerchantFeeSettleInfoSearch search) {
		// Every later append shares params with this clause, so conditions must be appended in the
		// same order as their values are bound.
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "f");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from MerchantFeeSettleInfo f ").append(map.get("HQL"));
		hql.append(equalHql("f.channelType", search.getChannelType(), params));
		hql.append(equalHql("f.feeSettleStatus", search.getFeeSettleStatus(), params));
		hql.append(periodHql("f.createdTime", search.getCreatedTime(), params));
		// Sorting by id descending puts the highest ids at the top of each page.
		return listByHql(listPage, hql + " order by f.id desc", params);
	}

	public MerchantFeeSettleInfo getMerchantFeeSettleInfoById(String id) {
		return get(id);
	}
}
