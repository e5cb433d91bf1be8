package com.elsatro.upp.app.risk.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The paged search shared by the risk searches: the search's annotated fields, its enum fields (by
 * name) and its creation period, newest first.
 */
abstract class AbstractRiskSearchAppServiceImpl<T extends Persistence<?>> extends BaseAppServiceImpl<T> {

	/**
	 * A page of T matching the search's annotated fields, the creation period and each given
	 * (property, enum value) pair whose value is not null.
	 */
	@SuppressWarnings("unchecked")
	protected ListPage<T> find(ListPage<T> page, Object search, Period createdTime, Object... propertiesAndEnums) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "r");
		// The parameters are copied because the enum and period values are added to them.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		// Parameters are positional, so the fragments must stay in the order their values are
		// added: search fields, then enums, then period.
		String hql = "from " + entityClass.getSimpleName() + " r " + map.get("HQL") + enumHql("r", params, propertiesAndEnums)
				+ periodHql("r.createdTime", createdTime, params) + " order by r.createdTime desc";
		return listByHql(page, hql, params);
	}

	/** The conditions " and alias.property = ? " of the pairs whose enum is not null, their names added to params. */
	protected String enumHql(String alias, List<Object> params, Object... propertiesAndEnums) {
		StringBuilder hql = new StringBuilder();
		// Even places hold property names and odd places hold enums. An odd count runs past the
		// end, and a value that is not an enum fails the cast.
		for (int i = 0; i < propertiesAndEnums.length; i += 2) {
			hql.append(equalHql(alias + "." + propertiesAndEnums[i], (Enum<?>) propertiesAndEnums[i + 1], params));
		}
		return hql.toString();
	}
}
