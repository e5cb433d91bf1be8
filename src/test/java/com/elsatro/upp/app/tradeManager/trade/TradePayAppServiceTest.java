/*
 * Drives trades from creation to payment through TradePayAppService, checking the stored records,
 * balances and search results that follow. One test covers storing and a repeated merchant order
 * id. One pays from balance against a fixed fee of 50 fen. One pays through a channel gateway and
 * feeds its notices back through ChannelCallBackAppService. One checks that a status query reaches
 * the channel with the recharge's order id. Each test builds its own customers and merchants with
 * TradeFixture, so the tests do not depend on one another.
 */
package com.elsatro.upp.app.tradeManager.trade;

import static com.elsatro.upp.app.tradeManager.trade.TradeFixture.balance;
import static com.elsatro.upp.app.tradeManager.trade.TradeFixture.created;
import static com.elsatro.upp.app.tradeManager.trade.TradeFixture.customer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.tradeManager.TradePayAppService;
import com.elsatro.upp.app.tradeManager.deposit.search.PayRechargeSearchAppService;
import com.elsatro.upp.app.tradeManager.pay.PayBillSearchAppService;
import com.elsatro.upp.app.tradeManager.pay.PayDetailSearchAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.booking.BookingBalanceNotEnoughException;
import com.elsatro.upp.constant.channel.ChannelPayMapKey;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.trademanger.deposit.search.PayRechargeInfoSearch;
import com.elsatro.upp.entity.trademanger.pay.search.PayBillSearch;
import com.elsatro.upp.entity.trademanger.pay.search.PayDetailSearch;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.trade.search.PayTradeInfoSearch;
import com.elsatro.upp.enums.tradeManger.DepositStatus;
import com.elsatro.upp.enums.tradeManger.TradeStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

public class TradePayAppServiceTest {

	private final TradePayAppService pay = TestContext.bean(TradePayAppService.class);

	private final TradeManagerSearchAppService trades = TestContext.bean(TradeManagerSearchAppService.class);

	@Test
	public void aTradeIsStoredWithItsItemsAndARepeatedGatewayIdIsRefused() {
		String payer = customer(null);
		MerchantInfo merchant = TradeFixture.merchant(0);
		// Two items of one merchant, 1000 and 2000 fen, make the single trade whose merchant
		// customer is checked next.
		PayTradeInfo trade = created(payer, merchant, 1000, 2000);
		assertEquals(merchant.getCustId(), trade.getOneMerCustId());
		assertEquals(trade.getTradeId(), trades.getTradeByMerTradeId(trade.getMerchantOrderId(), payer).getTradeId());
		PayTradeInfoAppService service = TestContext.bean(PayTradeInfoAppService.class);
		// With the order id already taken, the check answers false.
		assertFalse(service.checkPayTradeInfo(trade.getMerchantOrderId(), null));
		List<PayTradeDetailInfo> items = new ArrayList<PayTradeDetailInfo>();
		PayTradeInfo again = TradeFixture.trade(payer, merchant, items, 500);
		// The new trade reuses the stored merchant order id, which makes creation fail.
		again.setMerchantOrderId(trade.getMerchantOrderId());
		try {
			service.createPayTradeInfo(again, items);
			fail("a repeated gateway id is refused");
		} catch (IfpApplicationException e) {
			// Only the first trade exists for the payer after the refusal.
			assertEquals(1, trades.getPayTradeInfoByCustId(payer).size());
		}
	}

