/*
 * Tests merchant refunds of trades paid from a payer's balance. A refund is applied, confirmed
 * with an SMS code sent to the merchant's phone, then settled by the channel's notice. A refund
 * beyond the trade's unrefunded amount or the merchant's balance is refused. Confirmed Alipay
 * refunds wait and go to the channel together in one batch. JUnit builds a new instance for each
 * test, so each test gets its own merchant and payer.
 */
package com.elsatro.upp.app.tradeManager.refund;

import static com.elsatro.upp.app.tradeManager.trade.TradeFixture.balance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.cust.enterprise.search.CustEnterpriseSearchAppService;
import com.elsatro.upp.app.cust.sms.CustSmsAppService;
import com.elsatro.upp.app.system.route.search.MsgRouteInformSearchAppService;
import com.elsatro.upp.app.tradeManager.TradePayAppService;
import com.elsatro.upp.app.tradeManager.TradeRefundAppService;
import com.elsatro.upp.app.tradeManager.refund.search.AliPayRefundBacthSearchAppService;
import com.elsatro.upp.app.tradeManager.refund.search.PayRefundSearchAppService;
import com.elsatro.upp.app.tradeManager.trade.PayTradeInfoAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeFixture;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.trademanger.refund.AliPayRefundBacthInfo;
import com.elsatro.upp.entity.trademanger.refund.PayRefundInfo;
import com.elsatro.upp.entity.trademanger.refund.search.PayRefundInfoSearch;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.tradeManger.RefundStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TradeRefundAppServiceTest {

	private final TradeRefundAppService service = TestContext.bean(TradeRefundAppService.class);

	private final PayRefundSearchAppService search = TestContext.bean(PayRefundSearchAppService.class);

	/**
	 * The merchant is set up with 100, which the balance checks treat as the fee kept from each
	 * paid trade.
	 */
	private final MerchantInfo merchant = TradeFixture.merchant(100L);

	/**
	 * Refund SMS codes are sent to this phone of the merchant's enterprise record.
	 */
	private final String phone = TestContext.bean(CustEnterpriseSearchAppService.class).getCustEnterpriseInfoById(merchant.getCustId())
			.getPhoneNo();

	/**
	 * The payer starts with "200.00", which is 20000 in hundredths.
	 */
	private final String payer = TradeFixture.customer("200.00");

	/** A trade of the merchant on the channel, paid by the payer's balance. */
	private String paidTrade(ChannelType channel, long amount) {
		List<PayTradeDetailInfo> items = new ArrayList<PayTradeDetailInfo>();
		PayTradeInfo trade = TradeFixture.trade(payer, merchant, items, amount);
		trade.setPaymentChannel(channel);
		String tradeId = TestContext.bean(PayTradeInfoAppService.class).createPayTradeInfo(trade, items);
		// The trade is paid from the payer's balance, which credits the merchant with the amount
		// less the fee.
		TestContext.bean(TradePayAppService.class).balancePayMent(tradeId);
		return tradeId;
	}

	/** The code of a new refund SMS to the merchant's phone. */
	private String smsCode() {
		TestContext.bean(CustSmsAppService.class).createSmsVerfiyNo(phone, PayRefundInfo.SMS_BIZ_TYPE);
		// The code is the first run of six digits in the last SMS sent to the phone.
		return ChannelFixture.gateway().lastSms(phone).replaceAll("\\D*(\\d{6}).*", "$1");
	}

	@Test
	public void aPaidTradeIsRefundedInPartConfirmedAndNotPastItsRest() {
		ChannelFixture.gateway();
		String tradeId = paidTrade(ChannelType.CHINAPNR, 10000L);
		// A refund of 4000 out of 10000 waits for the merchant's confirmation; once saved, its
		// identity is its id and it is no longer an insert.
		PayRefundInfo refund = service.refundApply(tradeId, "RN1", null, "部分退款", 4000L);
		assertEquals(RefundStatus.REFUND_WAIT_CONFIRM, refund.getStatus());
		assertEquals(Arrays.asList(refund.getId(), false), Arrays.asList(refund.getIdentity(), refund.isInsert()));
		try {
			// A pending refund already counts against the trade, so only 10000 - 4000 = 6000 is
			// left, and 6001 is refused with that amount in the message.
			service.refundApply(tradeId, "RN2", null, "超过未退金额", 6001L);
			fail("a refund past the unrefunded amount is refused");
		} catch (IfpApplicationException e) {
			assertTrue(e.getMessage().contains("6000"));
		}
		String code = smsCode();
		try {
			// The code passed is always different from the real one, so the confirmation must fail
			// and leave the status unchanged.
			service.merConfirmRefund(refund.getId(), code.equals("000000") ? "111111" : "000000");
			fail("a wrong SMS code is refused");
		} catch (IfpApplicationException e) {
			assertEquals(RefundStatus.REFUND_WAIT_CONFIRM, search.getPayRefundInfoById(refund.getId()).getStatus());
		}
		// On this channel the confirmed refund's id comes back and the refund moves to REFUND_ING,
		// while the Alipay test below gets an empty list.
		assertEquals(Arrays.asList(refund.getId()), service.merConfirmRefund(Arrays.asList(refund.getId()), code));
		assertEquals(RefundStatus.REFUND_ING, search.getPayRefundInfoByIdWithLock(refund.getId()).getStatus());
		// The channel's refund call for 4000 is turned into its notice, and the callback settles
		// the refund.
		TestContext.bean(ChannelCallBackAppService.class).refund(ChannelFixture.notice(TestContext.bean(ChannelCallAppService.class)
				.refund(ChannelType.CHINAPNR, ChannelFixture.fields(ObjectMapKeyComm.ORD_ID, refund.getId(), ObjectMapKeyComm.TRANS_AMT, "4000"))));
		assertEquals(RefundStatus.REFUND_SUCESS, service.queryRefund(tradeId, null, merchant.getId(), null).getStatus());
		// The merchant holds 10000 - 100 - 4000 = 5900, and the payer 20000 - 10000 + 4000 =
		// 14000.
		assertEquals(5900L, balance(merchant.getCustId()));
		assertEquals(14000L, balance(payer));
		MsgRouteInform inform = new MsgRouteInform();
		inform.setNotifyUrl("http://127.0.0.1/notify");
		inform.setReturnUrl("http://127.0.0.1/return");
		// A routed refund finds its trade by the merchant's order id, with no trade id, and a
		// routing message keyed by the refund's id is left waiting.
		PayRefundInfo rest = service.refundRouteApply(null, "RN3", TestContext.bean(PayTradeInfoAppService.class).get(tradeId)
				.getMerchantOrderId(), "其余", 6000L, inform);
		assertEquals(InformStatus.WAIT, TestContext.bean(MsgRouteInformSearchAppService.class).getMsgRouteInformByBusiTradeId(rest.getId())
				.getInformStatus());
		try {
			// The remaining 6000 is more than the merchant's balance of 5900, so the confirmation
			// is refused and the message states that balance.
			service.merConfirmRefund(rest.getId(), smsCode());
			fail("a refund above the merchant's balance (its trade less the fee) is refused");
		} catch (IfpApplicationException e) {
			assertTrue(e.getMessage().contains("余额5900"));
		}
		try {
			// The two refunds applied so far (4000 + 6000) cover the whole 10000, so even 1 more
			// is refused, and the waiting refund stays as it was.
			service.refundApply(tradeId, "RN4", null, "已全部申请", 1L);
			fail("a trade applied in full is refused");
		} catch (IfpApplicationException e) {
			assertEquals(RefundStatus.REFUND_WAIT_CONFIRM, service.queryRefund(null, rest.getId(), null, null).getStatus());
		}
		PayRefundInfoSearch criteria = new PayRefundInfoSearch();
		criteria.setTradeId(tradeId);
		criteria.setStatus(RefundStatus.REFUND_SUCESS);
		// Only the first refund has succeeded on this trade.
		assertEquals(1, search.findPayRefundInfoPage(new ListPage<PayRefundInfo>(), criteria).getAllSize());
		// a failed insert's hook clears the refund's id, not its trade
		rest.postInsertFailure();
		assertEquals(Arrays.asList(null, tradeId, true), Arrays.asList(rest.getId(), rest.getTradeId(), rest.isInsert()));
	}

	@Test
	public void confirmedAlipayRefundsAreSentInOneBatch() {
		ChannelFixture.gateway();
		String tradeId = paidTrade(ChannelType.ALIPAY, 5000L);
		// Two refunds of 1000 and 2000 come to 3000 out of the 5000 paid.
		String one = service.refundApply(tradeId, "A1", null, "一", 1000L).getId();
		String two = service.refundApply(tradeId, "A2", null, "二", 2000L).getId();
		// Alipay refunds are not sent on confirmation: no ids come back, and each refund waits in
		// REFUND_WAIT_HANDLER.
		assertEquals(Collections.emptyList(), service.merConfirmRefund(Arrays.asList(one, two), smsCode()));
		assertEquals(RefundStatus.REFUND_WAIT_HANDLER, search.getPayRefundInfoById(two).getStatus());
		// One request covers both refunds. Its order id is a new batch with a total of 3000, and
		// each refund gets that batch number and moves to REFUND_ING.
		UrlParamData request = service.aliPayRefund(Arrays.asList(one, two));
		assertTrue(request.getUrl().endsWith("/ALIPAY/refund"));
		AliPayRefundBacthInfo batch = TestContext.bean(AliPayRefundBacthSearchAppService.class)
				.getAliPayRefundBacthById((String) request.getParam().get(ObjectMapKeyComm.ORD_ID));
		assertEquals(Long.valueOf(3000L), batch.getTotalAmt());
		assertEquals("3000", request.getParam().get(ObjectMapKeyComm.TRANS_AMT));
		assertEquals(batch.getId(), search.getPayRefundInfoById(one).getChannelBatchNo());
		assertEquals(RefundStatus.REFUND_ING, search.getPayRefundInfoById(one).getStatus());
		// A single notice for the batch settles the batch and each refund in it.
		TestContext.bean(ChannelCallBackAppService.class).refund(ChannelFixture.notice(request));
		assertEquals(RefundStatus.REFUND_SUCESS, TestContext.bean(AliPayRefundBacthSearchAppService.class)
				.getAliPayRefundBacthById(batch.getId()).getStatus());
		assertEquals(RefundStatus.REFUND_SUCESS, search.getPayRefundInfoById(two).getStatus());
		// The merchant keeps 5000 - 100 fee - 3000 refunded = 1900.
		assertEquals(5000L - 100L - 3000L, balance(merchant.getCustId()));
	}
}
