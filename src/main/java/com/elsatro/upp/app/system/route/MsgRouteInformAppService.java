/*
 * Declares creation and update of route reminder records, on top of the BaseAppService operations
 * bound to MsgRouteInform.
 */
package com.elsatro.upp.app.system.route;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.system.route.MsgRouteInform;

public interface MsgRouteInformAppService extends BaseAppService<MsgRouteInform>{

	/**
	 * 创建路由提醒
	 * @param msgRouteInform
	 */
	public void addMsgRouteInform(MsgRouteInform msgRouteInform);
	
	/**
	 * 更新路由提醒
	 * @param msgRouteInform
	 */
	public void updateMsgRouteInform(MsgRouteInform msgRouteInform);
}