	@Test
	public void aTradeOfTwoItemsIsPaidFromBalanceWithTheMerchantsFeeAndAShortBalanceIsRefused() {
		// "100" yuan gives the payer 10000 fen.
		String payer = customer("100");
		MerchantInfo merchant = TradeFixture.merchant(50);
		PayTradeInfo trade = created(payer, merchant, 1000, 2000);
		// 20000 fen is more than the 10000 fen balance, so paying this trade must fail.
		PayTradeInfo tooBig = created(payer, merchant, 20000);
		try {
			pay.balancePayMent(tooBig.getTradeId());
			fail("a balance too short is refused");
		} catch (BookingBalanceNotEnoughException e) {
			// The refused payment leaves the trade waiting to be paid.
			assertEquals(TradeStatus.WAIT_PAY, trades.getPayTradeInfoById(tooBig.getTradeId()).getTradeStatus());
		}
		assertEquals("PAY_OK", pay.balancePayMent(trade.getTradeId()).getParam().get(ChannelPayMapKey.TRADE_STATUS));
		// The payer pays the whole trade: 10000 - 3000 = 7000.
		assertEquals(10000 - 3000, balance(payer));
		// The merchant receives 3000 less its fixed fee of 50, that is 2950.
		assertEquals(3000 - 50, balance(merchant.getCustId()));
		PayBillSearch bills = new PayBillSearch();
		bills.setOrderId(trade.getTradeId());
		PayDetailSearch lines = new PayDetailSearch();
		lines.setPayId(TestContext.bean(PayBillSearchAppService.class).findPayBillPage(new ListPage<>(), bills).getList().get(0).getId());
		// The bill has two lines in this order: the amount of 3000 debited from the payer, and the
		// fee of 50 debited from the merchant.
		assertEquals("[AMOUNT 3000 " + payer + ", FEE 50 " + merchant.getCustId() + "]", TestContext.bean(PayDetailSearchAppService.class)
				.findPayDetailPage(new ListPage<>(), lines).getList().stream()
				.map(d -> d.getType().name() + " " + d.getAmount() + " " + d.getDebitCustId()).collect(Collectors.toList()).toString());
		PayTradeInfoSearch search = new PayTradeInfoSearch();
		search.setCustId(payer);
		search.setTradeStatus(TradeStatus.PAY_OK);
		assertEquals(1, trades.findPayTradeInfoPage(new ListPage<>(), search).getAllSize());
		// The CSV export has the trade id followed by its merchant order id, which TradeFixture
		// starts with "MO".
		assertTrue(new String(trades.downLoadTradeInfo(search), StandardCharsets.UTF_8).contains(trade.getTradeId() + ",MO"));
		search.setTradeStatus(null);
		// The bounds are in yuan. The paid trade's 3000 fen is 30.00, below 30.01, and tooBig's
		// 20000 fen is 200.00, on the upper bound, so only tooBig is listed.
		search.setBeginTradeAmt("30.01");
		search.setEndTradeAmt("200");
		assertEquals(tooBig.getTradeId(), trades.findPayTradeInfoList(search).stream().map(PayTradeInfo::getTradeId)
				.collect(Collectors.joining(",")));
	}

	@Test
	public void aTradePaidByGatewayIsCompletedByTheChannelsNotice() throws Exception {
		ChannelFixture.gateway();
		String payer = customer(null);
		MerchantInfo merchant = TradeFixture.merchant(50);
		PayTradeInfo trade = created(payer, merchant, 3000);
		// The notice of this first gateway payment is kept and delivered only after the trade is
		// paid another way.
		Map<String, String> paidTwice = ChannelFixture.notice(pay.gatWayPayMent(trade.getTradeId(), "ICBC", true));
		TestContext.bean(ChannelCallBackAppService.class).netreChargePayBack(
				ChannelFixture.notice(pay.gatWayPayMent(trade.getTradeId(), "ICBC", false)));
		assertEquals(TradeStatus.PAY_OK, pay.queryPayStatus(null, trade.getMerchantOrderId(), null, true).getTradeStatus());
		// The payer had no funds, and the payment passed straight through the channel, so the
		// balance stays 0.
		assertEquals(0, balance(payer));
		assertEquals(3000 - 50, balance(merchant.getCustId()));
		// The earlier notice comes in after the trade is already PAY_OK.
		TestContext.bean(ChannelCallBackAppService.class).netreChargePayBack(paidTwice);
		assertEquals("the second payment at the channel is kept as balance", 3000, balance(payer));
		PayRechargeInfoSearch search = new PayRechargeInfoSearch();
		search.setCustId(payer);
		search.setStatus(DepositStatus.DEPOSIT_SUCCESS);
		// That second payment is recorded as a successful recharge whose order id is the trade id.
		assertEquals(trade.getTradeId(), TestContext.bean(PayRechargeSearchAppService.class)
				.findPayRechargeInfoPage(new ListPage<>(), search).getList().get(0).getOrderId());
	}

	@Test
	public void aTradeInPaymentIsAskedForAtTheChannelByTheRechargesId() throws Exception {
		PayTradeInfo trade = created(customer(null), TradeFixture.merchant(0), 1000);
		ChannelFixture.gateway();
		// The order id the gateway payment sends is the recharge's id, which the status query must
		// reuse.
		Object rechargeId = pay.gatWayPayMent(trade.getTradeId(), "ICBC", false).getParam().get(ObjectMapKeyComm.ORD_ID);
		// Querying an unfinished trade asks the channel once, and that count is returned.
		assertEquals(1, pay.queryPayStatus(trade.getTradeId(), null, null, true).getQueryNum().intValue());
		assertEquals(rechargeId, ChannelFixture.gateway().lastRequest("CHINAPNR", "queryTrade").get(ObjectMapKeyComm.ORD_ID));
	}
}
