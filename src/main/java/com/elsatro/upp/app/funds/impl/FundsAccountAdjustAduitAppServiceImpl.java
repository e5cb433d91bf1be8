/*
 * Takes adjustment requests and audits each one once. A new request needs both funds accounts to
 * be found through FundsAccountSearchAppService and an amount above 0; blank account names are
 * then filled in, and the request is stored as WAIT_AUDIT. An audit reads the stored request with
 * a lock and accepts it only while it is WAIT_AUDIT and the decision is pass or reject. It records
 * the auditor, remark and time. On a pass it books a DEBIT adjustment on the debit account and a
 * CREDIT one on the credit account, and only then updates the request.
 */
package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.AccountAdjustAppService;
import com.elsatro.upp.app.funds.FundsAccountAdjustAduitAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.funds.account.FundsAccountAdjustAduitInfo;
import com.elsatro.upp.entity.funds.account.pojo.FundAccountPojo;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.AuditStatus;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Adjustment requests (debit one funds account, credit another) and their one audit: approved runs
 * AccountAdjustAppService.adjust on the debit account (DEBIT) and the credit account (CREDIT);
 * rejected only records the audit.
 */
@Service
@Transactional
public class FundsAccountAdjustAduitAppServiceImpl extends BaseAppServiceImpl<FundsAccountAdjustAduitInfo>
		implements FundsAccountAdjustAduitAppService {

	@Autowired
	private AccountAdjustAppService accountAdjustAppService;

	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	/** Both accounts must exist and the amount be positive; a blank account name gets the customer's. */
	public void addFundsAccountAdjustAduitInfo(FundsAccountAdjustAduitInfo entity) {
		FundAccountPojo debit = fundsAccountSearchAppService.getFundAccountPojoById(entity.getDebitAccountNo());
		FundAccountPojo credit = fundsAccountSearchAppService.getFundAccountPojoById(entity.getCetditAccountNo());
		// A null amount is refused here, before it could be unboxed for the comparison.
		if (debit == null || credit == null || entity.getAmount() == null || entity.getAmount() <= 0) {
			throw new IfpApplicationException("调账申请的借记、贷记资金账户须存在，金额须大于0");
		}
		// The name falls back to the customer name, or to the customer id when that name is null;
		// defaultIfBlank keeps any non-blank name the caller gave.
		entity.setDebitAccountName(StringUtils.defaultIfBlank(entity.getDebitAccountName(),
				StringUtils.defaultString(debit.getCustName(), debit.getFundsAccount().getCustId())));
		entity.setCetditAccountName(StringUtils.defaultIfBlank(entity.getCetditAccountName(),
				StringUtils.defaultString(credit.getCustName(), credit.getFundsAccount().getCustId())));
		entity.setAduitStatusD(AuditStatus.WAIT_AUDIT);
		create(entity);
	}

	/** The entity gives the id, the decision (AUDIT_PASS or AUDIT_REJECT), the auditor and remark. */
	public void aduitFundsAccountAdjustAduitInfo(FundsAccountAdjustAduitInfo entity) {
		// Read through getWithLock, so the status check below is made on the row as locked. A
		// request that is already audited fails it.
		FundsAccountAdjustAduitInfo stored = getWithLock(entity.getId());
		AuditStatus decision = entity.getAduitStatusD();
		if (stored == null || stored.getAduitStatusD() != AuditStatus.WAIT_AUDIT) {
			throw new IfpApplicationException("调账申请[" + entity.getId() + "]不存在或已审核");
		}
		if (decision != AuditStatus.AUDIT_PASS && decision != AuditStatus.AUDIT_REJECT) {
			throw new IfpApplicationException("审核结果须为审核通过或审核拒绝");
		}
		stored.setAduitStatusD(decision);
		stored.setAduitUser(entity.getAduitUser());
		stored.setAuditRemark(entity.getAuditRemark());
		stored.setAduitTime(Calendar.getInstance());
		if (decision == AuditStatus.AUDIT_PASS) {
			// adjust reads getAmountD as yuan text and converts it to fen. If either call throws,
			// the update below is never reached.
			accountAdjustAppService.adjust(stored.getDebitAccountNo(), AcctSide.DEBIT.name(), stored.getAmountD(), null);
			accountAdjustAppService.adjust(stored.getCetditAccountNo(), AcctSide.CREDIT.name(), stored.getAmountD(), null);
		}
		update(stored);
	}
}
