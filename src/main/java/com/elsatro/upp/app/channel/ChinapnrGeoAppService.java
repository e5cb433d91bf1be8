package com.elsatro.upp.app.channel;

import com.elsatro.upp.entity.geo.ChinapnrGeo;

import java.util.List;

/**
 * 汇付地区Service 写接口
 */
public interface ChinapnrGeoAppService {
    /**
     * 根据上级地区码查询下级地区
     * @param parentId
     * @return
     */
    public List<ChinapnrGeo> findChinapnrGeosByParentId(String parentId);
}
