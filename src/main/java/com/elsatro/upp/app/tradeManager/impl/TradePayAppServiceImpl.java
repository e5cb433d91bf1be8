package com.elsatro.upp.app.tradeManager.impl;

import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.fee.FeeRuleSearchAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.login.LoginAccountAppService;
import com.elsatro.upp.app.system.route.search.MsgRouteInformSearchAppService;
import com.elsatro.upp.app.tradeManager.TradePayAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeManagerSearchAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.basic.UrlParamData.Mode;
import com.elsatro.upp.basic.UrlParamData.UrlMethod;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.channel.ChannelPayMapKey;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.fee.FeeRule;
import com.elsatro.upp.entity.fee.FeeRuleDetail;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.entity.login.user.UserLoginInfo;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.trademanger.deposit.PayRechargeInfo;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.fee.FeeMode;
import com.elsatro.upp.enums.fee.FeeType;
import com.elsatro.upp.enums.fee.SegType;
import com.elsatro.upp.enums.fee.TradeType;
import com.elsatro.upp.enums.funds.SrcPlatType;
import com.elsatro.upp.enums.tradeManger.DepositMethod;
import com.elsatro.upp.enums.tradeManger.PaymentMethod;
import com.elsatro.upp.enums.tradeManger.TradeStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Paying a trade (PayTradeInfoAppService), by its payer (custId) to its merchant's customer
 * (oneMerCustId). By balance: TRADE.SUCCESS of payAmt between their CNY funds accounts, with the
 * merchant's fee (see fee). Through a channel: a recharge of payAmt for the payer (orderId the trade
 * id, DEPOSIT_ING) sent with ChannelCallAppService.netRechargePay and the trade id in
 * ChannelPayMapKey.TRADE_ID; the channel's notice (netreChargePayBack) books the recharge, then pays
 * the trade by balance.
 */
@Service
@Transactional
public class TradePayAppServiceImpl extends BaseAppServiceImpl<PayTradeInfo> implements TradePayAppService {

	@Autowired
	private FundsAppService fundsAppService;

	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	@Autowired
	private FeeRuleSearchAppService feeRuleSearchAppService;

	@Autowired
	private CustBaseSearchAppService custBaseSearchAppService;

	@Autowired
	private ChannelCallAppService channelCallAppService;

	@Autowired
	private PersonBankCardSearchAppService personBankCardSearchAppService;

	@Autowired
	private LoginAccountAppService loginAccountAppService;

	@Autowired
	private MsgRouteInformSearchAppService msgRouteInformSearchAppService;

	@Autowired
	private TradeManagerSearchAppService tradeManagerSearchAppService;

	/**
	 * Pays the trade (WAIT_PAY, or PAY_ING at a channel) by balance: PAY_OK, its twoFee and feeType
	 * the fee's, its method BALANCE unless a channel's. A balance too short throws
	 * BookingBalanceNotEnoughException and keeps nothing. Returns, to the routed message's returnUrl
	 * (if any), ChannelPayMapKey's TRADE_ID, PAY_AMT and TRADE_STATUS.
	 */
	public UrlParamData balancePayMent(String tradeId) {
		// The trade is locked before the fee and booking, so two payments of one trade run one
		// after the other and the second fails payable's status check.
		PayTradeInfo trade = payable(tradeId);
		FeeRule rule = feeRule(trade.getOneMerCustId());
		long fee = fee(rule, trade.getPayAmt());
		PayBill bill = new PayBill(BizType.TRADE, TradeStep.SUCCESS, PayBill.OrderType.TRADE, PayBill.ReconStatus.NONEED, tradeId,
				trade.getPayAmt());
		// Booking comes before any trade field changes, so a refused booking never leaves the
		// trade PAY_OK.
		fundsAppService.booking(bill, custAccountId(fundsAccountSearchAppService, trade.getCustId()),
				custAccountId(fundsAccountSearchAppService, trade.getOneMerCustId()), fee);
		trade.setTwoFee(fee);
		trade.setFeeType(rule == null || rule.getFeeType() == null ? null : rule.getFeeType().name());
		// The method that channelPay set (GATEWAY, QUICK or another) is kept; only a direct
		// balance payment has none.
		if (trade.getPaymentMethod() == null) {
			trade.setPaymentMethod(PaymentMethod.BALANCE);
		}
		trade.setTradeStatus(TradeStatus.PAY_OK);
		update(trade);
		// TreeMap keeps the returned fields in key order.
		Map<String, Object> param = new TreeMap<String, Object>();
		param.put(ChannelPayMapKey.TRADE_ID, tradeId);
		param.put(ChannelPayMapKey.PAY_AMT, String.valueOf(trade.getPayAmt()));
		param.put(ChannelPayMapKey.TRADE_STATUS, trade.getTradeStatus().name());
		MsgRouteInform route = msgRouteInformSearchAppService.getMsgRouteInformByBusiTradeId(tradeId);
		// Without a routed message the URL is null.
		return new UrlParamData(route == null ? null : route.getReturnUrl(), param, UrlMethod.POST, Mode.SYNC);
	}

