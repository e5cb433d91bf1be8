package com.elsatro.upp.app.capital.exchange.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.exchange.FundExchangeAduitAppSevice;
import com.elsatro.upp.app.capital.exchange.search.FundExchangeSearchAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.capital.exchange.FundExchangeAduitInfo;
import com.elsatro.upp.entity.capital.exchange.FundExchangeInfo;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.merchant.PayStatus;

import java.util.Calendar;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The one audit of a fund exchange: approved books the exchange, rejected only records the
 * decision (on the audit and, as DISABLE, on the exchange).
 */
@Service
@Transactional
public class FundExchangeAduitAppSeviceImpl extends BaseAppServiceImpl<FundExchangeAduitInfo> implements FundExchangeAduitAppSevice {

	@Autowired
	private FundExchangeSearchAppService fundExchangeSearchAppService;

	@Autowired
	private FundsAppService fundsAppService;

	/** Stores the record waiting for its audit; its exchange must exist and wait (NO_PAY, ENABLE). */
	public void addFundExchangeAduitInfo(FundExchangeAduitInfo aduitInfo) {
		FundExchangeInfo exchange = fundExchangeSearchAppService.getFundExchangeInfoById(aduitInfo.getFundId());
		// Only an exchange still unpaid and enabled may wait for an audit. One already approved
		// (PAY_SUCCESS) or rejected (DISABLE) is refused.
		if (exchange == null || exchange.getPayStatus() != PayStatus.NO_PAY || exchange.getStatus() != Status.ENABLE) {
			throw new IfpApplicationException("头寸调拨[" + aduitInfo.getFundId() + "]不存在或不是待付款、启用状态");
		}
		aduitInfo.setAduitStatus(AuditStatus.WAIT_AUDIT);
		create(aduitInfo);
	}

	/**
	 * The aduitInfo gives the id, the decision (AUDIT_PASS or AUDIT_REJECT), the auditor and remark;
	 * a record audited already is refused. Approved books the exchange's amount from its payment
	 * funds account to its payee one (TRANSFER.SUCCESS, order type CHANNEL_TRANSFER) and marks it
	 * PAY_SUCCESS; rejected marks it DISABLE.
	 */
	public void aduitFundExchangeAduitInfo(FundExchangeAduitInfo aduitInfo) {
		// The lock makes a second audit of the same record wait until this transaction ends. It
		// then finds the status is no longer WAIT_AUDIT and is refused, so the exchange is never
		// booked twice.
		FundExchangeAduitInfo stored = getWithLock(aduitInfo.getId());
		AuditStatus decision = aduitInfo.getAduitStatus();
		if (stored == null || stored.getAduitStatus() != AuditStatus.WAIT_AUDIT) {
			throw new IfpApplicationException("头寸调拨审核[" + aduitInfo.getId() + "]不存在或已审核");
		}
		// Any other decision, WAIT_AUDIT included, is refused, because it would leave the record
		// open to another audit.
		if (decision != AuditStatus.AUDIT_PASS && decision != AuditStatus.AUDIT_REJECT) {
			throw new IfpApplicationException("审核结果须为审核通过或审核拒绝");
		}
		stored.setAduitStatus(decision);
		stored.setAduitUser(aduitInfo.getAduitUser());
		stored.setAuditRemark(aduitInfo.getAuditRemark());
		stored.setAduitTime(Calendar.getInstance());
		// The exchange is read in this transaction's session, so its new status is stored with the audit.
		FundExchangeInfo exchange = fundExchangeSearchAppService.getFundExchangeInfoById(stored.getFundId());
		// A rejection leaves the exchange NO_PAY; only its status changes to DISABLE.
		if (decision == AuditStatus.AUDIT_PASS) {
			PayBill bill = new PayBill(BizType.TRANSFER, TradeStep.SUCCESS, PayBill.OrderType.CHANNEL_TRANSFER,
					PayBill.ReconStatus.NONEED, exchange.getId(), exchange.getAmount());
			bill.setDescription("头寸调拨");
			fundsAppService.booking(bill, exchange.getPaymentBankNo(), exchange.getPayeeBankNo(), null);
			exchange.setPayStatus(PayStatus.PAY_SUCCESS);
		} else {
			exchange.setStatus(Status.DISABLE);
		}
		update(stored);
	}
}
