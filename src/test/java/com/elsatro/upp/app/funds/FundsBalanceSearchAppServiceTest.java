package com.elsatro.upp.app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.app.funds.search.FundsBalanceSearchAppService;
import com.elsatro.upp.app.funds.search.FundsErrorBalanceSearchAppService;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.entity.funds.balance.FundsErrorBalance;
import com.elsatro.upp.entity.funds.balance.search.FundsBalanceSearch;
import com.elsatro.upp.entity.funds.balance.search.FundsErrorBalanceSearch;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.funds.AdjustType;
import com.elsatro.upp.enums.funds.BalanceType;
import com.elsatro.upp.enums.funds.Status;
import com.elsatro.upp.enums.funds.TradeStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.UUID;

import org.junit.Test;

public class FundsBalanceSearchAppServiceTest {

	private final FundsBalanceSearchAppService service = TestContext.bean(FundsBalanceSearchAppService.class);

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
		search.setStatus(TradeStatus.FAILURE);
		assertEquals(0, service.findFundsBalancePage(new ListPage<FundBalance>(), search).getAllSize());
		assertEquals(orderId, service.getFundBalanceById(balance.getId()).getOrderId());
		service.resetDownload("FT_TYPE", "http://127.0.0.1/a");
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
		errors.adjustFundsErrorBalance(error.getId(), AdjustType.INCREASE, "1.50", "补记");
		try {
			errors.adjustFundsErrorBalance(error.getId(), AdjustType.DECREASE, "1", "again");
			fail("an adjusted error must not be adjusted again");
		} catch (IfpApplicationException e) {
			FundsErrorBalanceSearchAppService search = TestContext.bean(FundsErrorBalanceSearchAppService.class);
			assertEquals(Long.valueOf(150), search.getFundsErrorBalanceById(error.getId()).getAdjustAmount());
			FundsErrorBalanceSearch criteria = new FundsErrorBalanceSearch();
			criteria.setOldOrdId(ordId);
			criteria.setStatus(Status.ADJUSTED);
			assertEquals(1, search.findFundsErrorBalancePage(new ListPage<FundsErrorBalance>(), criteria).getAllSize());
		}
	}
}
