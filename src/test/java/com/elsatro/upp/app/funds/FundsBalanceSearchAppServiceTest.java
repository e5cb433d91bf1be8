/*
 * Tests three things in the funds services: reconciling booked bills against channel balance rows,
 * the paged search of those rows, and adjusting a reconciliation error once. Each test builds its
 * own rows with unique order ids or dates and runs a service. It then reads the outcome back
 * through the search services, so the assertions check what was stored rather than what the calls
 * returned. The reconciliation is run twice to show no error is stored twice. The second
 * adjustment is caught so the first one's effects can be checked on their own.
 */
package com.elsatro.upp.app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.funds.search.FundsBalanceSearchAppService;
import com.elsatro.upp.app.funds.search.FundsErrorBalanceSearchAppService;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.app.tradeManager.pay.PayBillSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.entity.funds.balance.FundsErrorBalance;
import com.elsatro.upp.entity.funds.balance.search.FundsBalanceSearch;
import com.elsatro.upp.entity.funds.balance.search.FundsErrorBalanceSearch;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.AdjustType;
import com.elsatro.upp.enums.funds.BalanceType;
import com.elsatro.upp.enums.funds.Status;
import com.elsatro.upp.enums.funds.TradeStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class FundsBalanceSearchAppServiceTest {

	/**
	 * Looked up once per test instance; the second test casts it to BaseAppService to reach its
	 * create method.
	 */
	private final FundsBalanceSearchAppService service = TestContext.bean(FundsBalanceSearchAppService.class);

	/** Three bills of 100 and the channel's rows of the first two (100, 101), reconciled twice. */
	@Test
	public void aReconciliationMarksTheBillsAndStoresEachErrorOnce() {
		// The account date is drawn from TestContext.unique, so the reconciliation of this date
		// covers the bills booked here.
		String date = "2000" + TestContext.unique(4);
		String payee = FundsFixture.customer().getId();
		List<PayBill> bills = new ArrayList<PayBill>();
		List<FundBalance> rows = new ArrayList<FundBalance>();
		for (int i = 0; i < 3; i++) {
			PayBill bill = new PayBill(BizType.DEPOSIT, TradeStep.SUCCESS, PayBill.OrderType.DEPOSIT, PayBill.ReconStatus.NONE,
					"RB" + TestContext.unique(8), 100L);
			bill.setAcctDate(date);
			// The stored bill that booking returns is kept, because the check below reads each
			// bill's reconciliation status by its id.
			bills.add(TestContext.bean(FundsAppService.class).booking(bill, null, payee, null));
			FundBalance row = new FundBalance();
			// Each channel row carries its bill's order id. The amounts 100, 101 and 102 make the
			// first row match its bill of 100 and the second differ by one.
			row.setOrderId(bill.getOrderId());
			row.setAmount(100L + i);
			row.setStatus(PayBill.Status.SUCCESS);
			row.setChanelType(ChannelType.CHINAPNR);
			row.setAccoutDate(date);
			rows.add(row);
		}
		// Only the first two rows reach the channel, so the third bill has no counterpart on the
		// channel side.
		TestContext.bean(ChannelCallBackAppService.class).createFundBalance(rows.subList(0, 2));
		TestContext.bean(FundsErrorBalanceAppService.class).balance(ChannelType.CHINAPNR, date);
		// Running the same reconciliation again must not add a second error row for any bill, so
		// each expected list below holds at most one type.
		TestContext.bean(FundsErrorBalanceAppService.class).balance(ChannelType.CHINAPNR, date);
		// The names are used as the enum spells them. Each entry is the bill's reconciliation
		// status followed by the list of its error types: bill 1 gives UNBALANCED plus
		// [AMOUNT_FALL] because 101 differs from 100.
		String[] expected = { "BANLANCED[]", "UNBALANCED[AMOUNT_FALL]", "UNBALANCED[CHANNEL_NO_EXIST]" };
		for (int i = 0; i < 3; i++) {
			FundsErrorBalanceSearch criteria = new FundsErrorBalanceSearch();
			criteria.setOldOrdId(bills.get(i).getOrderId());
			List<String> types = new ArrayList<String>();
			for (FundsErrorBalance error : TestContext.bean(FundsErrorBalanceSearchAppService.class)
					.findFundsErrorBalancePage(new ListPage<FundsErrorBalance>(), criteria).getList()) {
				types.add(error.getBalanceType().name());
			}
			assertEquals(expected[i], TestContext.bean(PayBillSearchAppService.class).getPayBillById(bills.get(i).getId())
					.getReconStatus().name() + types);
		}
	}

	/** No funds interface writes FundBalance rows (the channel callbacks do); the bean's base does here. */
	@SuppressWarnings("unchecked")
	@Test
	public void balancesArePagedAndTheDownloadAddressIsKept() {
		String orderId = "FT" + UUID.randomUUID();
		FundBalance balance = new FundBalance();
		balance.setOrderId(orderId);
		balance.setAmount(100L);
		balance.setStatus(PayBill.Status.SUCCESS);
		((BaseAppService<FundBalance>) service).create(balance);
		FundsBalanceSearch search = new FundsBalanceSearch();
		search.setOrderId(orderId);
		search.setStatus(TradeStatus.SUCCESS);
		assertEquals(1, service.findFundsBalancePage(new ListPage<FundBalance>(), search).getAllSize());
		// The same row is not found once the filter asks for FAILURE, so the status filter matches
		// the row's stored SUCCESS.
		search.setStatus(TradeStatus.FAILURE);
		assertEquals(0, service.findFundsBalancePage(new ListPage<FundBalance>(), search).getAllSize());
		assertEquals(orderId, service.getFundBalanceById(balance.getId()).getOrderId());
		service.resetDownload("FT_TYPE", "http://127.0.0.1/a");
		// The second reset of the same type replaces the stored address: the parameter named after
		// the type plus _DOWN_URL holds only the last value.
		service.resetDownload("FT_TYPE", "http://127.0.0.1/b");
		assertEquals("http://127.0.0.1/b", TestContext.bean(SystemParamAppService.class)
				.getByGroupAndName(SysParamConstants.FUNDS, "FT_TYPE_DOWN_URL").getValue());
	}

	@Test
	public void anErrorIsAdjustedOnce() {
		FundsErrorBalanceAppService errors = TestContext.bean(FundsErrorBalanceAppService.class);
		String ordId = "FT" + UUID.randomUUID();
		FundsErrorBalance error = new FundsErrorBalance(null, null, ordId, "20240101", null, BizType.DEPOSIT,
				BalanceType.AMOUNT_FALL, "金额不符", null);
		errors.create(error);
		// The platform account under title 1002 is read before the adjustment so its growth can be
		// checked afterwards.
		long bank = FundsFixture.balance(FundsFixture.platform("1002").getId());
		// Adjusting by the text 1.50 records 150 in hundredths and credits the platform account by
		// the same 150.
		errors.adjustFundsErrorBalance(error.getId(), AdjustType.INCREASE, "1.50", "补记");
		try {
			// A second adjustment of the same error must throw. The AssertionError from fail is
			// not an IfpApplicationException, so a missing refusal fails the test. The checks in
			// the catch see the state the refusal left.
			errors.adjustFundsErrorBalance(error.getId(), AdjustType.DECREASE, "1", "again");
			fail("an adjusted error must not be adjusted again");
		} catch (IfpApplicationException e) {
			FundsErrorBalanceSearchAppService search = TestContext.bean(FundsErrorBalanceSearchAppService.class);
			assertEquals(Long.valueOf(150), search.getFundsErrorBalanceById(error.getId()).getAdjustAmount());
			assertEquals(bank + 150, FundsFixture.balance(FundsFixture.platform("1002").getId()));
			FundsErrorBalanceSearch criteria = new FundsErrorBalanceSearch();
			criteria.setOldOrdId(ordId);
			criteria.setStatus(Status.ADJUSTED);
			assertEquals(1, search.findFundsErrorBalancePage(new ListPage<FundsErrorBalance>(), criteria).getAllSize());
		}
	}
}
