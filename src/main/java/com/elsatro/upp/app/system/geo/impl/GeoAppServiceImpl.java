/*
 * Lists, searches and toggles geographic boundaries of a GeoType, each boundary coded and possibly
 * under a parent; queries compare the type with the enum's name and order by code.
 */
package com.elsatro.upp.app.system.geo.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.system.geo.GeoAppService;
import com.elsatro.upp.entity.system.geo.GeographicBoundary;
import com.elsatro.upp.entity.system.geo.search.GeographicBoundarySearch;
import com.elsatro.upp.enums.system.geo.GeoType;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Geographic boundaries (countries, provinces, cities, ...), each under its parent.
 */
@Service
@Transactional
public class GeoAppServiceImpl extends BaseAppServiceImpl<GeographicBoundary> implements GeoAppService {

	public List<GeographicBoundary> listContry(GeoType geoType, Boolean active) {
		// A null active skips the filter and returns every boundary of the type.
		if (active == null) {
			return list(geoType);
		}
		return listByHql("from GeographicBoundary g where g.type = ? and g.active = ? order by g.code",
				Arrays.asList(geoType.name(), active));
	}

	public List<GeographicBoundary> list(GeoType geoType) {
		return listByHql("from GeographicBoundary g where g.type = ? order by g.code", Arrays.asList(geoType.name()));
	}

	public List<GeographicBoundary> listActivity(GeoType geoType) {
		return listContry(geoType, Boolean.TRUE);
	}

	public void toggleActive(GeographicBoundary geo) {
		GeographicBoundary stored = getWithLock(geo);
		// The boundary is loaded with a lock and its flag flipped; a null flag counts as inactive,
		// so it becomes true.
		stored.setActive(!Boolean.TRUE.equals(stored.getActive()));
	}

	public List<GeographicBoundary> listGeoByParent(GeographicBoundary parent) {
		// parent must not be null; its id selects its direct children.
		return listByHql("from GeographicBoundary g where g.parent.id = ? order by g.code", Arrays.asList(parent.getId()));
	}

	public GeographicBoundary getGeoByCode(String geoCode) {
		// No order is given, so with several boundaries of one code which one comes first is not
		// fixed.
		return first("from GeographicBoundary g where g.code = ?", Arrays.asList(geoCode));
	}

	@SuppressWarnings("unchecked")
	public ListPage<GeographicBoundary> listBySearch(ListPage<GeographicBoundary> listPage,
			GeographicBoundarySearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "g");
		StringBuilder hql = new StringBuilder("from GeographicBoundary g " + map.get("HQL"));
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		// The type filter follows the search's own fragment, so its value goes after the
		// fragment's values in params, matching the placeholders' order.
		hql.append(equalHql("g.type", search.getType(), params));
		return listByHql(listPage, hql.append(" order by g.code").toString(), params);
	}
}
