/*
 * Audits a pending risk parameter change. The stored change row is loaded and checked to be
 * waiting for audit. The requested result must be pass or reject, and it is recorded together with
 * the auditor, the time and the remark. Only a pass goes on to apply, which creates, updates or
 * deletes the RiskParam the change describes.
 */
package com.elsatro.upp.app.risk.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.risk.RiskManageAdultInfoAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.risk.RiskManageAdultInfo;
import com.elsatro.upp.entity.risk.RiskParam;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.risk.OperationType;

import java.util.Calendar;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The audit of a risk parameter change: a change waiting for audit is passed, and then applied to the
 * parameters (added enabled, updated or deleted), or rejected; the auditor and time are recorded.
 */
@Service
@Transactional
public class RiskManageAdultInfoAppServiceImpl extends BaseAppServiceImpl<RiskManageAdultInfo> implements RiskManageAdultInfoAppService {

	public void updateRiskManageAdult(RiskManageAdultInfo riskManageAdultInfo, LoginAccount account, AuditStatus auditStatus) {
		// The stored row decides the status check. From the argument, only its id and audit remark
		// are used.
		RiskManageAdultInfo info = getWithLock(riskManageAdultInfo.getId());
		// Once a change is passed or rejected, it is no longer WAIT_AUDIT, so auditing it a second
		// time fails here.
		if (info == null || info.getAduitStatus() != AuditStatus.WAIT_AUDIT) {
			throw new IfpApplicationException("没有待审核的风控参数变更[" + riskManageAdultInfo.getId() + "]");
		}
		// Any other status is refused before the change row is modified.
		if (auditStatus != AuditStatus.AUDIT_PASS && auditStatus != AuditStatus.AUDIT_REJECT) {
			throw new IfpApplicationException("审核结果必须为审核通过或审核拒绝");
		}
		// These audit fields are set for a reject as well as for a pass.
		info.setAduitStatus(auditStatus);
		info.setAduitUser(account.getLoginName());
		info.setAduitTime(Calendar.getInstance());
		info.setAduitRemark(riskManageAdultInfo.getAduitRemark());
		if (auditStatus == AuditStatus.AUDIT_PASS) {
			apply(info);
		}
	}

	private void apply(RiskManageAdultInfo info) {
		boolean add = info.getOperationType() == OperationType.ADD;
		// An ADD starts from a new parameter. UPDATE and DELETE load the existing one by the
		// riskId that was recorded when the change was submitted.
		RiskParam param = add ? new RiskParam() : getSession().get(RiskParam.class, info.getRiskId());
		if (param == null) {
			throw new IfpApplicationException("风控参数[" + info.getRiskId() + "]不存在");
		}
		// A delete returns before any values are copied, because the copied values would be
		// discarded anyway.
		if (info.getOperationType() == OperationType.DELETE) {
			getSession().delete(param);
			return;
		}
		// For an UPDATE, the loaded parameter is changed in place and no explicit save call
		// follows.
		param.setTradeType(info.getTradeType());
		param.setUserType(info.getUserType());
		param.setFrequency(info.getFrequency());
		param.setWarnThreshold(info.getWarnThreshold());
		param.setWithdrawThreshold(info.getWithdrawThreshold());
		param.setLimitThreshold(info.getLimitThreshold());
		param.setDescription(info.getDescription());
		// Only an added parameter gets the ENABLE status. After the insert, its id is written back
		// to the change row, so the audit record then points at the parameter it created.
		if (add) {
			param.setStatus(Status.ENABLE);
			insert(param);
			info.setRiskId(param.getId());
		}
	}
}
