/*
 * Looks up a channel product type by its key, through the inherited get, with no query of its own.
 */
package com.elsatro.upp.app.channel.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.search.ChannelProductTypeSearchAppService;
import com.elsatro.upp.entity.channel.ChannelProductType;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Channel product types by id.
 */
@Service
@Transactional
public class ChannelProductTypeSearchAppServiceImpl extends BaseAppServiceImpl<ChannelProductType>
		implements ChannelProductTypeSearchAppService {

	/**
	 * Despite the find prefix, this yields at most one row, by primary key.
	 */
	public ChannelProductType findChannelProductTypeById(String id) {
		return get(id);
	}
}
