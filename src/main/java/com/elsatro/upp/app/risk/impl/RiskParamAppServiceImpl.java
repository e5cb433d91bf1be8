/*
 * Turns add, update and delete requests into RiskManageAdultInfo rows waiting for audit instead of
 * changing RiskParam directly. Each row copies the parameter's values and the submitting login
 * name. For an update or delete, the existing parameter's id is recorded, after stored confirms
 * that the parameter exists.
 */
package com.elsatro.upp.app.risk.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.risk.RiskParamAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.risk.RiskManageAdultInfo;
import com.elsatro.upp.entity.risk.RiskParam;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.risk.OperationType;
import com.elsatro.upp.util.ValidationUtil;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Risk parameter changes. Each add, update or delete is recorded, with the account that made it, as
 * an audit row waiting for audit; RiskManageAdultInfoAppService applies or rejects it.
 */
@Service
@Transactional
public class RiskParamAppServiceImpl extends BaseAppServiceImpl<RiskManageAdultInfo> implements RiskParamAppService {

	public void addRiskParam(RiskParam riskParam, LoginAccount account) {
		// Validation runs before anything is written, so an invalid parameter never reaches the
		// audit queue.
		ValidationUtil.validation(riskParam, RiskParam.class);
		submit(riskParam, null, OperationType.ADD, account);
	}

	public void updateRiskParam(RiskParam riskParam, LoginAccount account) {
		ValidationUtil.validation(riskParam, RiskParam.class);
		// stored only confirms that the id exists and returns that same id. The recorded values
		// come from the caller's riskParam, not from the stored row.
		submit(riskParam, stored(riskParam.getId()).getId(), OperationType.UPDATE, account);
	}

	public void deleteRiskParam(String id, LoginAccount account) {
		// A delete records the stored parameter's current values, so the auditor sees what will be
		// removed.
		submit(stored(id), id, OperationType.DELETE, account);
	}

	private RiskParam stored(String id) {
		// A null id fails with the same not-found error, without querying.
		RiskParam param = id == null ? null : getSession().get(RiskParam.class, id);
		if (param == null) {
			throw new IfpApplicationException("风控参数[" + id + "]不存在");
		}
		return param;
	}

	private void submit(RiskParam param, String riskId, OperationType operationType, LoginAccount account) {
		RiskManageAdultInfo info = new RiskManageAdultInfo();
		// For an ADD, riskId is null; the audit fills it once the parameter is created.
		info.setRiskId(riskId);
		info.setOperationType(operationType);
		info.setAduitStatus(AuditStatus.WAIT_AUDIT);
		info.setCreateUser(account.getLoginName());
		info.setTradeType(param.getTradeType());
		info.setUserType(param.getUserType());
		info.setFrequency(param.getFrequency());
		info.setWarnThreshold(param.getWarnThreshold());
		info.setWithdrawThreshold(param.getWithdrawThreshold());
		info.setLimitThreshold(param.getLimitThreshold());
		info.setDescription(param.getDescription());
		create(info);
	}
}
