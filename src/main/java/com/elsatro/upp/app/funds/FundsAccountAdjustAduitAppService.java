/*
 * Extends the generic BaseAppService for FundsAccountAdjustAduitInfo with two operations on that
 * entity: adding a record and auditing one.
 */
package com.elsatro.upp.app.funds;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.funds.account.FundsAccountAdjustAduitInfo;

public interface FundsAccountAdjustAduitAppService extends BaseAppService<FundsAccountAdjustAduitInfo>{

	void addFundsAccountAdjustAduitInfo(FundsAccountAdjustAduitInfo entity);

	void aduitFundsAccountAdjustAduitInfo(FundsAccountAdjustAduitInfo entity);

}
