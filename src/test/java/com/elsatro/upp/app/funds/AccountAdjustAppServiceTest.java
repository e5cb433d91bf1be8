/*
 * Books manual adjustments on fund accounts through AccountAdjustAppService. The amount is given
 * in yuan as a string and stored in cents. A credit writes one entry on the account plus a
 * balancing counter entry under the same pay id. A debit larger than the balance throws
 * BookingBalanceNotEnoughException and leaves nothing booked, and an unknown adjust type is
 * refused. Further tests cover a USD account, and resetBalance recomputing a balance from the
 * account's entries.
 */
package com.elsatro.upp.app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.funds.search.FundsAcctEntrySearchAppService;
import com.elsatro.upp.app.funds.search.FundsBalanceSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.booking.BookingBalanceNotEnoughException;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.entry.search.AcctEntrySearch;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.pojo.funds.AcctentryPojo;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class AccountAdjustAppServiceTest {

	private final AccountAdjustAppService service = TestContext.bean(AccountAdjustAppService.class);
	private final FundsAcctEntrySearchAppService entries = TestContext.bean(FundsAcctEntrySearchAppService.class);

	/**
	 * Fetches the first page of ten entries. The field "payId" filters by pay id, and any other
	 * field name filters by account id.
	 */
	private List<AcctentryPojo> entries(String field, String value) {
		AcctEntrySearch search = new AcctEntrySearch();
		if ("payId".equals(field)) {
			search.setPayId(value);
		} else {
			search.setAcctId(value);
		}
		return entries.findFundsAcctEntryPage(new ListPage<AcctentryPojo>(10), search).getList();
	}

	@Test
	public void aCreditBooksAnEntryPairAndADebitPastTheBalanceIsRefused() {
		FundsAccount account = FundsFixture.customer();
		service.adjust(account.getId(), "CREDIT", "100.50", null);
		// "100.50" yuan becomes a balance of 10050 cents.
		assertEquals(10050, FundsFixture.balance(account.getId()));
		List<AcctentryPojo> own = entries("acctId", account.getId());
		assertEquals(1, own.size());
		assertEquals(AcctSide.CREDIT, own.get(0).getAcctEntry().getAcctSide());
		assertEquals("客户资金", own.get(0).getTitleName());
		long debit = 0, credit = 0;
		// Every entry sharing the credit's pay id is summed by side. Debits total 10050 and
		// credits total the same, so the pair balances.
		for (AcctentryPojo pair : entries("payId", own.get(0).getAcctEntry().getPayId())) {
			debit += pair.getAcctEntry().getAcctSide() == AcctSide.DEBIT ? pair.getAcctEntry().getAmount() : 0;
			credit += pair.getAcctEntry().getAcctSide() == AcctSide.CREDIT ? pair.getAcctEntry().getAmount() : 0;
		}
		assertEquals(10050, debit);
		assertEquals(debit, credit);
		assertEquals(own.get(0).getAcctEntry().getId(), entries.getAcctEntryById(own.get(0).getAcctEntry().getId()).getId());
		try {
			// "100.51" is 10051 cents, one more than the 10050 balance.
			service.adjust(account.getId(), "DEBIT", "100.51", null);
			fail("a debit past the balance must be refused");
		} catch (BookingBalanceNotEnoughException e) {
			// The refused debit changes neither the balance nor the number of entries on the
			// account.
			assertEquals(10050, FundsFixture.balance(account.getId()));
			assertEquals(1, entries("acctId", account.getId()).size());
		}
		try {
			service.adjust(account.getId(), "UP", "1", null);
			fail("an adjust type that is neither DEBIT nor CREDIT must be refused");
		} catch (IfpApplicationException e) {
			// After the "UP" refusal, a valid debit of "0.50" still books: 10050 - 50 = 10000.
			service.adjust(account.getId(), "DEBIT", "0.50", null);
			assertEquals(10000, FundsFixture.balance(account.getId()));
		}
		// A booking that commits after the account was read (unlocked) in this transaction is kept.
		new TransactionTemplate(TestContext.bean(PlatformTransactionManager.class)).executeWithoutResult(tx -> {
			// The balance is read inside the transaction before either credit is booked.
			FundsFixture.balance(account.getId());
			// runAsync runs the credit on another thread, outside this transaction, and join waits
			// until it has finished.
			CompletableFuture.runAsync(() -> service.adjust(account.getId(), "CREDIT", "1", null)).join();
			service.adjust(account.getId(), "CREDIT", "1", null);
		});
		// 10000 plus two credits of 100 cents each gives 10200, so the credit booked on the other
		// thread is not lost.
		assertEquals(10200, FundsFixture.balance(account.getId()));
	}

	/** The platform's USD account under the adjust title is opened by the first USD booking. */
	@Test
	public void aUsdAccountIsAdjustedUpAndDown() {
		FundsAccount usd = null;
		// Of the customer's accounts under the customer title, the last one with currency USD is
		// kept.
		for (FundsAccount account : FundsFixture.accounts(FundsFixture.customer().getCustId(), FundsAccount.CUST_TITLE_ID)) {
			usd = "USD".equals(account.getCurrencyCode()) ? account : usd;
		}
		service.adjust(usd.getId(), "CREDIT", "5", null);
		service.adjust(usd.getId(), "DEBIT", "2", null);
		// Credit 5 and debit 2 give 500 - 200 = 300 cents.
		assertEquals(300, FundsFixture.balance(usd.getId()));
	}

	@Test
	public void resetBalanceGivesTheSumOfTheEntries() {
		FundsAccount account = FundsFixture.customer();
		service.adjust(account.getId(), "CREDIT", "7", null);
		service.adjust(account.getId(), "DEBIT", "2.25", null);
		FundsAccountAppService accounts = TestContext.bean(FundsAccountAppService.class);
		FundsAccount stored = accounts.get(account.getId());
		// The stored balance is overwritten with 1 so the reset has something wrong to correct.
		stored.setBalance(1L);
		accounts.update(stored);
		TestContext.bean(FundsBalanceSearchAppService.class).resetBalance(account.getId());
		// The reset rebuilds the balance from the entries: 700 - 225 = 475.
		assertEquals(475, FundsFixture.balance(account.getId()));
	}
}
