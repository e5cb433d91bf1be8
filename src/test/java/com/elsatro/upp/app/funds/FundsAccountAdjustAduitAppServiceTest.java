/*
 * Tests adjustment requests that need an audit before they book. Each request debits platform
 * account "1002" and credits a customer account, with the amount given in yuan. An approval moves
 * both balances and records the status, and any later audit of the same request is refused. A
 * rejection records the auditor and leaves the balances untouched.
 */
package com.elsatro.upp.app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.funds.search.FundsAccountAdjustAduitSerachAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.FundsAccountAdjustAduitInfo;
import com.elsatro.upp.entity.funds.account.search.FundsAccountAdjustAduitInfoSearch;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import org.junit.Test;

public class FundsAccountAdjustAduitAppServiceTest {

	private final FundsAccountAdjustAduitAppService service = TestContext.bean(FundsAccountAdjustAduitAppService.class);
	private final FundsAccountAdjustAduitSerachAppService search = TestContext.bean(FundsAccountAdjustAduitSerachAppService.class);

	/**
	 * The amount is a yuan string, so "30.00" later books as 3000. Saving the request assigns the
	 * id that audit() uses.
	 */
	private FundsAccountAdjustAduitInfo request(FundsAccount credit, String yuan) {
		FundsAccountAdjustAduitInfo info = new FundsAccountAdjustAduitInfo();
		info.setDebitAccountNo(FundsFixture.platform("1002").getId());
		info.setCetditAccountNo(credit.getId());
		info.setAmountD(yuan);
		service.addFundsAccountAdjustAduitInfo(info);
		return info;
	}

	/**
	 * The decision object carries only the request id, the status and the auditor. The service
	 * applies it to the stored request.
	 */
	private void audit(String id, AuditStatus status) {
		FundsAccountAdjustAduitInfo decision = new FundsAccountAdjustAduitInfo();
		decision.setId(id);
		decision.setAduitStatusD(status);
		decision.setAduitUser("auditor");
		service.aduitFundsAccountAdjustAduitInfo(decision);
	}

	@Test
	public void anApprovedRequestMovesTheBalancesAndCannotBeAuditedTwice() {
		FundsAccount account = FundsFixture.customer();
		// The platform balance is read first because other tests also book against account "1002".
		long bank = FundsFixture.balance(FundsFixture.platform("1002").getId());
		FundsAccountAdjustAduitInfo info = request(account, "30.00");
		// The stored request reports the credit account's customer id as the credit account name.
		assertEquals(account.getCustId(), search.getFundsAccountAdjustAduitInfoById(info.getId()).getCetditAccountName());
		audit(info.getId(), AuditStatus.AUDIT_PASS);
		assertEquals(3000, FundsFixture.balance(account.getId()));
		// The platform account "1002" rises by the same 3000 as the customer account.
		assertEquals(bank + 3000, FundsFixture.balance(FundsFixture.platform("1002").getId()));
		assertEquals(Long.valueOf(3000), TestContext.bean(FundsAccountSearchAppService.class)
				.getfundAccountBalanceByCustId(account.getCustId()).getBalance());
		try {
			// A second audit is refused, and the stored status stays AUDIT_PASS.
			audit(info.getId(), AuditStatus.AUDIT_REJECT);
			fail("a second audit must be refused");
		} catch (IfpApplicationException e) {
			assertEquals(AuditStatus.AUDIT_PASS, search.getFundsAccountAdjustAduitInfoById(info.getId()).getAduitStatusD());
		}
		FundsAccountAdjustAduitInfoSearch criteria = new FundsAccountAdjustAduitInfoSearch();
		criteria.setCetditAccountNo(account.getId());
		criteria.setAduitStatus(AuditStatus.AUDIT_PASS);
		// The customer account is fresh, so exactly one approved request credits it.
		assertEquals(1, search.findFundsAccountAdjustAduitInfoPage(new ListPage<FundsAccountAdjustAduitInfo>(), criteria).getAllSize());
	}

	@Test
	public void aRejectedRequestOnlyRecordsTheAudit() {
		FundsAccount account = FundsFixture.customer();
		FundsAccountAdjustAduitInfo info = request(account, "5");
		audit(info.getId(), AuditStatus.AUDIT_REJECT);
		// After a rejection the balance stays 0 and only the auditor is recorded.
		assertEquals(0, FundsFixture.balance(account.getId()));
		assertEquals("auditor", search.getFundsAccountAdjustAduitInfoById(info.getId()).getAduitUser());
	}
}
