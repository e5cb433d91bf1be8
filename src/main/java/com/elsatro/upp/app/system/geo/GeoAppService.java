package com.elsatro.upp.app.system.geo;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.system.geo.GeographicBoundary;
import com.elsatro.upp.entity.system.geo.search.GeographicBoundarySearch;
import com.elsatro.upp.enums.system.geo.GeoType;

import java.util.List;

/**
 * Inherits the generic operations of BaseAppService for GeographicBoundary. Most listing methods
 * take a GeoType to pick the level of boundary. The active flag in listContry is a Boolean object
 * rather than a primitive.
 */
public interface GeoAppService extends BaseAppService<GeographicBoundary> {

	/**
	 * 查询所有的国家
	 * 
	 * @param active		是否启用
	 * @return
	 */
	List<GeographicBoundary> listContry(GeoType geoType,Boolean active);
	
	/**
	 * Lists boundaries of the given type, with no active filter unlike listContry and
	 * listActivity.
	 */
	List<GeographicBoundary> list(GeoType geoType);

	/**
	 * 获得本国生效的地区管理
	 * 
	 * @param geoType
	 * @return
	 */
	public List<GeographicBoundary> listActivity(GeoType geoType);

	/**
	 * 状态转换
	 * 
	 * @param geo
	 */
	public void toggleActive(GeographicBoundary geo);

	/**
	 * 根据上级行政区划查询其所有下级.
	 * 
	 * @param parent
	 *            上级行政区
	 * @return
	 */
	public List<GeographicBoundary> listGeoByParent(GeographicBoundary parent);
	
	/**
	 * 根据行政编码获得所属行政区划信息
	 * @param geoCode
	 * @return
	 */
	public GeographicBoundary getGeoByCode(String geoCode);

	/**
	 * 根据条件进行查询
	 * @param listPage
	 * @param geographicBoundarySearch
	 * @return
	 */
	public ListPage<GeographicBoundary> listBySearch(ListPage<GeographicBoundary> listPage, GeographicBoundarySearch geographicBoundarySearch);
}
