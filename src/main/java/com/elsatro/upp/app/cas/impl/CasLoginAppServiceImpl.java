package com.elsatro.upp.app.cas.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cas.CasLoginAppService;
import com.elsatro.upp.entity.cas.CasLoginInfo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * CAS (single sign-on) logins, one record per login; its creation time is the login time.
 */
@Service
@Transactional
public class CasLoginAppServiceImpl extends BaseAppServiceImpl<CasLoginInfo> implements CasLoginAppService {

	public CasLoginInfo addCasLoginInfo(CasLoginInfo casLoginInfo) {
		// The same instance is returned after create, so it carries whatever create set on it.
		create(casLoginInfo);
		return casLoginInfo;
	}
}
