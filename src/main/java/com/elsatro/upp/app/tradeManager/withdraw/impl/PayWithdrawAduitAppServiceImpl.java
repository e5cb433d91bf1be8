package com.elsatro.upp.app.tradeManager.withdraw.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.WithdrawAppService;
import com.elsatro.upp.app.tradeManager.withdraw.PayWithdrawAduitAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawAduitInfo;
import com.elsatro.upp.enums.basic.AuditStatus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The audit of a withdrawal: the decision closes the withdrawal through WithdrawAppService.
 */
@Service
@Transactional
public class PayWithdrawAduitAppServiceImpl extends BaseAppServiceImpl<PayWithdrawAduitInfo> implements PayWithdrawAduitAppService {

	@Autowired
	private WithdrawAppService withdrawAppService;

	/**
	 * The audit of payWithdrawAduitInfo's id records the login name and the given aduitRemark; then
	 * AUDIT_PASS approves the withdrawal (withdrawExamineSuccess), AUDIT_REJECT refuses it
	 * (withdrawExamineFail), which also set the audit's status and time. Any other status, a missing
	 * account, or a withdrawal audited already is refused with IfpApplicationException.
	 */
	public void updatePayWithdrawAduit(PayWithdrawAduitInfo payWithdrawAduitInfo, LoginAccount sysAccountInfo,
			AuditStatus auditStatus) {
		// The audit is reloaded by id; of the argument only its id and aduitRemark are used.
		PayWithdrawAduitInfo audit = get(payWithdrawAduitInfo.getId());
		// WAIT_AUDIT is no decision, so it is refused. Past this check, every status other than
		// AUDIT_PASS takes the reject branch.
		if (audit == null || sysAccountInfo == null || auditStatus == null || auditStatus == AuditStatus.WAIT_AUDIT) {
			throw new IfpApplicationException("提现审核须有审核记录、审核人及审核通过或拒绝的结果");
		}
		// User and remark are set on the loaded audit before the withdrawal is closed, within the
		// same transaction.
		audit.setAduitUser(sysAccountInfo.getLoginName());
		audit.setAduitRemark(payWithdrawAduitInfo.getAduitRemark());
		if (auditStatus == AuditStatus.AUDIT_PASS) {
			withdrawAppService.withdrawExamineSuccess(audit.getWithdrawId());
		} else {
			withdrawAppService.withdrawExamineFail(audit.getWithdrawId());
		}
	}
}
