/*
 * Builds each audit-record page as one HQL query on alias "a": SearchToStringUtil supplies the
 * generic conditions and their values, then the channel type, audit status and period conditions
 * are appended, each adding its values to the single list the query runs with.
 */
package com.elsatro.upp.app.capital.channel.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.channel.search.ChannelPayeeAduitSearchAppService;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeAduitInfo;
import com.elsatro.upp.entity.capital.channel.search.ChannelPayeeAduitInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Channel payee audit records: by id, or paged by payee, channel type, audit status and the period
 * of their creation (settleDate). Newest first.
 */
@Service
@Transactional
public class ChannelPayeeAduitSearchAppServiceImpl extends BaseAppServiceImpl<ChannelPayeeAduitInfo>
		implements ChannelPayeeAduitSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<ChannelPayeeAduitInfo> findChannelPayeeAduitInfoPage(ListPage<ChannelPayeeAduitInfo> page,
			ChannelPayeeAduitInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "a");
		StringBuilder hql = new StringBuilder("from ChannelPayeeAduitInfo a ").append(map.get("HQL"));
		// A copy of the util's values, so the conditions appended below extend this list and leave
		// the map's own list as it was.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("a.channelType", search.getChannelType(), params));
		hql.append(equalHql("a.aduitStatus", search.getAduitStatus(), params));
		hql.append(periodHql("a.createdTime", search.getSettleDate(), params));
		// The id after the creation time gives records created at the same moment a fixed order,
		// so consecutive pages neither repeat nor skip them.
		return listByHql(page, hql.append(" order by a.createdTime desc, a.id").toString(), params);
	}

	public ChannelPayeeAduitInfo getChannelPayeeAduitInfoById(String id) {
		return get(id);
	}
}
