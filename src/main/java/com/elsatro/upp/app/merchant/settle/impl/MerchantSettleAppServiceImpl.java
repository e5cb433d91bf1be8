package com.elsatro.upp.app.merchant.settle.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.merchant.settle.MerchantSettleAppService;
import com.elsatro.upp.entity.merchant.search.MerchantSettleBacthSearch;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Paged search of merchant settlement batches, newest first.
 */
@Service
@Transactional
public class MerchantSettleAppServiceImpl extends BaseAppServiceImpl<MerchantSettleBacthInfo> implements MerchantSettleAppService {

	@SuppressWarnings("unchecked")
	public ListPage<MerchantSettleBacthInfo> findMerchantSettleBacthInfoListPage(ListPage<MerchantSettleBacthInfo> page,
			MerchantSettleBacthSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "b");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from MerchantSettleBacthInfo b ").append(map.get("HQL"));
		hql.append(equalHql("b.channelType", search.getChannelType(), params));
		hql.append(equalHql("b.status", search.getStatus(), params));
		hql.append(periodHql("b.createdTime", search.getCreatedTime(), params));
		return listByHql(page, hql + " order by b.id desc", params);
	}
}
