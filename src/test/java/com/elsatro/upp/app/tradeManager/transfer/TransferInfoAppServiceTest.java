/*
 * Transfers money between two customers and checks that a transfer larger than the payer's balance
 * fails and leaves both balances as they were. The sender starts with 10000 fen and sends 3000.
 * The receiver then tries to send back 5000 but holds only 3000. The successful transfer is then
 * found by searching on the payer and the success status.
 */
package com.elsatro.upp.app.tradeManager.transfer;

import static com.elsatro.upp.app.tradeManager.trade.TradeFixture.balance;
import static com.elsatro.upp.app.tradeManager.trade.TradeFixture.customer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.tradeManager.TransferInfoAppService;
import com.elsatro.upp.app.tradeManager.transfer.search.PayTransferInfoSearchAppService;
import com.elsatro.upp.common.exception.booking.BookingBalanceNotEnoughException;
import com.elsatro.upp.entity.trademanger.transfer.search.PayTransferInfoSearch;
import com.elsatro.upp.enums.tradeManger.PayTransferInfoStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import org.junit.Test;

public class TransferInfoAppServiceTest {

	@Test
	public void aTransferMovesMoneyAndOneBeyondTheBalanceIsRefused() throws Exception {
		TransferInfoAppService service = TestContext.bean(TransferInfoAppService.class);
		String from = customer("100");
		String to = customer(null);
		// After this step the sender holds 10000 - 3000 = 7000 and the receiver 3000.
		service.transferAmount(from, to, 3000L, "M1");
		try {
			// 5000 is more than the receiver's 3000, so the booking refuses it.
			service.transferAmount(to, from, 5000L, "M1");
			fail("a transfer beyond the balance is refused");
		} catch (BookingBalanceNotEnoughException e) {
			assertEquals(10000 - 3000, balance(from));
			assertEquals(3000, balance(to));
		}
		PayTransferInfoSearch search = new PayTransferInfoSearch();
		search.setPayCustId(from);
		search.setStatus(PayTransferInfoStatus.TRANSFER_SUCCESS);
		PayTransferInfoSearchAppService transfers = TestContext.bean(PayTransferInfoSearchAppService.class);
		// The search yields the successful transfer, and its receipt customer is the receiver.
		assertEquals(to, transfers.findPayTransferInfoPage(new ListPage<>(), search).getList().get(0).getReceiptCustId());
	}
}
