/*
 * Lists the regions whose parentId is the given id, from the ChinaPnR region table.
 */
package com.elsatro.upp.app.channel.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChinapnrGeoAppService;
import com.elsatro.upp.entity.geo.ChinapnrGeo;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ChinaPnR regions: the regions directly under one region.
 */
@Service
@Transactional
public class ChinapnrGeoAppServiceImpl extends BaseAppServiceImpl<ChinapnrGeo> implements ChinapnrGeoAppService {

	/**
	 * Sorted by id, so repeated calls list the same children in the same order.
	 */
	public List<ChinapnrGeo> findChinapnrGeosByParentId(String parentId) {
		return listByHql("from ChinapnrGeo g where g.parentId = ? order by g.id", Arrays.asList(parentId));
	}
}
