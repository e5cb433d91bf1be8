package com.elsatro.upp.app.tradeManager.impl;

import com.elsatro.upp.app.bankcard.enterprise.search.EnterpriseBankCardSearchAppService;
import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.tradeManager.WithdrawAppService;
import com.elsatro.upp.app.tradeManager.withdraw.search.PayWithdrawAduitSearchAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.BaseBankCardInfo;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.pay.PayBill.OrderType;
import com.elsatro.upp.entity.trademanger.pay.PayBill.ReconStatus;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawAduitInfo;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawInfo;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.tradeManger.WithdrawStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Withdrawals. The apply records the withdrawal and its audit (WAIT_AUDIT) and holds the amount
 * (WITHDRAW.APPLY: the customer's CNY account to in-transit); the approval sends it through the
 * channel's SYNC withdraw and books WITHDRAW.SUCCESS (in-transit out to the bank); the refusal gives
 * the held amount back (WITHDRAW.FAIL). Each step's PayBill has its own orderId: the withdrawal id
 * with "_APPLY", the plain id (the channel's OrdId) for SUCCESS, with "_FAIL" for FAIL.
 */
@Service
@Transactional
public class WithdrawAppServiceImpl extends BaseAppServiceImpl<PayWithdrawInfo> implements WithdrawAppService {

	@Autowired
	private FundsAppService fundsAppService;

	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	@Autowired
	private PersonBankCardSearchAppService personBankCardSearchAppService;

	@Autowired
	private EnterpriseBankCardSearchAppService enterpriseBankCardSearchAppService;

	@Autowired
	private PayWithdrawAduitSearchAppService payWithdrawAduitSearchAppService;

	@Autowired
	private ChannelCallAppService channelCallAppService;

	/**
	 * channel: the ChannelType name to send it through (blank: CHINAPNR). The card is the customer's
	 * newest enabled personal card, or an enterprise's newest card. A balance short of the amount
	 * throws BookingBalanceNotEnoughException and nothing is kept.
	 */
	public void withdrawApply(CustBase cust, String channel, Long amount, String remark) {
		if (cust == null || amount == null || amount <= 0) {
			throw new IfpApplicationException("提现须有客户和大于0的金额（分）");
		}
		// Enterprises and persons keep their cards in different stores. Only the first card
		// returned is used, so that list's order decides where the money goes.
		List<? extends BaseBankCardInfo> cards = Type.ENTERPRISE == cust.getType()
				? enterpriseBankCardSearchAppService.findEnterpriseBankCardInfoPage(cust.getId())
				: personBankCardSearchAppService.findCardCountById(cust.getId());
		// With no card the apply fails before any record is stored or any amount is held.
		if (cards.isEmpty()) {
			throw new IfpApplicationException("客户[" + cust.getId() + "]没有可提现的银行卡");
		}
		PayWithdrawInfo withdraw = new PayWithdrawInfo();
		withdraw.setCustId(cust.getId());
		withdraw.setCustName(cust.getName());
		withdraw.setBankCardNo(cards.get(0).getCardNo());
		withdraw.setBankType(cards.get(0).getBankType());
		withdraw.setAmount(amount);
		// ChannelType.valueOf needs the exact constant name: a name in other case or an unknown
		// name throws IllegalArgumentException.
		withdraw.setPaymentChannel(StringUtils.isBlank(channel) ? ChannelType.CHINAPNR : ChannelType.valueOf(channel));
		withdraw.setWithdrawStatus(WithdrawStatus.WAIT_AUDIT);
		withdraw.setDescription(remark);
		withdraw.setAcctDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
		// The withdrawal is stored before its audit because the audit is keyed by the withdrawal's
		// id.
		create(withdraw);
		PayWithdrawAduitInfo audit = new PayWithdrawAduitInfo();
		audit.setWithdrawId(withdraw.getId());
		audit.setCustId(withdraw.getCustId());
		audit.setCustName(withdraw.getCustName());
		audit.setBankCardNo(withdraw.getBankCardNo());
		audit.setBankType(withdraw.getBankType());
		audit.setAmount(amount);
		audit.setAduitUser("");
		audit.setAduitStatus(AuditStatus.WAIT_AUDIT);
		insert(audit);
		// Only a source account is given. The amount leaves the customer's account and is held
		// until approval or refusal.
		fundsAppService.booking(new PayBill(BizType.WITHDRAW, TradeStep.APPLY, OrderType.WITHDRAW, ReconStatus.NONEED,
				withdraw.getId() + "_APPLY", amount), TradePayAppServiceImpl.custAccountId(fundsAccountSearchAppService,
				withdraw.getCustId()), null, null);
	}

	/** The channel refusing it throws IfpApplicationException and leaves it waiting for its audit. */
	public void withdrawExamineSuccess(String withdrawId) {
		// Fails unless the withdrawal is still WAIT_AUDIT, so a second approval, or an approval
		// after a refusal, is refused.
		PayWithdrawInfo withdraw = audited(withdrawId, AuditStatus.AUDIT_PASS);
		Map<String, String> param = new HashMap<String, String>();
		param.put(ObjectMapKeyComm.ORD_ID, withdraw.getId());
		// The amount goes to the channel in fen as a plain integer string, e.g. 1050 for 10.50
		// yuan.
		param.put(ObjectMapKeyComm.TRANS_AMT, String.valueOf(withdraw.getAmount()));
		param.put(ObjectMapKeyComm.CUST_ID, withdraw.getCustId());
		param.put(ObjectMapKeyComm.OPEN_ACCT_ID, withdraw.getBankCardNo());
		param.put(ObjectMapKeyComm.BANK_TYPE, withdraw.getBankType());
		// The channel is called before anything is booked, so its refusal throws before the money
		// moves. A channel order id that is not a String fails the cast below.
		Object channelOrdId = channelCallAppService.withdraw(withdraw.getPaymentChannel(), param).getParam()
				.get(ObjectMapKeyComm.CHANNEL_ORD_ID);
		// Unlike the apply and fail bills (NONEED), this bill takes ReconStatus.NONE and carries
		// the channel's order id. No account is named: it moves the held amount out.
		fundsAppService.booking(new PayBill(BizType.WITHDRAW, TradeStep.SUCCESS, OrderType.WITHDRAW, ReconStatus.NONE,
				withdraw.getId(), withdraw.getAmount(), null, (String) channelOrdId), null, null, null);
		// The status changes only after the channel call and the booking have both succeeded.
		withdraw.setWithdrawStatus(WithdrawStatus.WITHDRAW_SUCCESS);
	}

	public void withdrawExamineFail(String withdrawId) {
		PayWithdrawInfo withdraw = audited(withdrawId, AuditStatus.AUDIT_REJECT);
		// Only a destination account is given. The held amount returns to the customer under an
		// orderId of its own.
		fundsAppService.booking(new PayBill(BizType.WITHDRAW, TradeStep.FAIL, OrderType.WITHDRAW, ReconStatus.NONEED,
				withdraw.getId() + "_FAIL", withdraw.getAmount()), null,
				TradePayAppServiceImpl.custAccountId(fundsAccountSearchAppService, withdraw.getCustId()), null);
		withdraw.setWithdrawStatus(WithdrawStatus.AUDIT_REJECT);
	}

	/** The withdrawal, locked, when it waits for its audit; its audit takes the decision now. */
	private PayWithdrawInfo audited(String withdrawId, AuditStatus decision) {
		// The row lock makes concurrent decisions on one withdrawal wait. Only the first one still
		// sees WAIT_AUDIT; a null id counts as not found.
		PayWithdrawInfo withdraw = withdrawId == null ? null : getWithLock(withdrawId);
		if (withdraw == null || withdraw.getWithdrawStatus() != WithdrawStatus.WAIT_AUDIT) {
			throw new IfpApplicationException("提现[" + withdrawId + "]不存在或已审核");
		}
		// The audit row takes the same decision as the withdrawal, stamped with the current time.
		PayWithdrawAduitInfo audit = payWithdrawAduitSearchAppService.getPayWithdrawAduitInfoByWithdrawId(withdrawId);
		audit.setAduitStatus(decision);
		audit.setAduitTime(Calendar.getInstance());
		return withdraw;
	}
}
