/*
 * Pages merchant settlement details, newest first, and fetches one detail by its id or by the
 * business base id. The search's generic clause is extended with a channel type condition, whose
 * value goes into the same parameter list.
 */
package com.elsatro.upp.app.merchant.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.merchant.search.MerchantSettleDetailInfoSearchAppService;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleDetailInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantSettleDetailInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Merchant settlement detail queries, by the search or by the business (base) id.
 */
@Service
@Transactional
public class MerchantSettleDetailInfoSearchAppServiceImpl extends BaseAppServiceImpl<MerchantSettleDetailInfo>
		implements MerchantSettleDetailInfoSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<MerchantSettleDetailInfo> findMerchantSettleDetailInfoPage(ListPage<MerchantSettleDetailInfo> listPage,
			MerchantSettleDetailInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "d");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from MerchantSettleDetailInfo d ").append(map.get("HQL"));
		hql.append(equalHql("d.channelType", search.getChannelType(), params));
		// Sorting on createdTime descending puts the latest details at the top of each page.
		return listByHql(listPage, hql + " order by d.createdTime desc", params);
	}

	public MerchantSettleDetailInfo getMerchantSettleDetailInfoById(String id) {
		return get(id);
	}

	public MerchantSettleDetailInfo getMerchantSettleDetailInfoByBaseId(String baseId) {
		// Several details may share a baseId. Ordering by createdTime descending puts the latest
		// one first, so that is the row first picks.
		return first("from MerchantSettleDetailInfo d where d.baseId = ?"
				+ " order by d.createdTime desc", Arrays.asList(baseId));
	}
}
