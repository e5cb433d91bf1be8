/*
 * Builds the data the trade tests stand on: customers with a CNY funds account, optionally
 * credited; merchants tied to a fixed-fee PAY rule; and trades split into one item per amount.
 * Each builder goes through application services taken from TestContext, so every record is stored
 * for real. merchant calls customer to make the merchant's own customer, and created passes the
 * items that trade fills to createPayTradeInfo. Amounts are in fen, except the yuan string given
 * to customer: the tests give "100" and read back a balance of 10000.
 */
package com.elsatro.upp.app.tradeManager.trade;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.cust.CustEnterpriseAppServiceTest;
import com.elsatro.upp.app.fee.FeeRuleAppService;
import com.elsatro.upp.app.funds.AccountAdjustAppService;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.merchant.MerchantAppService;
import com.elsatro.upp.entity.fee.FeeRule;
import com.elsatro.upp.entity.fee.FeeRuleDetail;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.merchant.MerchantRefFeeInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.fee.FeeType;
import com.elsatro.upp.enums.fee.TradeType;
import com.elsatro.upp.enums.merchant.MerchantLevel;
import com.elsatro.upp.enums.merchant.MerchantType;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

/** Trade test data: customers with funds, merchants with a fixed fee, trades of items. */
public final class TradeFixture {

	private TradeFixture() {
	}

	/** A new customer with a CNY funds account holding the yuan (none when null). */
	public static String customer(String yuan) {
		String custId = CustEnterpriseAppServiceTest.newEnterprise().getId();
		TestContext.bean(FundsAccountAppService.class).createFundsAccount(custId, Arrays.asList("CNY"));
		FundsAccountSearch search = new FundsAccountSearch();
		search.setCustId(custId);
		if (yuan != null) {
			// The account is looked up again by customer id, and get(0) takes the one just
			// created; the amount is credited as a yuan string, so "100" becomes a balance of
			// 10000 fen.
			TestContext.bean(AccountAdjustAppService.class).adjust(TestContext.bean(FundsAccountSearchAppService.class)
					.findFundsAccountPage(new ListPage<>(), search).getList().get(0).getId(), "CREDIT", yuan, null);
		}
		return custId;
	}

	/**
	 * The balance is in fen, the unit every trade amount and fee here uses.
	 */
	public static long balance(String custId) {
		return TestContext.bean(FundsAccountSearchAppService.class).getfundAccountBalanceByCustId(custId).getBalance();
	}

	/** A merchant of a new customer, whose PAY rule takes a fixed fee (fen). */
	public static MerchantInfo merchant(long fee) {
		FeeRule rule = new FeeRule();
		// The unique suffix keeps the rule names of repeated runs and tests from clashing.
		rule.setName("TF" + TestContext.unique(9));
		rule.setTradeType(TradeType.PAY);
		rule.setFeeType(FeeType.FIXED);
		FeeRuleDetail detail = new FeeRuleDetail();
		detail.setFee(fee);
		// The rule must be saved before the link below reads rule.getId().
		TestContext.bean(FeeRuleAppService.class).addOrUpdateFeeRule(rule, Arrays.asList(detail));
		MerchantInfo merchant = new MerchantInfo();
		// The merchant gets its own customer with no funds, so its balance afterwards is exactly
		// what trades brought in less the fee.
		merchant.setCustId(customer(null));
		merchant.setName("商户" + merchant.getCustId());
		merchant.setCustName(merchant.getName());
		merchant.setAccountDate("T+1");
		merchant.setType(MerchantType.OUTER);
		merchant.setMerchantLevel(MerchantLevel.MERCHANT);
		// The period has an open start and ends a year from now, so the merchant is in effect
		// whenever the test runs.
		merchant.setEffectiveTime(new Period(null, DateUtils.addYears(new Date(), 1)));
		MerchantRefFeeInfo ref = new MerchantRefFeeInfo();
		ref.setFeeRuleId(rule.getId());
		// Saving gives the merchant the id that trade later writes into each item's merNo.
		TestContext.bean(MerchantAppService.class).addOrUpdateBaseMerchant(merchant, Arrays.asList(ref), null);
		return merchant;
	}

	/** An unsaved trade of the payer at the merchant; its items, of the amounts (fen), go to the list. */
	public static PayTradeInfo trade(String custId, MerchantInfo merchant, List<PayTradeDetailInfo> items, long... amounts) {
		PayTradeInfo trade = new PayTradeInfo();
		trade.setMerchantOrderId("MO" + TestContext.unique(9));
		trade.setCustId(custId);
		// The items go into the caller's list, not onto the trade; amounts 1000 and 2000 give two
		// items of this merchant, 3000 in all.
		for (long amount : amounts) {
			PayTradeDetailInfo item = new PayTradeDetailInfo();
			item.setMerNo(merchant.getId());
			item.setTradeAmt(amount);
			items.add(item);
		}
		return trade;
	}

	public static PayTradeInfo created(String custId, MerchantInfo merchant, long... amounts) {
		List<PayTradeDetailInfo> items = new ArrayList<PayTradeDetailInfo>();
		PayTradeInfo trade = trade(custId, merchant, items, amounts);
		// The trade only has a trade id after this call, which the tests read through getTradeId.
		TestContext.bean(PayTradeInfoAppService.class).createPayTradeInfo(trade, items);
		return trade;
	}
}
