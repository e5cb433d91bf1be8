/*
 * Tests recharges into a customer's balance. A gateway recharge is booked only when the channel's
 * notice comes back through the callback service, after which it is found by method and status. A
 * quick recharge on a card set to disabled is refused with an error naming the card.
 */
package com.elsatro.upp.app.tradeManager.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.bankcard.person.PersonBankCardAppService;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.tradeManager.DepositAppService;
import com.elsatro.upp.app.tradeManager.deposit.search.PayRechargeSearchAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeFixture;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.trademanger.deposit.search.PayRechargeInfoSearch;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.bankInfo.Status;
import com.elsatro.upp.enums.bankInfo.Type;
import com.elsatro.upp.enums.funds.SrcPlatType;
import com.elsatro.upp.enums.tradeManger.DepositMethod;
import com.elsatro.upp.enums.tradeManger.DepositStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import org.junit.Test;

public class DepositAppServiceTest {

	@Test
	public void aGatewayRechargeIsBookedByTheChannelsNotice() {
		// The channel fixture is set up before the recharge, so the request can be sent and its
		// notice produced.
		ChannelFixture.gateway();
		// The customer starts with no balance, so after the recharge the balance equals the 5000
		// recharged.
		String custId = TradeFixture.customer(null);
		// The recharge request for order O1 is turned into the channel's notice, and
		// netreChargeBack books that notice to the customer's balance.
		TestContext.bean(ChannelCallBackAppService.class).netreChargeBack(ChannelFixture.notice(TestContext.bean(DepositAppService.class)
				.gateWayRecharge(TestContext.bean(CustBaseSearchAppService.class).findById(custId), SrcPlatType.APP, "O1", true, 5000L, null)));
		assertEquals(5000, TradeFixture.balance(custId));
		PayRechargeInfoSearch search = new PayRechargeInfoSearch();
		search.setCustId(custId);
		// Filtering on the gateway method and the success status finds only a recharge the notice
		// has booked.
		search.setPaymentMethod(DepositMethod.GATEWAY);
		search.setStatus(DepositStatus.DEPOSIT_SUCCESS);
		assertEquals("O1", TestContext.bean(PayRechargeSearchAppService.class).findPayRechargeInfoPage(new ListPage<>(), search)
				.getList().get(0).getOrderId());
	}

	@Test
	public void aQuickRechargeOnADisabledCardIsRefused() {
		CustBase cust = TestContext.bean(CustBaseSearchAppService.class).findById(TradeFixture.customer(null));
		PersonBankCardInfo card = new PersonBankCardInfo();
		// A unique number lets the test add a new card on each run.
		card.setCardNo("62" + TestContext.unique(9));
		card.setCardName(cust.getName());
		card.setBankType("ICBC");
		card.setType(Type.DEBITCARD);
		TestContext.bean(PersonBankCardAppService.class).addPersonBankCardInfo(card, "CHINAPNR", cust.getId());
		// Quick pay is opened while the card is disabled, so the refusal below comes from the
		// disabled status.
		card.setShortCutStatus(ShortCutStatus.OPEN);
		card.setStatus(Status.DISABLE);
		TestContext.bean(PersonBankCardAppService.class).updatePersonBankCardInfo(card);
		try {
			TestContext.bean(DepositAppService.class).quickRecharge(card.getId(), cust, SrcPlatType.APP, 100L, "O2", null, null);
			fail("a disabled card is refused");
		} catch (IfpApplicationException e) {
			// The error message names the refused card's id.
			assertTrue(e.getMessage().contains(card.getId()));
		}
	}
}
