/*
 * Answers channel queries: lookups on ChannelInfo, and distinct channel and channel level ids read
 * from a merchant's ChannelMerchantInfo rows. The paged search builds its HQL from
 * SearchToStringUtil's output, then appends status, pay status and effective time conditions.
 */
package com.elsatro.upp.app.channel.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.search.ChannelSearchAppService;
import com.elsatro.upp.entity.channel.ChannelInfo;
import com.elsatro.upp.entity.channel.search.ChannelInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Channel queries; a merchant's channels and channel levels come from its ChannelMerchantInfo rows.
 */
@Service
@Transactional
public class ChannelSearchAppServiceImpl extends BaseAppServiceImpl<ChannelInfo> implements ChannelSearchAppService {

	/**
	 * Null parameters, since the query has no placeholders.
	 */
	public List<ChannelInfo> findAllChannelInfo() {
		return listByHql("from ChannelInfo c order by c.name", null);
	}

	/**
	 * Distinct, so each level id appears once even when several of the merchant's rows share it.
	 */
	public List<String> findChannelLevelByMerchantId(String merchantId) {
		return listByHql("select distinct m.channelLevelId from ChannelMerchantInfo m where m.merchantId = ?",
				Arrays.asList(merchantId));
	}

	@SuppressWarnings("unchecked")
	public ListPage<ChannelInfo> findChannelInfoPage(ListPage<ChannelInfo> page, ChannelInfoSearch search) {
		// The map carries alias-based conditions under HQL and their values under PARAMETER. The
		// appended conditions work on that same list, so positional values keep the order of their
		// placeholders.
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "c");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from ChannelInfo c ").append(map.get("HQL"));
		hql.append(equalHql("c.status", search.getStatus(), params));
		hql.append(equalHql("c.payStatus", search.getPayStatus(), params));
		hql.append(periodHql("c.effectiveTime", search.getEffectiveTime(), params));
		return listByHql(page, hql + " order by c.name", params);
	}

	public ChannelInfo getChannelInfoById(String id) {
		return get(id);
	}

	public ChannelInfo getChannelInfoByName(String name) {
		return first("from ChannelInfo c where c.name = ?", Arrays.asList(name));
	}

	public List<String> findChannelInfoIdByOneMerchantId(String merchantId) {
		return listByHql("select distinct m.channelId from ChannelMerchantInfo m where m.merchantId = ?",
				Arrays.asList(merchantId));
	}
}
