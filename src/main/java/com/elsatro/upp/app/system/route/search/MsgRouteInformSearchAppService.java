/*
 * Declares lookups of route reminder records: a paged search by criteria, and single-record
 * fetches by record id or by business trade id.
 */
package com.elsatro.upp.app.system.route.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.system.route.search.MsgRouteInformSearch;

public interface MsgRouteInformSearchAppService {
	/**
	 * 根据路由提醒查询条件分页查询
	 * @param page
	 * @param msgRouteInformSearch
	 * @return
	 */
	public ListPage<MsgRouteInform> findMsgRouteInformPage(ListPage<MsgRouteInform> page, MsgRouteInformSearch msgRouteInformSearch);
	
	/**
	 * 根据id查询路由提醒
	 * @param id
	 * @return
	 */
	public MsgRouteInform getMsgRouteInformById(String id);
	
	/**
	 * Finds a reminder by its business trade id rather than by its own id.
	 */
	public MsgRouteInform getMsgRouteInformByBusiTradeId(String busiTradeId);
}
