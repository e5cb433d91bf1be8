/*
 * Stores new routed messages and updates existing ones through the base class's create and update.
 */
package com.elsatro.upp.app.system.route.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.system.route.MsgRouteInformAppService;
import com.elsatro.upp.entity.system.route.MsgRouteInform;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Routed messages: the notices of a business trade's result to its business system.
 */
@Service
@Transactional
public class MsgRouteInformAppServiceImpl extends BaseAppServiceImpl<MsgRouteInform> implements MsgRouteInformAppService {

	public void addMsgRouteInform(MsgRouteInform msgRouteInform) {
		// Use for a message not yet stored; an existing one goes through updateMsgRouteInform.
		create(msgRouteInform);
	}

	public void updateMsgRouteInform(MsgRouteInform msgRouteInform) {
		update(msgRouteInform);
	}
}
