/*
 * Declares a single lookup of a channel product type by its id.
 */
package com.elsatro.upp.app.channel.search;

import com.elsatro.upp.entity.channel.ChannelProductType;

public interface ChannelProductTypeSearchAppService {

	ChannelProductType findChannelProductTypeById(String id);
}
