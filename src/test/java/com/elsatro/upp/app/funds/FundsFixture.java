package com.elsatro.upp.app.funds;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.entity.funds.rule.AcctRule;
import com.elsatro.upp.entity.funds.rule.AcctRuleDetail;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.AcctType;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.BookAcctType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Funds test data on the shared database, made once: titles 2001 (customers), 9999 (adjustments)
 * and 1002 (bank), the ADJUST/SUCCESS rule (debit PAYER, credit PAYEE, both under 9999) and the
 * platform's CNY accounts under 9999 and 1002.
 */
final class FundsFixture {

	static final String ADJUST_TITLE = "9999";
	static final String BANK_TITLE = "1002";

	private static boolean done;

	private FundsFixture() {
	}

	static synchronized void setUp() {
		if (done) {
			return;
		}
		FundsAccountTitleAppService titles = TestContext.bean(FundsAccountTitleAppService.class);
		titles.save(title(FundsAccount.CUST_TITLE_ID, "客户资金", null));
		titles.save(title(ADJUST_TITLE, "调账", null));
		titles.save(title(BANK_TITLE, "银行存款", null));
		AcctRule rule = new AcctRule();
		rule.setBizType(BizType.ADJUST);
		rule.setTradeStep(TradeStep.SUCCESS);
		TestContext.bean(AcctRuleAppService.class).create(rule);
		TestContext.bean(AcctRuleDetailAppService.class).create(detail(rule.getId(), 1L, AcctType.AMOUNT,
				BookAcctType.PAYER, ADJUST_TITLE, BookAcctType.PAYEE, ADJUST_TITLE));
		platformAccount(ADJUST_TITLE);
		platformAccount(BANK_TITLE);
		done = true;
	}

	static FundsAccountTitle title(String id, String name, String parentId) {
		FundsAccountTitle title = new FundsAccountTitle();
		title.setId(id);
		title.setName(name);
		title.setParentId(parentId);
		title.setSequence(1L);
		return title;
	}

	static AcctRuleDetail detail(String ruleId, Long sequence, AcctType type, BookAcctType debitType, String debitTitle,
			BookAcctType creditType, String creditTitle) {
		AcctRuleDetail detail = new AcctRuleDetail();
		detail.setRuleId(ruleId);
		detail.setSequence(sequence);
		detail.setType(type);
		detail.setDebitType(debitType);
		detail.setDebitTitle(debitTitle);
		detail.setCreditType(creditType);
		detail.setCreditTitle(creditTitle);
		return detail;
	}

	private static void platformAccount(String titleId) {
		FundsAccount account = new FundsAccount();
		account.setCustId(FundsAccount.PLATFORM_CUST_ID);
		account.setTitleId(titleId);
		account.setCurrencyCode(FundsAccount.DEFAULT_CURRENCY);
		account.setAcctSide(AcctSide.DEBIT);
		account.setStatus(FundsAccount.Status.EFFCTIVE);
		account.setAcctType(FundsAccount.AcctType.ALL_PERMIT);
		account.setBalance(0L);
		account.setIsNegAtive(true);
		TestContext.bean(FundsAccountAppService.class).create(account);
	}

	/** The platform's CNY account under the title. */
	static FundsAccount platform(String titleId) {
		return accounts(FundsAccount.PLATFORM_CUST_ID, titleId).get(0);
	}

	/** A new customer with a CNY and a USD account; the CNY one is returned. */
	static FundsAccount customer() {
		setUp();
		String custId = "FT" + UUID.randomUUID().toString().substring(0, 8);
		TestContext.bean(FundsAccountAppService.class).createFundsAccount(custId, Arrays.asList("CNY", "USD"));
		for (FundsAccount account : accounts(custId, FundsAccount.CUST_TITLE_ID)) {
			if ("CNY".equals(account.getCurrencyCode())) {
				return account;
			}
		}
		throw new IllegalStateException("no CNY account");
	}

	static List<FundsAccount> accounts(String custId, String titleId) {
		FundsAccountSearch search = new FundsAccountSearch();
		search.setCustId(custId);
		search.setTitleId(titleId);
		return TestContext.bean(FundsAccountSearchAppService.class).findFundsAccountPage(new ListPage<FundsAccount>(10), search).getList();
	}

	static long balance(String accountId) {
		return TestContext.bean(FundsAccountAppService.class).get(accountId).getBalance();
	}
}
