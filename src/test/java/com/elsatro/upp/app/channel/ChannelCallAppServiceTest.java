/*
 * Calls channels through ChannelCallAppService against the gateway from ChannelFixture, whose
 * address parameters send every channel type to it. The first test covers a synchronous query, a
 * refused withdrawal, a signed ASYN recharge request and the balance rows a download stores. The
 * second test points the CHINAPNR download at the ALIPAY address and checks which channel type the
 * stored row gets.
 */
package com.elsatro.upp.app.channel;

import static com.elsatro.upp.app.channel.ChannelFixture.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.funds.search.FundsBalanceSearchAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.channel.ChannelPayMapKey;
import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.entity.funds.balance.search.FundsBalanceSearch;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.channel.ChannelType;
import com.google.code.lightssh.common.model.page.ListPage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ChannelCallAppServiceTest {

	private final ChannelCallAppService service = TestContext.bean(ChannelCallAppService.class);

	@Test
	public void syncCallsAreAnsweredAsynRequestsSignedAndTheBalanceRowsStored() {
		// The gateway must be started, and its address parameters saved, before any channel call.
		ChannelFixture.gateway();
		// Balance downloads take the day as yyyyMMdd.
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String order = "CC" + TestContext.unique(9);
		Map<String, Object> answer = service.queryTrade(ChannelType.CHINAPNR, fields(ObjectMapKeyComm.ORD_ID, order)).getParam();
		assertEquals(ChannelPayMapKey.SUCCESS_CODE, answer.get(ObjectMapKeyComm.RESP_CODE));
		assertEquals(order, answer.get(ObjectMapKeyComm.ORD_ID));
		// The query answer echoes the order id and carries "UPP" as the merchant account.
		assertEquals("UPP", answer.get(ObjectMapKeyComm.MER_ACCOUNT_ID));
		try {
			service.withdraw(ChannelType.CHINAPNR, fields(ObjectMapKeyComm.ORD_ID, order + "W", ObjectMapKeyComm.TRANS_AMT, "0"));
			fail("the channel refuses an amount of 0");
		} catch (IfpApplicationException e) {
			// The refusal surfaces as IfpApplicationException whose message contains the channel
			// code 100002.
			assertTrue(e.getMessage().contains("100002"));
		}
		UrlParamData request = service.netRecharge(ChannelType.CHINAPNR, fields(ObjectMapKeyComm.ORD_ID, order,
				ObjectMapKeyComm.TRANS_AMT, "2500"));
		assertEquals(UrlParamData.Mode.ASYN, request.getMode());
		assertTrue(request.getUrl().endsWith("/CHINAPNR/netRecharge"));
		// The request signature must be a 64-character string.
		assertEquals(64, ((String) request.getParam().get(ObjectMapKeyComm.CHINA_SIGN_NAME)).length());
		// The balance rows checked below are for this order, so its request is posted first.
		ChannelFixture.notice(request);
		service.balance(ChannelType.CHINAPNR, today);
		// Downloading the same day twice must still leave one row for the order, as checked below.
		service.balance(ChannelType.CHINAPNR, today);
		FundsBalanceSearch search = new FundsBalanceSearch();
		search.setOrderId(order);
		List<FundBalance> rows = TestContext.bean(FundsBalanceSearchAppService.class).findFundsBalancePage(
				new ListPage<FundBalance>(), search).getList();
		assertEquals(1, rows.size());
		// The row keeps the posted amount 2500 as a Long and is typed DEPOSIT for a recharge.
		assertEquals(Long.valueOf(2500), rows.get(0).getAmount());
		assertEquals(BizType.DEPOSIT, rows.get(0).getBusinessType());
		assertEquals(ChannelType.CHINAPNR, rows.get(0).getChanelType());
	}

	/** The CHINAPNR download at the address saved for it, here the gateway's ALIPAY one, stores ALIPAY's orders. */
	@Test
	public void theBalanceDownloadCallsTheAddressSavedForItsChannel() {
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String order = "CD" + TestContext.unique(9);
		String url = "http://127.0.0.1:" + ChannelFixture.gateway().getPort() + "/ALIPAY/balance";
		// The order is withdrawn on ALIPAY, so it exists only at the ALIPAY address.
		service.withdraw(ChannelType.ALIPAY, fields(ObjectMapKeyComm.ORD_ID, order, ObjectMapKeyComm.TRANS_AMT, "700"));
		FundsBalanceSearchAppService balances = TestContext.bean(FundsBalanceSearchAppService.class);
		// The override is cleared in the finally block, so a failing download does not leave
		// CHINAPNR pointing at the ALIPAY address for later tests.
		balances.resetDownload("CHINAPNR", url);
		try {
			service.balance(ChannelType.CHINAPNR, today);
		} finally {
			balances.resetDownload("CHINAPNR", null);
		}
		FundsBalanceSearch search = new FundsBalanceSearch();
		search.setOrderId(order);
		// The row is stored under CHINAPNR, the channel whose download ran, not under ALIPAY,
		// where the withdrawal was made.
		assertEquals(ChannelType.CHINAPNR, balances.findFundsBalancePage(new ListPage<FundBalance>(), search).getList().get(0)
				.getChanelType());
	}
}