	/** At CHINAPNR's gateway: bankId in OpenBankId; isPay straight to quick pay (GateBusiId QP, else B2C). */
	public UrlParamData gatWayPayMent(String tradeId, String bankId, Boolean isPay) {
		// A null isPay means B2C; a null bankId leaves OpenBankId out.
		return channelPay(tradeId, ChannelType.CHINAPNR, PaymentMethod.GATEWAY, DepositMethod.GATEWAY, ObjectMapKeyComm.OPEN_BANK_ID,
				bankId, ObjectMapKeyComm.GATE_BUSI_ID, Boolean.TRUE.equals(isPay) ? "QP" : "B2C");
	}

	/** At CHINAPNR with the payer's quick pay card of the id (its number in OpenAcctId, smsCode in VerfiyCode). */
	public UrlParamData quickPayMent(String tradeId, String bankId, String smsCode) {
		PayTradeInfo trade = payable(tradeId);
		// The card is checked against the trade's payer before channelPay changes anything, so a
		// refused card leaves the trade as it was.
		String cardNo = DepositAppServiceImpl.quickCard(personBankCardSearchAppService, bankId, trade.getCustId()).getCardNo();
		trade.setPayBankCardId(bankId);
		return channelPay(tradeId, ChannelType.CHINAPNR, PaymentMethod.QUICK, DepositMethod.QUICK, ObjectMapKeyComm.OPEN_ACCT_ID,
				cardNo, ObjectMapKeyComm.VERFIY_CODE, smsCode);
	}

	public UrlParamData otherPayMent(String tradeId, ChannelType channelType, PaymentMethod paymentMethod) {
		return channelPay(tradeId, channelType, paymentMethod, DepositMethod.CHANNEL);
	}

	/**
	 * While the trade waits for payment, its payer becomes the customer whose login name is its
	 * busiCustNo: {true: the customer's name}; else nothing changes: {false: why}.
	 */
	public Map<Boolean, Object> updateTradeCust(String tradeId) {
		// Locked so that the payer does not change while a payment of the same trade runs.
		PayTradeInfo trade = tradeId == null ? null : getWithLock(tradeId);
		UserLoginInfo login = trade == null || StringUtils.isBlank(trade.getBusiCustNo()) ? null
				: loginAccountAppService.get(trade.getBusiCustNo());
		CustBase cust = login == null ? null : custBaseSearchAppService.findById(login.getCustId());
		// cust is only non-null when the trade was found, so trade is non-null past this check.
		if (cust == null || trade.getTradeStatus() != TradeStatus.WAIT_PAY) {
			return Collections.<Boolean, Object>singletonMap(false, "交易[" + tradeId + "]不存在、不在待支付或其业务客户号不是平台的登录名");
		}
		trade.setCustId(cust.getId());
		trade.setCustName(cust.getName());
		// A customer without a type leaves the trade's busiCustType as it was.
		if (cust.getType() != null) {
			trade.setBusiCustType(cust.getType());
		}
		update(trade);
		return Collections.<Boolean, Object>singletonMap(true, cust.getName());
	}

	/**
	 * The trade of tradeId, else of tradeNo (a trade id too), else the newest of the merchant order id;
	 * null when none. With isSync, a trade PAY_ING is asked for at its channel by the id sent there, its
	 * newest recharge's (queryTrade, counted in queryNum; a refusal throws); the channel's notice, not
	 * this answer, completes it.
	 */
	public PayTradeInfo queryPayStatus(String tradeId, String orderId, String tradeNo, Boolean isSync) {
		// A blank tradeId gives way to tradeNo; the merchant order id is searched only when the
		// chosen id is null.
		String id = StringUtils.defaultIfBlank(tradeId, tradeNo);
		PayTradeInfo trade = id != null ? get(id) : tradeManagerSearchAppService.getTradeByMerTradeId(orderId, null);
		if (trade != null && Boolean.TRUE.equals(isSync) && trade.getTradeStatus() == TradeStatus.PAY_ING) {
			// The highest recharge id of the trade is taken as the newest; it is null when the
			// trade has none.
			String rechargeId = first("select d.id from PayRechargeInfo d where d.orderId = ? order by d.id desc",
					Collections.singletonList(trade.getTradeId()));
			channelCallAppService.queryTrade(trade.getPaymentChannel(), Collections.singletonMap(ObjectMapKeyComm.ORD_ID, rechargeId));
			// A null count is read as 0, so the first query stores 1.
			trade.setQueryNum(trade.getQueryNum() == null ? 1 : trade.getQueryNum() + 1);
			update(trade);
		}
		return trade;
	}

