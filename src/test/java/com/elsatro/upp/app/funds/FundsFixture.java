/*
 * Helpers for the funds tests that build or look up customer and platform accounts and read
 * balances through the funds app services. accounts is the lookup the other helpers rely on; it
 * searches by customer and title with a page of ten.
 */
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
 * Funds test data on the shared database, with the titles, rules and platform accounts of
 * funds-data.properties.
 */
final class FundsFixture {

	static final String ADJUST_TITLE = "9999";

	private FundsFixture() {
	}

	/**
	 * Builds a title with sequence 1; nothing is saved here.
	 */
	static FundsAccountTitle title(String id, String name, String parentId) {
		FundsAccountTitle title = new FundsAccountTitle();
		title.setId(id);
		title.setName(name);
		title.setParentId(parentId);
		title.setSequence(1L);
		return title;
	}

	/** The platform's CNY account under the title. */
	static FundsAccount platform(String titleId) {
		// Takes the first account found; an empty result throws IndexOutOfBoundsException.
		return accounts(FundsAccount.PLATFORM_CUST_ID, titleId).get(0);
	}

	/** A new customer with a CNY and a USD account; the CNY one is returned. */
	static FundsAccount customer() {
		// An eight-character slice of a random UUID after FT keeps each new customer id apart from
		// earlier ones.
		String custId = "FT" + UUID.randomUUID().toString().substring(0, 8);
		TestContext.bean(FundsAccountAppService.class).createFundsAccount(custId, Arrays.asList("CNY", "USD"));
		for (FundsAccount account : accounts(custId, FundsAccount.CUST_TITLE_ID)) {
			if ("CNY".equals(account.getCurrencyCode())) {
				return account;
			}
		}
		// Reached only if account creation left no CNY account under the customer title.
		throw new IllegalStateException("no CNY account");
	}

	static List<FundsAccount> accounts(String custId, String titleId) {
		FundsAccountSearch search = new FundsAccountSearch();
		search.setCustId(custId);
		search.setTitleId(titleId);
		// At most ten accounts come back, the page size given here.
		return TestContext.bean(FundsAccountSearchAppService.class).findFundsAccountPage(new ListPage<FundsAccount>(10), search).getList();
	}

	static long balance(String accountId) {
		return TestContext.bean(FundsAccountAppService.class).get(accountId).getBalance();
	}
}
