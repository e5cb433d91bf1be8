package com.elsatro.upp.app.mobile.impl;

import com.elsatro.upp.app.bankcard.person.PersonBankCardAppService;
import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cas.CasLoginAppService;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.cust.CustAppService;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.app.cust.person.CustPersonAppService;
import com.elsatro.upp.app.cust.person.search.CustPersonSearchAppService;
import com.elsatro.upp.app.cust.sms.CustSmsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.app.mobile.MobileAppService;
import com.elsatro.upp.app.system.bank.BankTypeAppService;
import com.elsatro.upp.app.tradeManager.ChinapnrSmsAppService;
import com.elsatro.upp.app.tradeManager.DepositAppService;
import com.elsatro.upp.app.tradeManager.TradePayAppService;
import com.elsatro.upp.app.tradeManager.TransferInfoAppService;
import com.elsatro.upp.app.tradeManager.WithdrawAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeManagerSearchAppService;
import com.elsatro.upp.app.tradeManager.withdraw.search.PayWithdrawSearchAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.entity.bank.BankInfo;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.cas.CasLoginInfo;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.cust.CustPayPassWord;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.cust.CustSmsVerifyInfo;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.entry.AcctEntry;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.trade.search.PayTradeInfoSearch;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawInfo;
import com.elsatro.upp.entity.trademanger.withdraw.search.PayWithdrawInfoSearch;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.bankInfo.Status;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.SrcPlatType;
import com.elsatro.upp.pojo.funds.FundAccountBalance;
import com.elsatro.upp.pojo.mobile.body.balance.AccountDetails;
import com.elsatro.upp.pojo.mobile.body.balance.BalanceInfoResponeBody;
import com.elsatro.upp.pojo.mobile.body.balance.BalancePaymentsRequestBody;
import com.elsatro.upp.pojo.mobile.body.balance.BalancePaymentsResponeBody;
import com.elsatro.upp.pojo.mobile.body.balance.BalanceResponeBody;
import com.elsatro.upp.pojo.mobile.body.bank.QueryBankTypeRequestBody;
import com.elsatro.upp.pojo.mobile.body.bank.QueryBankTypeResponseBody;
import com.elsatro.upp.pojo.mobile.body.bankcard.BankCardDetailResponeBody;
import com.elsatro.upp.pojo.mobile.body.bankcard.BankCardInfoResponeBody;
import com.elsatro.upp.pojo.mobile.body.login.FindPayPasswordRequestBody;
import com.elsatro.upp.pojo.mobile.body.login.FindPayPasswordResponetBody;
import com.elsatro.upp.pojo.mobile.body.login.UpdatePayPasswordRequestBody;
import com.elsatro.upp.pojo.mobile.body.login.UpdatePayPasswordResponeBody;
import com.elsatro.upp.pojo.mobile.body.login.UserLoginResponseBody;
import com.elsatro.upp.pojo.mobile.body.param.ChannelParamRequestBody;
import com.elsatro.upp.pojo.mobile.body.param.ChannelParamResponeBody;
import com.elsatro.upp.pojo.mobile.body.payment.CustUsedBankCard;
import com.elsatro.upp.pojo.mobile.body.payment.PaymentApplicationRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.PaymentApplicationResponseBody;
import com.elsatro.upp.pojo.mobile.body.payment.balance.PaymentBalanceRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.balance.PaymentBalanceResponseBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickOneRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickOneResponseBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickResponseBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeApplyRequestBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeApplyResponeBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeRequestBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeResponeBody;
import com.elsatro.upp.pojo.mobile.body.register.BindingBankCardResponeBody;
import com.elsatro.upp.pojo.mobile.body.register.RegisterAndBindingBankCardResponseBody;
import com.elsatro.upp.pojo.mobile.body.register.UnBindingBankCardRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeApplyRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeApplyResponetBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeVerfiyRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeVerfiyResponeBody;
import com.elsatro.upp.pojo.mobile.body.sms.channel.ChannelSmsVerifyRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.channel.ChannelSmsVerifyResponseBody;
import com.elsatro.upp.pojo.mobile.body.trade.PayTransferRequestBody;
import com.elsatro.upp.pojo.mobile.body.trade.PayTransferResponeBody;
import com.elsatro.upp.pojo.mobile.body.trade.TradeDetail;
import com.elsatro.upp.pojo.mobile.body.trade.TradeDetailResponeBody;
import com.elsatro.upp.pojo.mobile.body.trade.TradeInfoRequestBody;
import com.elsatro.upp.pojo.mobile.body.trade.TradeInfoResponeBody;
import com.elsatro.upp.pojo.mobile.body.withdrawals.WithdrawalsRequestBody;
import com.elsatro.upp.pojo.mobile.body.withdrawals.WithdrawalsResponeBody;
import com.elsatro.upp.pojo.mobile.enums.AppYesOrNoEnum;
import com.elsatro.upp.pojo.mobile.head.RequestHead;
import com.elsatro.upp.util.MoneyUtils;
import com.elsatro.upp.util.Sha256Util;
import com.elsatro.upp.util.ValidationUtil;
import com.google.code.lightssh.common.model.page.ListPage;
import com.google.code.lightssh.common.validator.exception.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The mobile API, on the other areas' services. A user is a person customer known by its 星河 number
 * (chId; the bodies' userName). Logging in with it and the pay password records a login
 * (CasLoginInfo): its id is the session's openId, and the token the SHA-256 of the openId and the
 * stored pay password, so that a new pay password ends the sessions; the operations of a logged-in
 * user check the three. Amounts in the bodies are yuan, as text. A missing required field
 * (@ValidationField of the body) is refused with ValidationException where the method declares it,
 * else IfpApplicationException, as are an unknown customer, card, merchant or trade.
 * The operations that check a pay password run outside a transaction of their own: the check
 * commits its error count, and the one change that follows commits or rolls back in its service.
 */
@Service
@Transactional
public class MobileAppServiceImpl extends BaseAppServiceImpl<AcctEntry> implements MobileAppService {

	/** The business type of the SMS codes that bind a card and that recover a pay password. */
	public static final String BIZ_BIND_CARD = "BIND_CARD";
	/**
	 * Passed as the SMS business type to CustSmsAppService; the user's code must have been applied
	 * for with the same type.
	 */
	public static final String BIZ_PAY_PASSWORD = "PAY_PASSWORD";

	/** Channel parameters (ChannelCallAppService.channelParam) of its platform account and remittance notice address. */
	public static final String CHANNEL_ACCOUNT_KEY = "CHANNEL_%s_ACCOUNT";
	public static final String CHANNEL_NOTIFY_URL_KEY = "CHANNEL_%s_NOTIFY_URL";

	/**
	 * These labels come from the entry's side: CREDIT is income, and anything else is payments.
	 */
	private static final String INCOME = "收入";
	private static final String PAYMENTS = "支出";

	@Autowired
	private CustAppService custAppService;

	@Autowired
	private CustPersonAppService custPersonAppService;

	@Autowired
	private CustPersonSearchAppService custPersonSearchAppService;

	@Autowired
	private CustBaseSearchAppService custBaseSearchAppService;

	@Autowired
	private CustPayPasswordAppService custPayPasswordAppService;

	@Autowired
	private CustSmsAppService custSmsAppService;

	@Autowired
	private CasLoginAppService casLoginAppService;

	@Autowired
	private PersonBankCardAppService personBankCardAppService;

	@Autowired
	private PersonBankCardSearchAppService personBankCardSearchAppService;

	@Autowired
	private BankTypeAppService bankTypeAppService;

	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	@Autowired
	private MerchantSearchAppService merchantSearchAppService;

	@Autowired
	private TradeManagerSearchAppService tradeManagerSearchAppService;

	@Autowired
	private TradePayAppService tradePayAppService;

	@Autowired
	private DepositAppService depositAppService;

	@Autowired
	private WithdrawAppService withdrawAppService;

	@Autowired
	private PayWithdrawSearchAppService payWithdrawSearchAppService;

	@Autowired
	private TransferInfoAppService transferInfoAppService;

	@Autowired
	private ChannelCallAppService channelCallAppService;

	@Autowired
	private ChinapnrSmsAppService chinapnrSmsAppService;

	/** userName: the user's 星河 number; password: its pay password. */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public UserLoginResponseBody userLogin(String userName, String password) {
		CustPersonInfo person = person(userName);
		// The password is checked before a login is recorded, so a wrong password leaves no login
		// behind.
		custPayPasswordAppService.verifyPersonPayPassword(person.getId(), password);
		CasLoginInfo login = new CasLoginInfo();
		login.setCustId(person.getId());
		login.setLoginName(userName);
		login.setChannel(SrcPlatType.APP.name());
		login = casLoginAppService.addCasLoginInfo(login);
		UserLoginResponseBody body = new UserLoginResponseBody();
		body.setUserName(userName);
		body.setOpenId(login.getId());
		// The token depends on the stored pay password, so it stops matching once that password
		// changes.
		body.setToken(token(login.getId(), person.getId()));
		body.setCustId(person.getId());
		return body;
	}

	/**
	 * The user's trade at the merchant, with the user's balance (enough for its payAmt?), its newest
	 * quick pay card (isOpenAccount: has one) and small no-password status.
	 */
	public PaymentApplicationResponseBody paymentApply(PaymentApplicationRequestBody requestBody) {
		valid(requestBody, PaymentApplicationRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		// This one check covers the payer, the enabled merchant and the amount before any balance
		// or card is read.
		PayTradeInfo trade = trade(person, requestBody.getMerNo(), requestBody.getTradeId(), requestBody.getTradeAmt());
		Long balance = fundsAccountSearchAppService.getfundAccountBalanceByCustId(person.getId()).getBalance();
		PersonBankCardInfo card = quickCard(person.getId());
		PaymentApplicationResponseBody body = new PaymentApplicationResponseBody();
		body.setIsOpenAccount(yesOrNo(card != null));
		body.setCustUserName(person.getName());
		// Both values are in fen. Enough balance is judged against payAmt, while the answer shows
		// tradeAmt.
		body.setIsBalanceEnough(yesOrNo(balance >= trade.getPayAmt()));
		body.setBalance(MoneyUtils.fenToyuan(balance));
		body.setTradeId(trade.getTradeId());
		body.setTradeAmt(MoneyUtils.fenToyuan(trade.getTradeAmt()));
		body.setSmallNosecretStatus(smallNosecret(person));
		body.setCustUsedBankCard(card == null ? null : used(card));
		return body;
	}

	/** Pays the trade from the user's balance (TradePayAppService.balancePayMent) after the pay password. */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public PaymentBalanceResponseBody paymentBalance(PaymentBalanceRequestBody requestBody) {
		valid(requestBody, PaymentBalanceRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		PayTradeInfo trade = trade(person, requestBody.getMerNo(), requestBody.getTradeId(), requestBody.getTradeAmt());
		// The password is checked only after the trade is accepted, so a refused trade does not
		// touch the password error count.
		custPayPasswordAppService.verifyPersonPayPassword(person.getId(), requestBody.getPassword());
		tradePayAppService.balancePayMent(trade.getTradeId());
		PaymentBalanceResponseBody body = new PaymentBalanceResponseBody();
		body.setTradeId(trade.getTradeId());
		body.setTradeAmt(MoneyUtils.fenToyuan(trade.getTradeAmt()));
		return body;
	}

	/**
	 * After the pay password, the quick payment of the trade with the user's quick pay card and the
	 * channel's SMS serial (TradePayAppService.quickPayMent), whose channel request the answer
	 * carries; the channel's notice pays the trade.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public PaymentQuickResponseBody paymentQuick(PaymentQuickRequestBody requestBody) {
		valid(requestBody, PaymentQuickRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		PayTradeInfo trade = trade(person, requestBody.getMerNo(), requestBody.getTradeId(), requestBody.getTradeAmt());
		custPayPasswordAppService.verifyPersonPayPassword(person.getId(), requestBody.getPassword());
		PaymentQuickResponseBody body = new PaymentQuickResponseBody();
		// This only builds the channel request; the trade is paid when the channel's notice
		// arrives.
		body.setPayParam(tradePayAppService.quickPayMent(trade.getTradeId(), requestBody.getBankCardId(), requestBody.getVerifyNo()));
		body.setTradeId(trade.getTradeId());
		body.setTradeAmt(MoneyUtils.fenToyuan(trade.getTradeAmt()));
		return body;
	}

	/** As paymentQuick: the card is checked once, by the channel's SMS code (verifyNo). */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public PaymentQuickOneResponseBody paymentQuickOne(PaymentQuickOneRequestBody requestBody) {
		valid(requestBody, PaymentQuickOneRequestBody.class);
		PaymentQuickRequestBody quick = new PaymentQuickRequestBody();
		// copyProperties copies the properties that have the same name, so both bodies must keep
		// matching names.
		BeanUtils.copyProperties(requestBody, quick);
		PaymentQuickOneResponseBody body = new PaymentQuickOneResponseBody();
		// This is called on this object, not through the proxy, so it runs under this method's own
		// no-transaction setting.
		BeanUtils.copyProperties(paymentQuick(quick), body);
		return body;
	}

	/**
	 * Registers the person with its card (CustAppService.userReg), its phone's SMS code of type
	 * {@link CustSmsVerifyInfo#BIZ_REGISTER}; the device fingerprint goes to the channel as the token.
	 * The person must keep its @Validations (ValidationUtil.validations) and its 星河 number not be taken.
	 */
	public RegisterAndBindingBankCardResponseBody registerAndBindingBankCard(CustPersonInfo custPersonInfo,
			PersonBankCardInfo bankCardInfo, String phoneSmsVerfiyCodeApplySeq, String phoneSmsVerfiyCode, String deviceFingerprint) {
		required("custPersonInfo", custPersonInfo);
		required("bankCardInfo", bankCardInfo);
		required("phoneNo", custPersonInfo.getPhoneNo());
		required("phoneSmsVerfiyCode", phoneSmsVerfiyCode);
		ValidationUtil.validations(custPersonInfo, CustPersonInfo.class);
		// A 星河 number that is already taken is refused before anything is stored.
		if (custPersonSearchAppService.getCustPersonInfoByChId(custPersonInfo.getChId()) != null) {
			throw new IfpApplicationException("星河编号[" + custPersonInfo.getChId() + "]已被使用");
		}
		custAppService.userReg(custPersonInfo, bankCardInfo, custPersonInfo.getPhoneNo(), phoneSmsVerfiyCode, deviceFingerprint);
		RegisterAndBindingBankCardResponseBody body = new RegisterAndBindingBankCardResponseBody();
		body.setBankCardId(bankCardInfo.getId());
		body.setBankCardNo(bankCardInfo.getCardNo());
		body.setBankcardType(bankCardInfo.getType() == null ? null : bankCardInfo.getType().name());
		body.setBankType(bankCardInfo.getBankType());
		// The apply serial is echoed back unchanged and is not checked here.
		body.setSmsNo(phoneSmsVerfiyCodeApplySeq);
		return body;
	}

	/** Binds a card of the customer (bankCardInfo.custId) after its pay password; see bind. */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public BindingBankCardResponeBody bindingBankCard(PersonBankCardInfo bankCardInfo, String phoneSmsVerfiyCodeApplySeq,
			String phoneSmsVerfiyCode, String payPassword) {
		required("bankCardInfo", bankCardInfo);
		required("payPassword", payPassword);
		// The password belongs to the card's custId. bind checks afterwards that this customer
		// exists.
		custPayPasswordAppService.verifyPersonPayPassword(bankCardInfo.getCustId(), payPassword);
		return bind(bankCardInfo, phoneSmsVerfiyCode);
	}

	/** Binds the card as bindingBankCard does, which proves the customer, and sets payPassword as its new pay password. */
	public BindingBankCardResponeBody bindingBankCardBackPassword(PersonBankCardInfo bankCardInfo,
			String phoneSmsVerfiyCodeApplySeq, String phoneSmsVerfiyCode, String payPassword) {
		required("bankCardInfo", bankCardInfo);
		required("payPassword", payPassword);
		// The password is set only after bind succeeds, so a wrong SMS code or unknown customer
		// leaves the old password in place.
		BindingBankCardResponeBody body = bind(bankCardInfo, phoneSmsVerfiyCode);
		custPersonAppService.updatePayPassWord(custPersonSearchAppService.getCustPersonInfoById(bankCardInfo.getCustId()).getChId(),
				payPassword);
		return body;
	}

	/**
	 * The card (the customer's enabled card of its number, else the new one stored) is bound with the
	 * channel: whBindCard, whose notice (ChannelCallBackAppService.wHBindCard) opens its quick pay. The
	 * code is the SMS code (type BIZ_BIND_CARD) of the card's phone.
	 */
	private BindingBankCardResponeBody bind(PersonBankCardInfo card, String code) {
		required("cardNo", card.getCardNo());
		required("phoneNo", card.getPhoneNo());
		required("phoneSmsVerfiyCode", code);
		// A blank custId is refused without a lookup.
		if (StringUtils.isBlank(card.getCustId()) || custPersonSearchAppService.getCustPersonInfoById(card.getCustId()) == null) {
			throw new IfpApplicationException("用户[" + card.getCustId() + "]不存在");
		}
		// With no custId passed, the code is matched to the phone only, not to a customer.
		if (!custSmsAppService.verfiyPhoneNoAndVerfiyNo(code, card.getPhoneNo(), BIZ_BIND_CARD, null)) {
			throw new IfpApplicationException("短信验证码错误或已过期");
		}
		// An existing card with the same number for this customer is reused, so binding it again
		// stores no duplicate.
		PersonBankCardInfo bound = personBankCardSearchAppService.findPersonBankCardInfoByCardNo(card.getCardNo(), card.getCustId());
		if (bound == null) {
			personBankCardAppService.addPersonBankCardInfo(card, ChannelType.CHINAPNR.name(), card.getCustId());
			// The card just stored becomes the bound one, and its id is the request's ORD_ID.
			bound = card;
		}
		Map<String, String> param = new HashMap<String, String>();
		param.put(ObjectMapKeyComm.CUST_ID, bound.getCustId());
		param.put(ObjectMapKeyComm.ORD_ID, bound.getId());
		param.put(ObjectMapKeyComm.BANK_NO, bound.getCardNo());
		param.put(ObjectMapKeyComm.OPEN_BANK_ID, bound.getBankType());
		param.put(ObjectMapKeyComm.USER_PHONE, bound.getPhoneNo());
		BindingBankCardResponeBody body = new BindingBankCardResponeBody();
		body.setBankCardId(bound.getId());
		body.setBankCardNo(bound.getCardNo());
		body.setBankcardType(bound.getType() == null ? null : bound.getType().name());
		body.setBankType(bound.getBankType());
		// Only the request is built here; quick pay opens when the channel's notice arrives.
		body.setBindParam(channelCallAppService.whBindCard(ChannelType.CHINAPNR, param));
		return body;
	}

	/** Disables the user's card after its pay password. */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void unbindingBankCard(UnBindingBankCardRequestBody requestBody) {
		valid(requestBody, UnBindingBankCardRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		PersonBankCardInfo card = card(requestBody.getBankCardId(), person.getId());
		custPayPasswordAppService.verifyPersonPayPassword(person.getId(), requestBody.getPayPassword());
		// The card is disabled, not deleted, so card() and the card lists no longer return it.
		card.setStatus(Status.DISABLE);
		personBankCardAppService.updatePersonBankCardInfo(card);
	}

	/** True when requestNo is the id of an enabled merchant. */
	public boolean checkMerchantNo(String requestNo) {
		required("requestNo", requestNo);
		MerchantInfo merchant = merchantSearchAppService.getMerchantInfoById(requestNo);
		// The name is fully qualified because the imported Status is the bank card status.
		return merchant != null && com.elsatro.upp.enums.basic.Status.ENABLE.equals(merchant.getStatus());
	}

	/**
	 * A new recharge number (the order id that recharge and channelSmsVerify take) for the amount,
	 * with the user's newest quick pay card, none refused. Stores nothing: recharge stores the
	 * recharge, of the platform APP, as its body has no head.
	 */
	public RechargeApplyResponeBody rechargeApply(RechargeApplyRequestBody requestBody, RequestHead requestHead) {
		valid(requestBody, RechargeApplyRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		// The amount is validated even though nothing is stored, so a bad amount is refused before
		// a number is issued.
		Long amount = fen("rechargeAmt", requestBody.getRechargeAmt());
		PersonBankCardInfo card = quickCard(person.getId());
		if (card == null) {
			throw new IfpApplicationException("用户[" + person.getChId() + "]没有开通快捷支付的银行卡");
		}
		RechargeApplyResponeBody body = new RechargeApplyResponeBody();
		// A random UUID without its hyphens: 32 hexadecimal characters.
		body.setRechargeNo(UUID.randomUUID().toString().replace("-", ""));
		body.setRechargeAmt(MoneyUtils.fenToyuan(amount));
		body.setCustUsedBankCard(used(card));
		body.setSmallNosecretStatus(smallNosecret(person));
		return body;
	}

	/**
	 * After the pay password, the quick recharge (DepositAppService.quickRecharge; the channel SMS
	 * serial verifyNo kept as its description) whose channel request the answer carries; the channel's
	 * notice completes it.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public RechargeResponeBody recharge(RechargeRequestBody requestBody) {
		valid(requestBody, RechargeRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		Long amount = fen("rechargeAmt", requestBody.getRechargeAmt());
		custPayPasswordAppService.verifyPersonPayPassword(person.getId(), requestBody.getPassword());
		RechargeResponeBody body = new RechargeResponeBody();
		body.setPayParam(depositAppService.quickRecharge(requestBody.getBankCardId(), person, SrcPlatType.APP, amount,
				requestBody.getRechargeNo(), null, requestBody.getVerifyNo()));
		body.setRechargeNo(requestBody.getRechargeNo());
		body.setRechargeAmt(MoneyUtils.fenToyuan(amount));
		return body;
	}

	/**
	 * After the pay password, applies for the withdrawal (WithdrawAppService.withdrawApply, to the
	 * user's newest card, which bankCardId must be); withdrawaNo is the user's newest withdrawal.
	 */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public WithdrawalsResponeBody withdraw(WithdrawalsRequestBody requestBody) {
		valid(requestBody, WithdrawalsRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		Long amount = fen("withdrawaAmt", requestBody.getWithdrawaAmt());
		PersonBankCardInfo card = personBankCardSearchAppService.getPersonBankCardInfoByCustId(person.getId());
		// Only the user's newest card may be named; withdrawApply is given no card.
		if (card == null || !card.getId().equals(requestBody.getBankCardId())) {
			throw new IfpApplicationException("银行卡[" + requestBody.getBankCardId() + "]不是用户最新绑定的银行卡");
		}
		custPayPasswordAppService.verifyPersonPayPassword(person.getId(), requestBody.getPassword());
		withdrawAppService.withdrawApply(person, ChannelType.CHINAPNR.name(), amount, null);
		PayWithdrawInfoSearch search = new PayWithdrawInfoSearch();
		search.setCustId(person.getId());
		WithdrawalsResponeBody body = new WithdrawalsResponeBody();
		// The first entry of a one-item page of the customer's withdrawals is taken as the one
		// just applied for.
		body.setWithdrawaNo(payWithdrawSearchAppService.findPayWithdrawPage(new ListPage<PayWithdrawInfo>(1), search).getList().get(0)
				.getId());
		body.setWithdrawaAmt(MoneyUtils.fenToyuan(amount));
		return body;
	}

	/** The enabled cards of the customer cardCustId; requestNo and claimantNo (the caller's) are not used. */
	public BankCardInfoResponeBody searchBankCardInfo(String requestNo, String cardCustId, String claimantNo) {
		List<CustUsedBankCard> cards = new ArrayList<CustUsedBankCard>();
		for (PersonBankCardInfo card : personBankCardSearchAppService.findCardCountById(customer(cardCustId).getId())) {
			cards.add(used(card));
		}
		return new BankCardInfoResponeBody(cards);
	}

	/** bankCardNo: the card's id, as the card lists give it, or its number. */
	public BankCardDetailResponeBody searchBankCardDetail(String bankCardNo) {
		// The card id is tried first; the card number is only a fallback.
		PersonBankCardInfo card = personBankCardSearchAppService.findPersonBankCardInfoByCardId(bankCardNo);
		card = card != null ? card : personBankCardSearchAppService.findPersonBankCardInfoByCardNo(bankCardNo);
		if (card == null) {
			throw new IfpApplicationException("银行卡[" + bankCardNo + "]不存在");
		}
		// For an unknown bank type the name and limits are null and nothing is refused.
		BankInfo bank = bank(card.getBankType());
		return new BankCardDetailResponeBody(card.getId(), card.getCardNo(), card.getType() == null ? null : card.getType().name(),
				card.getBankType(), bank.getBankName(), bank.getSingleLimits(), bank.getTotalLimits());
	}

	public BalanceInfoResponeBody searchCustBalanceInfo(String custId) {
		// An unknown customer is refused here. A customer that is not a person gives a null
		// person, which smallNosecret turns into a null status.
		customer(custId);
		CustPersonInfo person = custPersonSearchAppService.getCustPersonInfoById(custId);
		FundAccountBalance balance = fundsAccountSearchAppService.getfundAccountBalanceByCustId(custId);
		return new BalanceInfoResponeBody(balance.getBalance(), balance.getFreezeBalance(), smallNosecret(person));
	}

	public BalanceResponeBody searchBalance(String custId) {
		customer(custId);
		return new BalanceResponeBody(fundsAccountSearchAppService.getfundAccountBalanceByCustId(custId).getBalance());
	}

	/**
	 * The entries of the customer's funds accounts (title FundsAccount.CUST_TITLE_ID) of the account
	 * dates from beginTradeDate to endTradeDate (yyyyMMdd, or with '-'): the sums of their credits
	 * (income) and debits (payments), and a page of them, newest first.
	 */
	public BalancePaymentsResponeBody searchBalancePayments(BalancePaymentsRequestBody requestBody) {
		ValidationUtil.validation(requestBody, BalancePaymentsRequestBody.class);
		customer(requestBody.getCustId());
		// The order of params follows the placeholders of the shared from clause: customer, title,
		// then the dates added by dates().
		List<Object> params = new ArrayList<Object>(Arrays.asList(requestBody.getCustId(), FundsAccount.CUST_TITLE_ID));
		String from = " from AcctEntry e where e.custId = ? and e.titleId = ?"
				+ dates("e.acctDate", requestBody.getBeginTradeDate(), requestBody.getEndTradeDate(), params);
		// The two sides come first because the select's placeholders come before the where
		// clause's.
		List<Object> sumParams = new ArrayList<Object>(Arrays.asList(AcctSide.CREDIT, AcctSide.DEBIT));
		sumParams.addAll(params);
		// With no matching entries both sums are null, which number() turns into 0.
		Object[] sums = (Object[]) createQuery("select sum(case when e.acctSide = ? then e.amount else 0 end),"
				+ " sum(case when e.acctSide = ? then e.amount else 0 end)" + from, sumParams).uniqueResult();
		List<AccountDetails> details = new ArrayList<AccountDetails>();
		// The page query reuses params without the side parameters, since its select has no
		// placeholders.
		ListPage<AcctEntry> page = listByHql(page(requestBody.getPages(), requestBody.getPageSize()), "select e" + from
				+ " order by e.id desc", params);
		for (AcctEntry entry : page.getList()) {
			details.add(new AccountDetails(entry.getCreatedTime().getTime(), entry.getBizType().name(), entry.getAmount(),
					AcctSide.CREDIT.equals(entry.getAcctSide()) ? INCOME : PAYMENTS, entry.getBalance()));
		}
		return new BalancePaymentsResponeBody(number(sums[0]), number(sums[1]), details);
	}

	/** A page of the customer's trades (TradeManagerSearchAppService), of the trade dates given. */
	public TradeInfoResponeBody searchTradeInfo(TradeInfoRequestBody requestBody) {
		ValidationUtil.validation(requestBody, TradeInfoRequestBody.class);
		PayTradeInfoSearch search = new PayTradeInfoSearch();
		search.setCustId(customer(requestBody.getCustId()).getId());
		// Dashes are stripped, so "2024-01-05" and "20240105" give the same bound.
		search.setBeginTradeDate(day(requestBody.getBeginTradeDate()));
		search.setEndTradeDate(day(requestBody.getEndTradeDate()));
		List<TradeDetail> details = new ArrayList<TradeDetail>();
		for (PayTradeInfo trade : tradeManagerSearchAppService.findPayTradeInfoPage(
				this.<PayTradeInfo>page(requestBody.getPages(), requestBody.getPageSize()), search).getList()) {
			details.add(detail(trade));
		}
		return new TradeInfoResponeBody(details);
	}

	/** requestNo: the trade's id. */
	public TradeDetailResponeBody searchTradeDetailByNo(String requestNo) {
		PayTradeInfo trade = tradeManagerSearchAppService.getPayTradeInfoById(requestNo);
		if (trade == null) {
			throw new IfpApplicationException("交易[" + requestNo + "]不存在");
		}
		return new TradeDetailResponeBody(detail(trade));
	}

	/** Sends a code to the phone for the business type (CustSmsAppService); the answer's verifyUuid is the apply's serial. */
	public PhoneSmsVerfiyCodeApplyResponetBody applyVerfiySms(PhoneSmsVerfiyCodeApplyRequestBody requestBody) {
		ValidationUtil.validation(requestBody, PhoneSmsVerfiyCodeApplyRequestBody.class);
		PhoneSmsVerfiyCodeApplyResponetBody body = new PhoneSmsVerfiyCodeApplyResponetBody();
		body.setVerifyUuid(custSmsAppService.createSmsVerfiyNo(requestBody.getPhoneNo(), requestBody.getBizType()));
		return body;
	}

	/**
	 * verifyResult: AppYesOrNoEnum's value, YES when the code is the phone's latest of the type, not
	 * expired (and, with a custId, the phone is the customer's).
	 */
	public PhoneSmsVerfiyCodeVerfiyResponeBody verfiySms(PhoneSmsVerfiyCodeVerfiyRequestBody requestBody) {
		ValidationUtil.validation(requestBody, PhoneSmsVerfiyCodeVerfiyRequestBody.class);
		PhoneSmsVerfiyCodeVerfiyResponeBody body = new PhoneSmsVerfiyCodeVerfiyResponeBody();
		// custId may be absent; the phone is then not matched to a customer.
		body.setVerifyResult(yesOrNo(custSmsAppService.verfiyPhoneNoAndVerfiyNo(requestBody.getVerfiyCode(), requestBody.getPhoneNo(),
				requestBody.getBizType(), requestBody.getCustId())));
		return body;
	}

	/** Replaces the user's pay password after the old one. */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public UpdatePayPasswordResponeBody updatePayPassword(UpdatePayPasswordRequestBody requestBody) {
		ValidationUtil.validation(requestBody, UpdatePayPasswordRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		custPayPasswordAppService.verifyPersonPayPassword(person.getId(), requestBody.getOldPassword());
		// Changing the password changes the token, so this session ends as well; the user has to
		// log in again.
		custPersonAppService.updatePayPassWord(person.getChId(), requestBody.getNewPassword());
		UpdatePayPasswordResponeBody body = new UpdatePayPasswordResponeBody();
		body.setVerifyResult(AppYesOrNoEnum.YES.getValue());
		return body;
	}

	/**
	 * Sets the user's pay password (its first one too) without a session: the proof is the SMS code
	 * (type BIZ_PAY_PASSWORD) of the user's phone.
	 */
	public FindPayPasswordResponetBody findPayPassword(FindPayPasswordRequestBody requestBody) {
		ValidationUtil.validation(requestBody, FindPayPasswordRequestBody.class);
		// The code must belong to this person's phone, so a code sent for another user's phone is
		// refused.
		CustPersonInfo person = person(requestBody.getUserName());
		if (!custSmsAppService.verfiyPhoneNoAndVerfiyNo(requestBody.getVerfiyCode(), requestBody.getPhoneNo(), BIZ_PAY_PASSWORD,
				person.getId())) {
			throw new IfpApplicationException("短信验证码错误或已过期");
		}
		custPersonAppService.updatePayPassWord(person.getChId(), requestBody.getNewPassword());
		FindPayPasswordResponetBody body = new FindPayPasswordResponetBody();
		body.setVerifyResult(AppYesOrNoEnum.YES.getValue());
		return body;
	}

	/** Transfers the amount from the user to the receiving user (receiptUserName) under the merchant merNo. */
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public PayTransferResponeBody payTransfer(PayTransferRequestBody requestBody) throws Exception {
		valid(requestBody, PayTransferRequestBody.class);
		CustPersonInfo person = session(requestBody.getUserName(), requestBody.getOpenId(), requestBody.getToken());
		// The receiver and the merchant are checked before the password, so refusing them does not
		// count a password error.
		CustPersonInfo receiver = person(requestBody.getReceiptUserName());
		if (!checkMerchantNo(requestBody.getMerNo())) {
			throw new IfpApplicationException("商户[" + requestBody.getMerNo() + "]不存在或未启用");
		}
		Long amount = fen("tradeAmt", requestBody.getTradeAmt());
		custPayPasswordAppService.verifyPersonPayPassword(person.getId(), requestBody.getPassword());
		transferInfoAppService.transferAmount(person.getId(), receiver.getId(), amount, requestBody.getMerNo());
		PayTransferResponeBody body = new PayTransferResponeBody();
		body.setVerifyResult(AppYesOrNoEnum.YES.getValue());
		return body;
	}

	/**
	 * The channel's (ChannelType name) platform customer number (channel parameter
	 * SysParamConstants.getChannelCustParamKey, as the channel requests carry it), platform account
	 * (CHANNEL_ACCOUNT_KEY) and remittance notice address (CHANNEL_NOTIFY_URL_KEY).
	 */
	public ChannelParamResponeBody achieveChannelParam(ChannelParamRequestBody requestBody) {
		ValidationUtil.validation(requestBody, ChannelParamRequestBody.class);
		ChannelType type;
		try {
			// valueOf needs the exact constant name. An unknown name is reported as
			// IfpApplicationException rather than IllegalArgumentException.
			type = ChannelType.valueOf(requestBody.getChannelType());
		} catch (IllegalArgumentException e) {
			throw new IfpApplicationException("支付渠道[" + requestBody.getChannelType() + "]不存在");
		}
		ChannelParamResponeBody body = new ChannelParamResponeBody();
		body.setMerchantNo(channelCallAppService.channelParam(type, SysParamConstants.getChannelCustParamKey(type)));
		// For example, CHINAPNR reads the parameter "CHANNEL_CHINAPNR_ACCOUNT".
		body.setReceivablesAccount(channelCallAppService.channelParam(type, String.format(CHANNEL_ACCOUNT_KEY, type.name())));
		body.setNotifyUrl(channelCallAppService.channelParam(type, String.format(CHANNEL_NOTIFY_URL_KEY, type.name())));
		return body;
	}

	/**
	 * Sends the channel's SMS (template operationSmsType) for the order verifyNo to the card's phone
	 * (or phoneNo); the channel's serial is the smsVerifyNo that quick payment and recharge take.
	 */
	public ChannelSmsVerifyResponseBody channelSmsVerify(ChannelSmsVerifyRequestBody requestBody) {
		ValidationUtil.validation(requestBody, ChannelSmsVerifyRequestBody.class);
		// No customer is given, so any enabled card matches, whoever owns it.
		PersonBankCardInfo card = card(requestBody.getBankCardId(), null);
		ChannelSmsVerifyResponseBody body = new ChannelSmsVerifyResponseBody();
		// A blank phoneNo falls back to the card's phone.
		body.setSmsVerifyNo(chinapnrSmsAppService.sendSms(StringUtils.defaultIfBlank(requestBody.getPhoneNo(), card.getPhoneNo()),
				requestBody.getOperationSmsType(), card.getCardNo(), requestBody.getVerifyNo(), null));
		return body;
	}

	public QueryBankTypeResponseBody findBankTypeAll(QueryBankTypeRequestBody requestBody) {
		return new QueryBankTypeResponseBody(bankTypeAppService.listAll());
	}

	/** The person of the 星河 number. */
	private CustPersonInfo person(String chId) {
		// A blank number is refused without a lookup.
		CustPersonInfo person = StringUtils.isBlank(chId) ? null : custPersonSearchAppService.getCustPersonInfoByChId(chId);
		if (person == null) {
			throw new IfpApplicationException("用户[" + chId + "]不存在");
		}
		return person;
	}

	/** The person of userName when openId is its login and token that login's token. */
	private CustPersonInfo session(String userName, String openId, String token) {
		CustPersonInfo person = person(userName);
		CasLoginInfo login = casLoginAppService.get(openId);
		// All three must hold: the login exists, it is this person's, and the token matches one
		// recomputed from the current pay password.
		if (login == null || !person.getId().equals(login.getCustId()) || !token(openId, person.getId()).equals(token)) {
			throw new IfpApplicationException("用户[" + userName + "]未登录或登录已失效");
		}
		return person;
	}

	private String token(String openId, String custId) {
		CustPayPassWord password = custPayPasswordAppService.findCustPayPassWordByCustId(custId);
		// With no stored pay password the token is the hash of the openId alone.
		return Sha256Util.SHA256Encrypt(openId + (password == null ? "" : password.getPayPassword()));
	}

	private CustBase customer(String custId) {
		CustBase cust = StringUtils.isBlank(custId) ? null : custBaseSearchAppService.findById(custId);
		if (cust == null) {
			throw new IfpApplicationException("客户[" + custId + "]不存在");
		}
		return cust;
	}

	/** The enabled card of the id, of the customer when one is given. */
	private PersonBankCardInfo card(String cardId, String custId) {
		PersonBankCardInfo card = personBankCardSearchAppService.findPersonBankCardInfoByCardId(cardId);
		// && binds tighter than ||, so the owner is compared only when custId is not null.
		if (card == null || card.getStatus() != Status.ENABLE || custId != null && !custId.equals(card.getCustId())) {
			throw new IfpApplicationException("银行卡[" + cardId + "]不存在");
		}
		return card;
	}

	/** The person's (the payer's) trade at the enabled merchant merNo, when its amount is tradeAmt (yuan). */
	private PayTradeInfo trade(CustPersonInfo person, String merNo, String tradeId, String tradeAmt) {
		PayTradeInfo trade = tradeManagerSearchAppService.getPayTradeInfoById(tradeId);
		// checkMerchantNo runs first, so the merchant read on the next line exists and is enabled.
		if (trade == null || !checkMerchantNo(merNo) || !person.getId().equals(trade.getCustId())
				|| !merchantSearchAppService.getMerchantInfoById(merNo).getCustId().equals(trade.getOneMerCustId())) {
			throw new IfpApplicationException("用户[" + person.getChId() + "]在商户[" + merNo + "]没有交易[" + tradeId + "]");
		}
		// The comparison is in fen: "12.30" yuan has to equal a tradeAmt of 1230.
		if (!fen("tradeAmt", tradeAmt).equals(trade.getTradeAmt())) {
			throw new IfpApplicationException("交易金额[" + tradeAmt + "]与交易[" + tradeId + "]不符");
		}
		return trade;
	}

	/** The customer's newest enabled card with quick pay OPEN, or null. */
	private PersonBankCardInfo quickCard(String custId) {
		// The first card with quick pay OPEN is taken, which is the newest one as long as the list
		// is newest first.
		for (PersonBankCardInfo card : personBankCardSearchAppService.findCardCountById(custId)) {
			if (ShortCutStatus.OPEN.equals(card.getShortCutStatus())) {
				return card;
			}
		}
		return null;
	}

	private static String smallNosecret(CustPersonInfo person) {
		return person == null || person.getSmallNosecretStatus() == null ? null : person.getSmallNosecretStatus().name();
	}

	private BankInfo bank(String bankType) {
		BankInfo bank = bankTypeAppService.findByType(bankType);
		// An empty BankInfo lets callers read null names and limits instead of failing.
		return bank == null ? new BankInfo() : bank;
	}

	private CustUsedBankCard used(PersonBankCardInfo card) {
		return new CustUsedBankCard(card.getId(), card.getCardNo(), card.getType() == null ? null : card.getType().name(),
				card.getBankType(), bank(card.getBankType()).getBankName());
	}

	private static TradeDetail detail(PayTradeInfo trade) {
		return new TradeDetail(trade.getTradeId(), trade.getCreatedTime() == null ? null : trade.getCreatedTime().getTime(),
				trade.getTradeAmt(), trade.getProductName(), trade.getTradeStatus() == null ? null : trade.getTradeStatus().name());
	}

	/** " and property >= ? and property <= ?" for the given dates, as yyyyMMdd. */
	private static String dates(String property, String begin, String end, List<Object> params) {
		StringBuilder hql = new StringBuilder();
		if (StringUtils.isNotBlank(begin)) {
			hql.append(" and ").append(property).append(" >= ?");
			// Parameters are appended in the order their placeholders are added, with begin before
			// end.
			params.add(day(begin));
		}
		if (StringUtils.isNotBlank(end)) {
			hql.append(" and ").append(property).append(" <= ?");
			params.add(day(end));
		}
		return hql.toString();
	}

	/** The date yyyyMMdd of yyyy-MM-dd or yyyyMMdd; blank gives null. */
	private static String day(String date) {
		return StringUtils.isBlank(date) ? null : date.replace("-", "");
	}

	/** The page of the number (pages, from 1) and size given as text, else the first of 20. */
	private <R> ListPage<R> page(String pages, String pageSize) {
		// isNumeric rejects blank and signed text. For example, pages "3" with pageSize "x" gives
		// page 3 with 20 rows per page.
		ListPage<R> page = new ListPage<R>(StringUtils.isNumeric(pageSize) ? Integer.parseInt(pageSize) : 20);
		page.setNumber(StringUtils.isNumeric(pages) ? Integer.parseInt(pages) : 1);
		return page;
	}

	/** The positive amount in fen of yuan given as text. */
	private static Long fen(String name, String yuan) {
		Long fen = MoneyUtils.moneyYConversionF(yuan);
		// Zero, negative or unreadable amounts are all refused.
		if (fen == null || fen <= 0) {
			throw new IfpApplicationException("金额[" + name + "]无效: " + yuan);
		}
		return fen;
	}

	private static long number(Object sum) {
		// A sum over no rows is null, and it counts as 0.
		return sum == null ? 0 : ((Number) sum).longValue();
	}

	private static String yesOrNo(boolean yes) {
		return (yes ? AppYesOrNoEnum.YES : AppYesOrNoEnum.NO).getValue();
	}

	/** Refuses a missing body or required field (its @ValidationField name) with ValidationException. */
	private static void valid(Object body, Class<?> type) {
		try {
			ValidationUtil.validation(body, type);
		} catch (IfpApplicationException e) {
			throw new ValidationException(e.getMessage());
		}
	}

	private static void required(String name, Object value) {
		// Text counts as missing when it is blank; other values only when they are null.
		if (value == null || value instanceof String && StringUtils.isBlank((String) value)) {
			throw new ValidationException("[" + name + "] 必填");
		}
	}
}
