/*
 * Tests a routed payment. A trade with two items is created together with a merchant total and a
 * routing message. Handling the message then marks the message successful, the trade paid and the
 * payer's balance lower by the trade's amount.
 */
package com.elsatro.upp.app.system.route;

import static org.junit.Assert.assertEquals;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.system.route.handler.PayInformAppService;
import com.elsatro.upp.app.system.route.search.MsgRouteInformSearchAppService;
import com.elsatro.upp.app.tradeManager.trade.PayTradeInfoAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeDetailSearchAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeFixture;
import com.elsatro.upp.app.tradeManager.trade.TradeManagerSearchAppService;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeTotalInfo;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.tradeManger.TradeStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PayInformAppServiceTest {

	@Test
	public void aRoutedTradeWithItsTotalIsPaidWhenItsMessageIsHandled() {
		// The payer starts with "100", which the balance check at the end reads as 10000 in
		// hundredths.
		String payer = TradeFixture.customer("100");
		MerchantInfo merchant = TradeFixture.merchant(50);
		List<PayTradeDetailInfo> items = new ArrayList<PayTradeDetailInfo>();
		// Items of 1000 and 2000 make a trade of 3000.
		PayTradeInfo trade = TradeFixture.trade(payer, merchant, items, 1000, 2000);
		PayTradeTotalInfo total = new PayTradeTotalInfo();
		MsgRouteInform inform = new MsgRouteInform();
		inform.setNotifyUrl("http://shop/notify");
		inform.setReturnUrl("http://shop/return");
		// The service fills in the merchant's total, which holds the whole 3000, and links each
		// item to it, as the second item's total id shows.
		String tradeId = TestContext.bean(PayTradeInfoAppService.class).createPayTradeInfoRoute(trade, items,
				Collections.singletonMap(merchant.getId(), total), inform);
		assertEquals(Long.valueOf(3000), total.getPayAmt());
		assertEquals(total.getId(), TestContext.bean(TradeDetailSearchAppService.class).findPayTradeDetailInfoByPayId(tradeId)
				.get(1).getTotalId());

		// Handling the message for the trade pays it from the payer's balance: 10000 - 3000 leaves
		// 7000.
		TestContext.bean(PayInformAppService.class).createBusinessData(tradeId);
		assertEquals(InformStatus.SUCCESS, TestContext.bean(MsgRouteInformSearchAppService.class).getMsgRouteInformByBusiTradeId(tradeId)
				.getTradeStatus());
		assertEquals(TradeStatus.PAY_OK, TestContext.bean(TradeManagerSearchAppService.class).getPayTradeInfoById(tradeId).getTradeStatus());
		assertEquals(10000 - 3000, TradeFixture.balance(payer));
	}
}
