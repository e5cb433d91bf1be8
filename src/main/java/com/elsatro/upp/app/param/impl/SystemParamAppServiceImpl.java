/*
 * Stores and looks up system parameters keyed by group and name, using HQL queries run through the
 * inherited base service. saveSystemParam calls isUniqueGroupAndName before saving, so a group and
 * name pair already held by another row is refused. getEmailConnectionConfig reads the EMAIL group
 * through listByGroup and copies the four known names onto a ConnectionConfig.
 */
package com.elsatro.upp.app.param.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.entity.system.param.search.SystemParamSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.ConnectionConfig;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * System parameters, one per group and name.
 */
@Service
@Transactional
public class SystemParamAppServiceImpl extends BaseAppServiceImpl<SystemParam> implements SystemParamAppService {

	/** The group of the mail connection's parameters: HOST, PORT, USERNAME and PASSWORD. */
	public static final String EMAIL_GROUP = "EMAIL";

	public SystemParam getByName(String name) {
		// A name can exist in several groups; ordering by group makes the result the matching row
		// whose group sorts first.
		return first("from SystemParam p where p.name = ? order by p.group", Arrays.asList(name));
	}

	public SystemParam getByGroupAndName(String group, String name) {
		return first("from SystemParam p where p.group = ? and p.name = ?", Arrays.asList(group, name));
	}

	public List<SystemParam> listByGroup(String group) {
		return listByHql("from SystemParam p where p.group = ? order by p.name", Arrays.asList(group));
	}

	public boolean isUniqueGroupAndName(SystemParam systemParam) {
		// The list is mutable, unlike the one Arrays.asList returns, because the id may be
		// appended below.
		List<Object> params = new ArrayList<Object>(Arrays.asList(systemParam.getGroup(), systemParam.getName()));
		String hql = "select count(*) from SystemParam p where p.group = ? and p.name = ?";
		// With an id the parameter already exists, so its own row is left out of the count. For
		// example, re-saving id "7" as EMAIL.HOST, when row 7 is the only EMAIL.HOST, counts 0 and
		// passes.
		if (StringUtils.isNotBlank(systemParam.getId())) {
			hql += " and p.id <> ?";
			params.add(systemParam.getId());
		}
		return count(hql, params) == 0;
	}

	public ConnectionConfig getEmailConnectionConfig() {
		ConnectionConfig config = new ConnectionConfig();
		// Names other than the four below are ignored, and a name with no row leaves that field as
		// the new ConnectionConfig has it.
		for (SystemParam param : listByGroup(EMAIL_GROUP)) {
			if ("HOST".equals(param.getName())) {
				config.setHost(param.getValue());
			} else if ("PORT".equals(param.getName()) && StringUtils.isNumeric(param.getValue())) {
				config.setPort(Integer.valueOf(param.getValue()));
			} else if ("USERNAME".equals(param.getName())) {
				config.setUsername(param.getValue());
			} else if ("PASSWORD".equals(param.getName())) {
				config.setPassword(param.getValue());
			}
		}
		return config;
	}

	@SuppressWarnings("unchecked")
	public ListPage<SystemParam> listBySearch(ListPage<SystemParam> page, SystemParamSearch systemParamSearch) {
		// The map holds the HQL condition fragment built from the search under "HQL" and its bound
		// values under "PARAMETER". The fragment follows the alias "p".
		Map<String, Object> map = SearchToStringUtil.searchHql(systemParamSearch, "p");
		return listByHql(page, "from SystemParam p " + map.get("HQL") + " order by p.group, p.name",
				(List<Object>) map.get("PARAMETER"));
	}

	public void saveSystemParam(SystemParam systemParam) {
		// The check and the save run in one transaction, but the check is a separate count query
		// made before the row is written.
		if (!isUniqueGroupAndName(systemParam)) {
			throw new IfpApplicationException("系统参数[" + systemParam.getGroup() + "." + systemParam.getName() + "]已存在");
		}
		save(systemParam);
	}
}