	/** The trade PAY_ING by the channel and method, and the request of a recharge that pays it (see the class). */
	private UrlParamData channelPay(String tradeId, ChannelType channel, PaymentMethod method, DepositMethod depositMethod,
			String... keysAndValues) {
		PayTradeInfo trade = payable(tradeId);
		trade.setTradeStatus(TradeStatus.PAY_ING);
		trade.setPaymentChannel(channel);
		trade.setPaymentMethod(method);
		update(trade);
		// Each call makes a new recharge with the trade id as its orderId; queryPayStatus asks for
		// the highest id among them.
		PayRechargeInfo recharge = DepositAppServiceImpl.recharge(trade.getCustId(), trade.getCustName(), SrcPlatType.WEB,
				depositMethod, trade.getPayAmt(), tradeId);
		// Inserted before fields, whose OrdId is the recharge's id.
		insert(recharge);
		Map<String, String> param = DepositAppServiceImpl.fields(recharge, keysAndValues);
		// Put after fields, so no key, value pair can replace the trade id.
		param.put(ChannelPayMapKey.TRADE_ID, tradeId);
		return channelCallAppService.netRechargePay(channel, param);
	}

	/** The trade locked, if it may still be paid (not of TradeStatus.noResetSendStatus) and has a payer. */
	private PayTradeInfo payable(String tradeId) {
		PayTradeInfo trade = tradeId == null ? null : getWithLock(tradeId);
		// A blank payer is refused because both the booking and the recharge are the payer's.
		if (trade == null || ArrayUtils.contains(TradeStatus.noResetSendStatus(), trade.getTradeStatus())
				|| StringUtils.isBlank(trade.getCustId())) {
			throw new IfpApplicationException("交易[" + tradeId + "]不存在、不能再支付或没有付款客户");
		}
		return trade;
	}

	/** The merchant's PAY fee rule not disabled (of its customer), else the global PAY rule of the customer's type. */
	private FeeRule feeRule(String merCustId) {
		// The rules are taken in the order returned; a rule with no status counts as not disabled.
		for (FeeRule rule : feeRuleSearchAppService.findFeeRuleByCustId(merCustId)) {
			if (rule.getTradeType() == TradeType.PAY && rule.getStatus() != Status.DISABLE) {
				return rule;
			}
		}
		// A merchant without a customer or a type gets no rule, so its fee is 0.
		CustBase cust = custBaseSearchAppService.findById(merCustId);
		return cust == null || cust.getType() == null ? null
				: feeRuleSearchAppService.findFeeRuleByGlobalAndTradeType(cust.getType().name(), TradeType.PAY.name());
	}

	/**
	 * The fee of the amount (fen) by the rule's detail whose segment [segMin, segMax) holds the amount
	 * (SegType AMOUNT; else its first detail): FIXED its fee, RATE the amount times its fee in
	 * ten-thousandths, kept within feeMin and feeMax. None without a rule or detail, or for a PERIOD
	 * rule (charged by the period, not with the payment).
	 */
	private long fee(FeeRule rule, long amount) {
		if (rule == null || rule.getFeeMode() == FeeMode.PERIOD) {
			return 0;
		}
		for (FeeRuleDetail detail : feeRuleSearchAppService.findFeeRuleDetailByRuleId(rule.getId())) {
			// Bounds are segMin inclusive and segMax exclusive, a null bound open: with [0, 10000)
			// and [10000, none), 10000 fen falls in the second.
			if (rule.getSegType() == SegType.AMOUNT && (detail.getSegMin() != null && amount < detail.getSegMin()
					|| detail.getSegMax() != null && amount >= detail.getSegMax())) {
				continue;
			}
			// RATE: 25000 fen at 30 gives 25000 * 30 / 10000 = 75 fen; the division truncates, so
			// 3333 fen at 30 gives 9. A null fee is 0 before the bounds.
			long fee = detail.getFee() == null ? 0 : rule.getFeeType() == FeeType.RATE ? amount * detail.getFee() / 10000 : detail.getFee();
			// feeMin is applied before feeMax, so where feeMin exceeds feeMax the result is
			// feeMax.
			fee = detail.getFeeMin() == null ? fee : Math.max(fee, detail.getFeeMin());
			return detail.getFeeMax() == null ? fee : Math.min(fee, detail.getFeeMax());
		}
		// An AMOUNT rule whose details hold no segment for the amount charges nothing.
		return 0;
	}

	/** The customer's CNY funds account (title CUST_TITLE_ID); none is refused. */
	public static String custAccountId(FundsAccountSearchAppService accounts, String custId) {
		FundsAccountSearch search = new FundsAccountSearch();
		search.setCustId(custId);
		search.setTitleId(FundsAccount.CUST_TITLE_ID);
		// A null custId searches nothing and is refused; the first account in DEFAULT_CURRENCY is
		// used.
		for (FundsAccount account : custId == null ? Collections.<FundsAccount>emptyList()
				: accounts.findFundsAccountPage(new ListPage<FundsAccount>(100), search).getList()) {
			if (FundsAccount.DEFAULT_CURRENCY.equals(account.getCurrencyCode())) {
				return account.getId();
			}
		}
		throw new IfpApplicationException("客户[" + custId + "]没有" + FundsAccount.DEFAULT_CURRENCY + "资金账户");
	}
}
