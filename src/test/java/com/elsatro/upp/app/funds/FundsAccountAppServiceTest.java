/*
 * Checks the customer fund accounts that FundsFixture.customer() opens, which are two accounts
 * including the CNY one returned. Asking createFundsAccount for a currency the customer already
 * holds, or for the same new currency twice in one call, is refused and opens nothing. The
 * accounts are then read back by id, through a paged search and as a per-customer balance.
 */
package com.elsatro.upp.app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.pojo.FundAccountPojo;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.enums.basic.AcctSide;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;

import org.junit.Test;

public class FundsAccountAppServiceTest {

	private final FundsAccountAppService service = TestContext.bean(FundsAccountAppService.class);
	private final FundsAccountSearchAppService search = TestContext.bean(FundsAccountSearchAppService.class);

	@Test
	public void aCustomerGetsOneAccountPerCurrencyAndNoneTwice() {
		FundsAccount cny = FundsFixture.customer();
		String custId = cny.getCustId();
		// "CNY" is already held. "EUR,EUR" splits into two identical codes, so both requests must
		// fail.
		for (String code : new String[] { "CNY", "EUR,EUR" }) {
			try {
				service.createFundsAccount(custId, Arrays.asList(code.split(",")));
				fail("a currency the customer has, or one named twice, must be refused");
			} catch (IfpApplicationException e) {
				// The count stays at the two fixture accounts, so a refused call opens no account,
				// not even the first EUR.
				assertEquals(2, FundsFixture.accounts(custId, null).size());
			}
		}
		assertEquals(AcctSide.CREDIT, search.getFundsAccountById(cny.getId()).getAcctSide());
		FundsAccountSearch criteria = new FundsAccountSearch();
		criteria.setCustId(custId);
		// The search matches "客户" as part of the title name "客户资金".
		criteria.setTitleName("客户");
		criteria.setStatus(FundsAccount.Status.EFFCTIVE);
		ListPage<FundAccountPojo> page = search.findFundsAccountPojoPage(new ListPage<FundAccountPojo>(10), criteria);
		assertEquals(2, page.getAllSize());
		assertEquals("客户资金", search.getFundAccountPojoById(cny.getId()).getTitleName());
		// A freshly opened customer has a total balance of zero.
		assertEquals(Long.valueOf(0), search.getfundAccountBalanceByCustId(custId).getBalance());
	}
}
