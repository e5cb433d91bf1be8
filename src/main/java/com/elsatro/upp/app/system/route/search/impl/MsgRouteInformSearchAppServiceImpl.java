/*
 * Searches routed messages: a page built as HQL from the search's fields plus equality filters on
 * statuses and type and periods on inform and created times, and single lookups by id or by
 * busiTradeId.
 */
package com.elsatro.upp.app.system.route.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.system.route.search.MsgRouteInformSearchAppService;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.system.route.search.MsgRouteInformSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Searches of routed messages.
 */
@Service
@Transactional
public class MsgRouteInformSearchAppServiceImpl extends BaseAppServiceImpl<MsgRouteInform>
		implements MsgRouteInformSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<MsgRouteInform> findMsgRouteInformPage(ListPage<MsgRouteInform> page, MsgRouteInformSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "m");
		// A copy, so the equalHql and periodHql calls, which get this list, work on it and not on
		// the map's list.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		StringBuilder hql = new StringBuilder("from MsgRouteInform m " + map.get("HQL"));
		// Each filter is appended in the same order it receives params, keeping the positional
		// placeholders and their values aligned; reordering these lines must keep both in step.
		hql.append(equalHql("m.tradeStatus", search.getTradeStatus(), params));
		hql.append(equalHql("m.tradeType", search.getTradeType(), params));
		hql.append(equalHql("m.informStatus", search.getInformStatus(), params));
		hql.append(periodHql("m.informTime", search.getInformTime(), params));
		hql.append(periodHql("m.createdTime", search.getCreatedTime(), params));
		return listByHql(page, hql.append(" order by m.createdTime desc").toString(), params);
	}

	public MsgRouteInform getMsgRouteInformById(String id) {
		return get(id);
	}

	public MsgRouteInform getMsgRouteInformByBusiTradeId(String busiTradeId) {
		// Newest first, so for a trade with several messages the latest one is taken;
		// PayInformAppServiceImpl.createBusinessData reads the message through it.
		return first("from MsgRouteInform m where m.busiTradeId = ? order by m.createdTime desc",
				Arrays.asList(busiTradeId));
	}
}
