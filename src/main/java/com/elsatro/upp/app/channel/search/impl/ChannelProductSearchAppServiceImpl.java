/*
 * Reads channel products, either one by its key through the inherited get, or all products of one
 * channel through an HQL query.
 */
package com.elsatro.upp.app.channel.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.search.ChannelProductSearchAppService;
import com.elsatro.upp.entity.channel.ChannelProductInfo;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Channel products by id or by channel.
 */
@Service
@Transactional
public class ChannelProductSearchAppServiceImpl extends BaseAppServiceImpl<ChannelProductInfo>
		implements ChannelProductSearchAppService {

	/**
	 * Looks up by primary key only; nothing here filters on status.
	 */
	public ChannelProductInfo getChannelProductInfoById(String id) {
		return get(id);
	}

	/**
	 * Lists the channel's products in ascending createdTime, so the earliest created comes first.
	 */
	public List<ChannelProductInfo> findChannelProductInfoByChannelId(String channelId) {
		return listByHql("from ChannelProductInfo p where p.channelId = ? order by p.createdTime",
				Arrays.asList(channelId));
	}
}
