/*
 * Declares one operation that updates a withdrawal audit record, given the acting LoginAccount and
 * the AuditStatus being applied.
 */
package com.elsatro.upp.app.tradeManager.withdraw;

import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawAduitInfo;
import com.elsatro.upp.enums.basic.AuditStatus;

/**   
 * @Description: 提现审核
 */
public interface PayWithdrawAduitAppService {

	void updatePayWithdrawAduit(PayWithdrawAduitInfo payWithdrawAduitInfo,
			LoginAccount sysAccountInfo, AuditStatus auditStatus);

}
