/*
 * Covers account titles and rule-driven booking. Three nested titles are created under a random
 * six-character code and must show up in the tree from createAccountTitleTree, in parent-id
 * lookups and in a name search. booking applies the TRADE/SUCCESS accounting rule to a PayBill:
 * the amount moves payer to payee and the fee moves payee to the platform "6001" account. The
 * bill's total count is 2 when there is a fee and 1 when there is none.
 */
package com.elsatro.upp.app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.funds.search.AcctRuleDetailSearchAppService;
import com.elsatro.upp.app.funds.search.AcctRuleSearchAppService;
import com.elsatro.upp.app.funds.search.FundsAccountTitleSearchAppService;
import com.elsatro.upp.entity.funds.account.AccountTitleElement;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.entity.funds.account.search.FundsAccountTitleSearch;
import com.elsatro.upp.entity.funds.rule.AcctRule;
import com.elsatro.upp.entity.funds.rule.AcctRuleDetail;
import com.elsatro.upp.entity.funds.rule.search.AcctRuleDetailSearch;
import com.elsatro.upp.entity.funds.rule.search.AcctRuleSearch;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.AcctType;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.BookAcctType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.UUID;

import org.junit.Test;

public class FundsAppServiceTest {

	private final FundsAppService service = TestContext.bean(FundsAppService.class);

	@Test
	public void theTitleTreeHoldsTheTitlesUnderTheRoot() {
		// Six characters of a random UUID make the root code. Each child code appends "01" to its
		// parent's code.
		String top = UUID.randomUUID().toString().substring(0, 6);
		FundsAccountTitleAppService titles = TestContext.bean(FundsAccountTitleAppService.class);
		titles.create(FundsFixture.title(top, "资产" + top, null));
		titles.create(FundsFixture.title(top + "01", "存款" + top, top));
		titles.create(FundsFixture.title(top + "0101", "活期" + top, top + "01"));
		AccountTitleElement node = null;
		// The tree's top children are scanned, and the one whose id equals the root code is kept.
		for (AccountTitleElement child : service.createAccountTitleTree().getChildern()) {
			node = top.equals(child.getId()) ? child : node;
		}
		assertEquals(top + "01", node.getChildern().get(0).getId());
		assertEquals(top + "0101", node.getChildern().get(0).getChildern().get(0).getId());
		// The deepest title has no children, so it is marked as a leaf.
		assertTrue(node.getChildern().get(0).getChildern().get(0).isLeaf());
		// BookingSearchAppService and FundsAppService both return a title's direct children by
		// parent id.
		assertEquals(top + "01", TestContext.bean(BookingSearchAppService.class).getAccountTitleByPrentId(top).get(0).getId());
		assertEquals(1, service.getAccountTitleByPrentId(top + "01").size());
		FundsAccountTitleSearchAppService search = TestContext.bean(FundsAccountTitleSearchAppService.class);
		FundsAccountTitleSearch criteria = new FundsAccountTitleSearch();
		criteria.setName(top);
		// All three names contain the root code, so the name search counts three titles.
		assertEquals(3, search.findFundsAccountTitlePage(new ListPage<FundsAccountTitle>(), criteria).getAllSize());
		assertEquals("活期" + top, search.getFundsAccountTitleById(top + "0101").getName());
	}

	/** The TRADE/SUCCESS rule of funds-data.properties: the amount payer to payee, the fee payee to platform. */
	@Test
	public void bookingFollowsTheRuleAndEachPairBalances() {
		FundsAccount payer = FundsFixture.customer();
		FundsAccount payee = FundsFixture.customer();
		// Crediting "100" gives the payer 10000 cents to pay from.
		TestContext.bean(AccountAdjustAppService.class).adjust(payer.getId(), "CREDIT", "100", null);
		// The platform "6001" balance is read before booking because other tests book to it too.
		long platform = FundsFixture.balance(FundsFixture.platform("6001").getId());
		AcctRuleSearch ruleSearch = new AcctRuleSearch();
		ruleSearch.setBizType(BizType.TRADE);
		ruleSearch.setTradeStep(TradeStep.SUCCESS);
		AcctRule rule = TestContext.bean(AcctRuleSearchAppService.class).findAcctRulePage(new ListPage<AcctRule>(), ruleSearch).getList().get(0);
		AcctRuleDetailSearch criteria = new AcctRuleDetailSearch();
		criteria.setRuleId(rule.getId());
		criteria.setType(AcctType.FEE);
		AcctRuleDetailSearchAppService detailSearch = TestContext.bean(AcctRuleDetailSearchAppService.class);
		// The rule's fee detail credits the platform side, which is why the fee lands on account
		// "6001".
		assertEquals(BookAcctType.PLATFORM, detailSearch.findAcctRuleDetailPage(new ListPage<AcctRuleDetail>(), criteria).getList().get(0).getCreditType());
		PayBill bill = service.booking(new PayBill(BizType.TRADE, TradeStep.SUCCESS, PayBill.OrderType.TRADE,
				PayBill.ReconStatus.NONEED, "FT" + UUID.randomUUID(), 6000L), payer.getId(), payee.getId(), 150L);
		// The payer pays the 6000 amount, leaving 10000 - 6000 = 4000.
		assertEquals(10000 - 6000, FundsFixture.balance(payer.getId()));
		// The payee gets 6000 minus the 150 fee, which is 5850.
		assertEquals(6000 - 150, FundsFixture.balance(payee.getId()));
		assertEquals(platform + 150, FundsFixture.balance(FundsFixture.platform("6001").getId()));
		assertEquals(Long.valueOf(2), bill.getTotalCount());
		// With a null fee only the amount is booked, so the total count is 1.
		assertEquals(Long.valueOf(1), service.booking(new PayBill(BizType.TRADE, TradeStep.SUCCESS, PayBill.OrderType.TRADE,
				PayBill.ReconStatus.NONEED, "FT" + TestContext.unique(9), 100L), payer.getId(), payee.getId(), null).getTotalCount());
	}
}
