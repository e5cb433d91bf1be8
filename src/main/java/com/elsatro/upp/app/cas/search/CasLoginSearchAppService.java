/*
 * Declares the read side for single sign-on login records: a paged search filtered by a
 * CasLoginInfoSearch and a lookup of one record.
 */
package com.elsatro.upp.app.cas.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.cas.CasLoginInfo;
import com.elsatro.upp.entity.cas.search.CasLoginInfoSearch;

/**
 * 中金登陆查询接口
 * @filename:CasLoginSearchAppService.java
 */
public interface CasLoginSearchAppService {

    /**
     * 查询所有内容
     * @param page 分页信息
     * @param search 中金信息对象
     * @return 分页查询信息
     */
    public ListPage<CasLoginInfo> findCasLoginInfoPage(
                                                       ListPage<CasLoginInfo> page,
                                                       CasLoginInfoSearch search);
    
    /**
     * Looks up one login record by its string id.
     */
    public CasLoginInfo getCasLoginInfoById(String id);
}
