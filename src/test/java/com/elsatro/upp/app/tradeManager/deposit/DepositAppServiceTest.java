package com.elsatro.upp.app.tradeManager.deposit;

import static org.junit.Assert.assertEquals;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.tradeManager.DepositAppService;
import com.elsatro.upp.app.tradeManager.deposit.search.PayRechargeSearchAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeFixture;
import com.elsatro.upp.entity.trademanger.deposit.search.PayRechargeInfoSearch;
import com.elsatro.upp.enums.funds.SrcPlatType;
import com.elsatro.upp.enums.tradeManger.DepositMethod;
import com.elsatro.upp.enums.tradeManger.DepositStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import org.junit.Test;

public class DepositAppServiceTest {

	@Test
	public void aGatewayRechargeIsBookedByTheChannelsNotice() {
		ChannelFixture.gateway();
		String custId = TradeFixture.customer(null);
		TestContext.bean(ChannelCallBackAppService.class).netreChargeBack(ChannelFixture.notice(TestContext.bean(DepositAppService.class)
				.gateWayRecharge(TestContext.bean(CustBaseSearchAppService.class).findById(custId), SrcPlatType.APP, "O1", true, 5000L, null)));
		assertEquals(5000, TradeFixture.balance(custId));
		PayRechargeInfoSearch search = new PayRechargeInfoSearch();
		search.setCustId(custId);
		search.setPaymentMethod(DepositMethod.GATEWAY);
		search.setStatus(DepositStatus.DEPOSIT_SUCCESS);
		assertEquals("O1", TestContext.bean(PayRechargeSearchAppService.class).findPayRechargeInfoPage(new ListPage<>(), search)
				.getList().get(0).getOrderId());
	}
}
