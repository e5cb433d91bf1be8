package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.FundsAccountTitleAppService;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Account titles (their ids assigned by the caller), stored through the base's create, update and remove.
 */
@Service
@Transactional
public class FundsAccountTitleAppServiceImpl extends BaseAppServiceImpl<FundsAccountTitle>
		implements FundsAccountTitleAppService {
}
