/*
 * Drives the mobile app service through its public calls, with beans from TestContext and the
 * channel side supplied by ChannelFixture and the channel callback service. The helpers build the
 * shared path. code applies for an SMS code and takes the six digits from the phone's last
 * message. user registers a customer with a card, sets the pay password "pay1" by SMS and logs in.
 * recharge runs apply, channel SMS verify, recharge and the callback, in that order. Request
 * amounts go in as yuan strings, while TradeFixture takes fen, so 3000 becomes "30.00". Tests that
 * send SMS call ChannelFixture.gateway() before any code is applied for.
 */
package com.elsatro.upp.app.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.app.mobile.impl.MobileAppServiceImpl;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeFixture;
import com.elsatro.upp.app.tradeManager.trade.TradeManagerSearchAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.booking.BookingBalanceNotEnoughException;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.cust.CustSmsVerifyInfo;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.bankInfo.Type;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.cust.CardType;
import com.elsatro.upp.enums.tradeManger.TradeStatus;
import com.elsatro.upp.pojo.mobile.body.balance.BalancePaymentsRequestBody;
import com.elsatro.upp.pojo.mobile.body.balance.BalancePaymentsResponeBody;
import com.elsatro.upp.pojo.mobile.body.login.FindPayPasswordRequestBody;
import com.elsatro.upp.pojo.mobile.body.login.UpdatePayPasswordRequestBody;
import com.elsatro.upp.pojo.mobile.body.login.UserLoginResponseBody;
import com.elsatro.upp.pojo.mobile.body.param.ChannelParamRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.PaymentApplicationRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.balance.PaymentBalanceRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickOneRequestBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeApplyRequestBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeApplyResponeBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeRequestBody;
import com.elsatro.upp.pojo.mobile.body.register.UnBindingBankCardRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeApplyRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeVerfiyRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.channel.ChannelSmsVerifyRequestBody;
import com.elsatro.upp.pojo.mobile.body.trade.PayTransferRequestBody;
import com.elsatro.upp.pojo.mobile.body.trade.TradeInfoRequestBody;
import com.elsatro.upp.pojo.mobile.body.withdrawals.WithdrawalsRequestBody;
import com.elsatro.upp.pojo.mobile.enums.AppYesOrNoEnum;
import com.elsatro.upp.pojo.mobile.head.RequestHead;
import com.elsatro.upp.util.MoneyUtils;
import com.google.code.lightssh.common.validator.exception.ValidationException;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class MobileAppServiceTest {

	private final MobileAppService service = TestContext.bean(MobileAppService.class);

	/**
	 * The tests feed channel notices back through this service after a recharge, a quick payment
	 * or a card binding. ChannelFixture.notice builds each notice from the returned pay or bind
	 * parameters.
	 */
	private final ChannelCallBackAppService callBack = TestContext.bean(ChannelCallBackAppService.class);

	/** The phone's code: applied for the type, read from the stand-in gateway's last SMS. */
	private String code(String phone, String bizType) {
		PhoneSmsVerfiyCodeApplyRequestBody apply = new PhoneSmsVerfiyCodeApplyRequestBody();
		apply.setPhoneNo(phone);
		apply.setBizType(bizType);
		// Checks that the application succeeded before the last SMS is read. Without this check,
		// an older message for the same phone could be returned.
		assertNotNull(service.applyVerfiySms(apply).getVerifyUuid());
		// \D* skips leading non-digits, the group keeps the first six digits, and .* drops the
		// rest. For example, "Your code is 123456, valid 5 min" gives "123456". If the text has no
		// run of six digits, it comes back unchanged.
		return ChannelFixture.gateway().lastSms(phone).replaceAll("\\D*(\\d{6}).*", "$1");
	}

	/**
	 * custId is null when the card is bound at registration, because the customer does not exist
	 * yet.
	 */
	private static PersonBankCardInfo card(String custId, String phone) {
		PersonBankCardInfo card = new PersonBankCardInfo();
		card.setCustId(custId);
		// The card number is "6222" followed by a unique part. The binding test later expects
		// searchBankCardDetail to return only its last four digits.
		card.setCardNo("6222" + TestContext.unique(9));
		card.setCardName("卡主");
		card.setBankType("ICBC");
		card.setType(Type.DEBITCARD);
		card.setPhoneNo(phone);
		return card;
	}

	/** A new user: registered with its card, its first pay password "pay1" set by SMS, logged in. */
	private UserLoginResponseBody user() {
		// n keeps the phone, name, certificate number and ChId of each new user apart from those
		// of earlier users.
		String n = TestContext.unique(9);
		String phone = "13" + n;
		CustPersonInfo person = new CustPersonInfo();
		person.setName("用户" + n);
		person.setCerdType(CardType.ID_CARD);
		person.setCertNo("ID" + n);
		person.setChId("CH" + n);
		person.setPhoneNo(phone);
		// Registration must come first, because the pay password step and the login both look the
		// user up by ChId and phone.
		service.registerAndBindingBankCard(person, card(null, phone), null, code(phone, CustSmsVerifyInfo.BIZ_REGISTER), "DEV");
		FindPayPasswordRequestBody find = new FindPayPasswordRequestBody();
		find.setUserName(person.getChId());
		find.setPhoneNo(phone);
		// A second code of the pay-password type is applied for. lastSms then returns this new
		// message, not the registration one.
		find.setVerfiyCode(code(phone, MobileAppServiceImpl.BIZ_PAY_PASSWORD));
		find.setNewPassword("pay1");
		service.findPayPassword(find);
		// Login uses the ChId with the pay password just set. The returned body carries the
		// custId, userName and token that later requests reuse.
		return service.userLogin(person.getChId(), "pay1");
	}

	/** The body with the login's userName, openId and token. */
	private static <T> T of(UserLoginResponseBody login, T body) {
		// Spring copies every property that the login has a getter for and the body has a matching
		// setter for, not just the three named ones.
		BeanUtils.copyProperties(login, body);
		return body;
	}

	private String balance(UserLoginResponseBody login) {
		// The balance comes back as a yuan string with two decimals, such as "100.00".
		return service.searchBalance(login.getCustId()).getBalance();
	}

	private void recharge(UserLoginResponseBody login, String yuan) {
		RechargeApplyRequestBody apply = of(login, new RechargeApplyRequestBody());
		apply.setRechargeAmt(yuan);
		// The apply step gives the recharge number and the card in use. Both feed the SMS verify
		// and the recharge call below.
		RechargeApplyResponeBody applied = service.rechargeApply(apply, new RequestHead());
		ChannelSmsVerifyRequestBody sms = new ChannelSmsVerifyRequestBody();
		sms.setVerifyNo(applied.getRechargeNo());
		// The SMS verify is tied to the recharge by passing the recharge number as its verifyNo.
		sms.setOperationSmsType("T01");
		sms.setBankCardId(applied.getCustUsedBankCard().getBankCardId());
		RechargeRequestBody recharge = of(login, new RechargeRequestBody());
		recharge.setRechargeNo(applied.getRechargeNo());
		recharge.setRechargeAmt(yuan);
		recharge.setBankCardId(sms.getBankCardId());
		// The recharge must carry the smsVerifyNo returned by channelSmsVerify, so the verify call
		// has to run first.
		recharge.setVerifyNo(service.channelSmsVerify(sms).getSmsVerifyNo());
		recharge.setPassword("pay1");
		// The balance only rises once the channel notice built from the recharge's pay parameters
		// goes back through netreChargeBack.
		callBack.netreChargeBack(ChannelFixture.notice(service.recharge(recharge).getPayParam()));
	}

	/** The body of paying the trade at the merchant, with the login and the pay password "pay1". */
	private static <T> T pay(UserLoginResponseBody login, MerchantInfo merchant, PayTradeInfo trade, T body) {
		// Setting properties by name lets one helper fill three unrelated body types that share
		// the property names merNo, tradeId and tradeAmt.
		BeanWrapper bean = new BeanWrapperImpl(of(login, body));
		bean.setPropertyValue("merNo", merchant.getId());
		bean.setPropertyValue("tradeId", trade.getTradeId());
		// The trade amount is held in fen and sent in yuan. For example, 3000 becomes "30.00".
		bean.setPropertyValue("tradeAmt", MoneyUtils.fenToyuan(trade.getTradeAmt()));
		// Bodies with no writable password property are skipped. Otherwise setPropertyValue would
		// throw.
		if (bean.isWritableProperty("password")) {
			bean.setPropertyValue("password", "pay1");
		}
		return body;
	}

	@Test
	public void aNewUserRechargesPaysByBalanceSeesItTransfersAndWithdraws() throws Exception {
		ChannelFixture.gateway();
		UserLoginResponseBody user = user();
		recharge(user, "100.00");
		assertEquals("100.00", balance(user));

		MerchantInfo merchant = TradeFixture.merchant(100);
		// A trade of 3000 fen, which is 30.00 yuan, against a balance of 100.00.
		PayTradeInfo trade = TradeFixture.created(user.getCustId(), merchant, 3000);
		// The apply step reports YES for enough balance, because 100.00 covers 30.00.
		assertEquals(AppYesOrNoEnum.YES.getValue(), service.paymentApply(pay(user, merchant, trade, new PaymentApplicationRequestBody()))
				.getIsBalanceEnough());
		service.paymentBalance(pay(user, merchant, trade, new PaymentBalanceRequestBody()));
		// 100.00 minus the 30.00 payment leaves 70.00.
		assertEquals("70.00", balance(user));
		TradeInfoRequestBody trades = new TradeInfoRequestBody();
		trades.setCustId(user.getCustId());
		assertEquals(AppYesOrNoEnum.YES.getValue(), service.searchTradeInfo(trades).getTradeDetails().get(0).getTradeStatus());
		assertEquals("30.00", service.searchTradeDetailByNo(trade.getTradeId()).getTradeDetail().getTradeAmt());
		BalancePaymentsRequestBody stats = new BalancePaymentsRequestBody();
		stats.setCustId(user.getCustId());
		BalancePaymentsResponeBody statistics = service.searchBalancePayments(stats);
		// The 100.00 income is the recharge and the 30.00 spent is the balance payment. The two
		// account details are one for each.
		assertEquals("100.00/30.00/2", statistics.getIncomeAmt() + "/" + statistics.getPaymentsAmt() + "/"
				+ statistics.getAccountDetails().size());

		UserLoginResponseBody other = user();
		PayTransferRequestBody transfer = of(user, new PayTransferRequestBody());
		transfer.setMerNo(merchant.getId());
		// The receiver is named by its login user name.
		transfer.setReceiptUserName(other.getUserName());
		transfer.setTradeAmt("20");
		transfer.setPassword("pay1");
		service.payTransfer(transfer);
		// 70.00 minus 20.00 leaves 50.00 for the payer, and the new user goes from nothing to
		// 20.00.
		assertEquals("50.00/20.00", balance(user) + "/" + balance(other));

		WithdrawalsRequestBody withdraw = of(user, new WithdrawalsRequestBody());
		// The first card in use is the one bound at registration.
		withdraw.setBankCardId(service.searchBankCardInfo(null, user.getCustId(), null).getCustUsedBankCards().get(0).getBankCardId());
		withdraw.setWithdrawaAmt("10.00");
		withdraw.setPassword("pay1");
		assertNotNull(service.withdraw(withdraw).getWithdrawaNo());
		// The 10.00 is taken off as soon as withdraw returns, giving 50.00 − 10.00 = 40.00.
		assertEquals("40.00", balance(user));

		try {
			// A blank id counts as missing, and the validation message names the bankCardId field.
			withdraw.setBankCardId(" ");
			service.withdraw(withdraw);
			fail("a missing required field is refused");
		} catch (ValidationException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("bankCardId"));
		}
	}

	@Test
	public void aWrongPayPasswordOrAPaymentAboveTheBalanceIsRefusedAndAQuickPaymentIsBooked() {
		ChannelFixture.gateway();
		UserLoginResponseBody user = user();
		recharge(user, "10");
		MerchantInfo merchant = TradeFixture.merchant(0);
		// A trade of 2000 fen, which is 20.00 yuan, against a 10.00 balance.
		PayTradeInfo trade = TradeFixture.created(user.getCustId(), merchant, 2000);
		PaymentBalanceRequestBody payment = pay(user, merchant, trade, new PaymentBalanceRequestBody());
		payment.setPassword("wrong");
		try {
			service.paymentBalance(payment);
			fail("a wrong pay password is refused");
		} catch (IfpApplicationException e) {
			// The wrong password is refused before the balance is checked, and the customer's
			// error count goes up to 1.
			assertEquals(Long.valueOf(1),
					TestContext.bean(CustPayPasswordAppService.class).findCustPayPassWordByCustId(user.getCustId()).getErrorNum());
		}
		try {
			service.paymentBalance(pay(user, merchant, trade, new PaymentBalanceRequestBody()));
			fail("a payment above the balance is refused");
		} catch (BookingBalanceNotEnoughException e) {
			assertEquals("10.00", balance(user));
		}
		PaymentQuickOneRequestBody quick = pay(user, merchant, trade, new PaymentQuickOneRequestBody());
		quick.setBankCardId(service.searchBankCardInfo(null, user.getCustId(), null).getCustUsedBankCards().get(0).getBankCardId());
		quick.setVerifyNo("SMS1");
		// A quick payment goes through the card and the channel notice. The trade becomes PAY_OK
		// while the balance stays 10.00.
		callBack.netreChargePayBack(ChannelFixture.notice(service.paymentQuickOne(quick).getPayParam()));
		assertEquals(TradeStatus.PAY_OK,
				TestContext.bean(TradeManagerSearchAppService.class).getPayTradeInfoById(trade.getTradeId()).getTradeStatus());
		assertEquals("10.00", balance(user));
	}

	@Test
	public void cardsAreBoundWithSmsAndPayPasswordUnboundAndBindingSetsANewPayPassword() {
		ChannelFixture.gateway();
		UserLoginResponseBody user = user();
		// This second card gets its own phone, so its bind-card SMS is read from a different
		// number than the user's.
		String phone = "139" + TestContext.unique(8);
		PersonBankCardInfo card = card(user.getCustId(), phone);
		// The card counts as bound only after the bind parameters come back through wHBindCard.
		// After that the user has two cards in use.
		callBack.wHBindCard(ChannelFixture.notice(service.bindingBankCard(card, null, code(phone, MobileAppServiceImpl.BIZ_BIND_CARD),
				"pay1").getBindParam()));
		assertEquals(2, service.searchBankCardInfo(null, user.getCustId(), null).getCustUsedBankCards().size());
		assertEquals(card.getCardNo().substring(card.getCardNo().length() - 4),
				service.searchBankCardDetail(card.getId()).getBankCardNo());
		UnBindingBankCardRequestBody unbind = of(user, new UnBindingBankCardRequestBody());
		unbind.setBankCardId(card.getId());
		unbind.setPayPassword("pay1");
		// Unbinding needs the pay password and leaves only the registration card.
		service.unbindingBankCard(unbind);
		assertEquals(1, service.searchBankCardInfo(null, user.getCustId(), null).getCustUsedBankCards().size());

		PhoneSmsVerfiyCodeVerfiyRequestBody verify = new PhoneSmsVerfiyCodeVerfiyRequestBody();
		verify.setPhoneNo(phone);
		verify.setBizType(MobileAppServiceImpl.BIZ_BIND_CARD);
		verify.setVerfiyCode(code(phone, MobileAppServiceImpl.BIZ_BIND_CARD));
		assertEquals(AppYesOrNoEnum.YES.getValue(), service.verfiySms(verify).getVerifyResult());
		// The code that verfiySms has just accepted is used again to bind a card and set the new
		// pay password "pay2".
		service.bindingBankCardBackPassword(card(user.getCustId(), phone), null, verify.getVerfiyCode(), "pay2");
		UpdatePayPasswordRequestBody update = of(service.userLogin(user.getUserName(), "pay2"), new UpdatePayPasswordRequestBody());
		update.setOldPassword("pay2");
		update.setNewPassword("pay3");
		service.updatePayPassword(update);
		try {
			// Sending the same update again must fail. Its old password pay2 and its token both
			// belong to the state before the change. Logging in with pay3 still succeeds
			// afterwards.
			service.updatePayPassword(update);
			fail("a new pay password ends the sessions");
		} catch (IfpApplicationException e) {
			assertNotNull(service.userLogin(user.getUserName(), "pay3").getToken());
		}
	}

	@Test
	public void aTakenOrBlankLoginNameIsRefused() {
		ChannelFixture.gateway();
		UserLoginResponseBody user = user();
		CustPersonInfo person = new CustPersonInfo();
		person.setCerdType(CardType.ID_CARD);
		person.setCertNo("ID" + TestContext.unique(9));
		person.setPhoneNo("13" + TestContext.unique(9));
		// The new person takes the existing user's login name, and everything else is fresh.
		person.setChId(user.getUserName());
		String code = code(person.getPhoneNo(), CustSmsVerifyInfo.BIZ_REGISTER);
		try {
			service.registerAndBindingBankCard(person, card(null, person.getPhoneNo()), null, code, "DEV");
			fail("a taken login name is refused");
		} catch (IfpApplicationException e) {
			// The refusal message names the login name that is already taken.
			assertTrue(e.getMessage(), e.getMessage().contains(user.getUserName()));
		}
		person.setChId(" ");
		try {
			// The same code is used again, since the first attempt was refused. A blank ChId is
			// then caught by validation before any other check.
			service.registerAndBindingBankCard(person, card(null, person.getPhoneNo()), null, code, "DEV");
			fail("a blank login name is refused");
		} catch (ValidationException e) {
			assertEquals("星河编号不能为空.", e.getMessage());
		}
	}

	@Test
	public void theAppIsHandedTheChannelCustomerIdThatTheRequestsCarry() {
		ChannelCallAppService calls = TestContext.bean(ChannelCallAppService.class);
		ChannelParamRequestBody channel = new ChannelParamRequestBody();
		channel.setChannelType(ChannelType.WECHAT.name());
		// With no system parameter saved, the merchant number given to the app matches the
		// MER_ACCOUNT_ID in the channel's balance-pay parameters.
		assertEquals(calls.balancePay(ChannelType.WECHAT, new HashMap<String, String>()).getParam().get(ObjectMapKeyComm.MER_ACCOUNT_ID),
				service.achieveChannelParam(channel).getMerchantNo());
		SystemParam param = new SystemParam();
		param.setGroup("CHANNEL");
		param.setName(SysParamConstants.CHANNEL_WECHAT_CUSTID);
		param.setValue("WX" + TestContext.unique(9));
		TestContext.bean(SystemParamAppService.class).saveSystemParam(param);
		// Once the channel's customer-id system parameter is saved, the app's merchant number and
		// the balance-pay parameters both return the saved value.
		assertEquals(param.getValue(), service.achieveChannelParam(channel).getMerchantNo());
		assertEquals(param.getValue(), calls.balancePay(ChannelType.WECHAT, new HashMap<String, String>()).getParam()
				.get(ObjectMapKeyComm.MER_ACCOUNT_ID));
	}

	@Test
	public void channelParametersBankTypesMerchantNumbersAndBalanceInfo() {
		SystemParam param = new SystemParam();
		param.setGroup(SysParamConstants.SYSGROUP);
		// CHANNEL_ACCOUNT_KEY is a format string. Filling it with the channel type gives the name
		// of the parameter that holds that channel's receivables account.
		param.setName(String.format(MobileAppServiceImpl.CHANNEL_ACCOUNT_KEY, "ALIPAY"));
		param.setValue("ACCT-" + TestContext.unique(9));
		TestContext.bean(SystemParamAppService.class).saveSystemParam(param);
		ChannelParamRequestBody channel = new ChannelParamRequestBody();
		channel.setChannelType("ALIPAY");
		assertEquals(param.getValue(), service.achieveChannelParam(channel).getReceivablesAccount());
		assertNotNull(service.findBankTypeAll(null).getBankTypeList());
		MerchantInfo merchant = TradeFixture.merchant(0);
		// An existing merchant id passes the check, and an unknown number fails it.
		assertTrue(service.checkMerchantNo(merchant.getId()) && !service.checkMerchantNo("NONE"));
		// A new merchant's customer starts with a balance of 0.00.
		assertEquals("0.00", service.searchCustBalanceInfo(merchant.getCustId()).getBalance());
	}
}
