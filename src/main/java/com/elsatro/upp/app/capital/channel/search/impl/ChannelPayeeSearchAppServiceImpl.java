package com.elsatro.upp.app.capital.channel.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.channel.search.ChannelPayeeSearchAppService;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;
import com.elsatro.upp.entity.capital.channel.pojo.ChannelPayeePojo;
import com.elsatro.upp.entity.capital.channel.search.ChannelPayeeInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Channel payees: by id, or paged by search, as themselves or as pojos with their bank's and
 * channel's names. Newest first.
 */
@Service
@Transactional
public class ChannelPayeeSearchAppServiceImpl extends BaseAppServiceImpl<ChannelPayeeInfo> implements ChannelPayeeSearchAppService {

	/**
	 * The left joins keep a payee whose bank type or channel type has no bank or channel row; its
	 * names are then null.
	 */
	private static final String POJO_HQL = "select new " + ChannelPayeePojo.class.getName()
			+ "(b.bankName, p.bankType, c.name, p) from ChannelPayeeInfo p left join BankInfo b on b.bankType = p.bankType"
			+ " left join ChannelInfo c on c.channelType = p.channelType ";

	/** The channel of the payee's channel type: the first (by id) where several have that type. */
	private static final String ONE_CHANNEL = " and (c.id is null or c.id = (select min(d.id) from ChannelInfo d"
			+ " where d.channelType = p.channelType)) ";

	private static final String ORDER = " order by p.createdTime desc, p.id";

	public ListPage<ChannelPayeeInfo> findChannelPayeeInfoPage(ListPage<ChannelPayeeInfo> page, ChannelPayeeInfoSearch condition) {
		List<Object> params = new ArrayList<Object>();
		return listByHql(page, "from ChannelPayeeInfo p " + where(condition, params) + ORDER, params);
	}

	public ChannelPayeeInfo getChannelPayeeInfoById(String id) {
		return get(id);
	}

	public ListPage<ChannelPayeePojo> findChannelPayeePojoPage(ListPage<ChannelPayeePojo> page, ChannelPayeeInfoSearch condition) {
		List<Object> params = new ArrayList<Object>();
		// Several channels can share one channel type. ONE_CHANNEL keeps one row per payee, so the
		// page does not list a payee once per such channel.
		return listByHql(page, POJO_HQL + where(condition, params) + ONE_CHANNEL + ORDER, params);
	}

	public ChannelPayeePojo getChannelPayeePojoById(String id) {
		// Where several channels share the payee's channel type, ONE_CHANNEL decides which
		// channel's name the pojo carries.
		return first(POJO_HQL + " where p.id = ? " + ONE_CHANNEL, Arrays.asList(id));
	}

	/** The search's conditions on the payee alias "p", their values added to params. */
	@SuppressWarnings("unchecked")
	private String where(ChannelPayeeInfoSearch condition, List<Object> params) {
		Map<String, Object> map = SearchToStringUtil.searchHql(condition, "p");
		StringBuilder hql = new StringBuilder((String) map.get("HQL"));
		// searchHql's values go in before those of the conditions appended below, matching the
		// order of their placeholders.
		params.addAll((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("p.channelType", condition.getChannelType(), params));
		// The payee's only date is its creation (the funds' order date): the fund date bounds it too.
		hql.append(periodHql("p.createdTime", condition.getFundDate(), params));
		// Both periods apply together, so a fund date and a created time narrow the result to
		// their overlap.
		return hql.append(periodHql("p.createdTime", condition.getCreatedTime(), params)).toString();
	}
}
