package com.elsatro.upp.app.funds;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;

/**
 * Stores the account titles (the nodes of the account title tree).
 */
public interface FundsAccountTitleAppService extends BaseAppService<FundsAccountTitle> {
}
