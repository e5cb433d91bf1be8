/*
 * Extends the generic persistence contract for single sign-on login records.
 */
package com.elsatro.upp.app.cas;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.cas.CasLoginInfo;

/**
 * 中金单点登陆
 * @filename:CasLoginAppService.java
 */
public interface CasLoginAppService extends BaseAppService<CasLoginInfo> {
    
    /**
     * Adds a login record and returns a CasLoginInfo.
     */
    public  CasLoginInfo addCasLoginInfo(CasLoginInfo casLoginInfo);
}
