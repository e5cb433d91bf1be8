/*
 * Declares read-only lookups of channel product records: one by its own id, and a list by channel
 * id.
 */
package com.elsatro.upp.app.channel.search;

import com.elsatro.upp.entity.channel.ChannelProductInfo;

import java.util.List;

public interface ChannelProductSearchAppService {
	
	ChannelProductInfo getChannelProductInfoById(String id);
	
	List<ChannelProductInfo> findChannelProductInfoByChannelId(String channelId);

}
