/*
 * Tests fund exchanges between two CNY funds accounts. The account helper makes a funds account
 * for a new customer and books a successful deposit into it. The exchange helper adds an exchange
 * whose bank numbers are the account ids, then audits its audit record with the given status. The
 * test moves 3000 out of 10000 and shows that neither a repeated approval nor a second audit
 * record is accepted. It then shows that a rejected 2000 exchange leaves both balances as they
 * were.
 */
package com.elsatro.upp.app.capital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.capital.exchange.FundExchangeAduitAppSevice;
import com.elsatro.upp.app.capital.exchange.FundExchangeAppService;
import com.elsatro.upp.app.capital.exchange.search.FundExchangeAduitSearchAppService;
import com.elsatro.upp.app.capital.exchange.search.FundExchangeSearchAppService;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.capital.exchange.FundExchangeAduitInfo;
import com.elsatro.upp.entity.capital.exchange.FundExchangeInfo;
import com.elsatro.upp.entity.capital.exchange.search.FundExchangeAduitInfoSearch;
import com.elsatro.upp.entity.capital.exchange.search.FundsExchangeInfoSearch;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.merchant.PayStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

public class FundExchangeAppServiceTest {

	private final FundExchangeAppService service = TestContext.bean(FundExchangeAppService.class);
	private final FundExchangeAduitAppSevice aduitService = TestContext.bean(FundExchangeAduitAppSevice.class);
	private final FundExchangeSearchAppService search = TestContext.bean(FundExchangeSearchAppService.class);
	private final FundExchangeAduitSearchAppService aduitSearch = TestContext.bean(FundExchangeAduitSearchAppService.class);
	private final FundsAccountAppService accounts = TestContext.bean(FundsAccountAppService.class);

	/** A new customer's CNY funds account holding the amount. */
	private String account(long amount) {
		// The customer id is "FX" plus the first eight hex characters of a random UUID, so each
		// call makes a customer with no earlier accounts.
		String custId = "FX" + UUID.randomUUID().toString().substring(0, 8);
		accounts.createFundsAccount(custId, Arrays.asList("CNY"));
		FundsAccountSearch criteria = new FundsAccountSearch();
		criteria.setCustId(custId);
		// Only a CNY account was created for this customer, so the first page entry is that
		// account.
		String id = TestContext.bean(FundsAccountSearchAppService.class).findFundsAccountPage(new ListPage<FundsAccount>(),
				criteria).getList().get(0).getId();
		// A DEPOSIT bill at step SUCCESS books the amount into the account id; account(0) still
		// books a bill, of zero.
		TestContext.bean(FundsAppService.class).booking(new PayBill(BizType.DEPOSIT, TradeStep.SUCCESS,
				PayBill.OrderType.DEPOSIT, PayBill.ReconStatus.NONEED, custId, amount), null, id, null);
		return id;
	}

	/** Adds an exchange and audits it; returns the audit record. */
	private FundExchangeAduitInfo exchange(String payer, String payee, long amount, AuditStatus status) {
		FundExchangeInfo exchange = new FundExchangeInfo();
		exchange.setPaymentBankType("ICBC");
		exchange.setPaymentBankName("付款方");
		// The account ids stand in the bank-number fields, and the balance checks at the end show
		// that these ids select the accounts debited and credited.
		exchange.setPaymentBankNo(payer);
		exchange.setPayeeBankType("CCB");
		exchange.setPayeeBankName("收款方");
		exchange.setPayeeBankNo(payee);
		exchange.setAmount(amount);
		LoginAccount login = new LoginAccount();
		login.setLoginName("operator");
		service.addFundExchangeInfo(exchange, login);
		FundExchangeAduitInfoSearch criteria = new FundExchangeAduitInfoSearch();
		// exchange.getId() is read after the add, so the add must have filled in the id.
		criteria.setFundId(exchange.getId());
		FundExchangeAduitInfo aduit = aduitSearch.findFundExchangeAduitInfoPage(new ListPage<FundExchangeAduitInfo>(), criteria)
				.getList().get(0);
		// The fetched record is changed and passed back, so the returned object still carries this
		// status. A later call with it, as in the test, repeats the same approval.
		aduit.setAduitStatus(status);
		aduitService.aduitFundExchangeAduitInfo(aduit);
		return aduit;
	}

	@Test
	public void anApprovedExchangeMovesTheAmountOnceAndARejectedOneChangesNoBalance() {
		String payer = account(10000);
		String payee = account(0);
		FundExchangeAduitInfo approved = exchange(payer, payee, 3000, AuditStatus.AUDIT_PASS);
		try {
			aduitService.aduitFundExchangeAduitInfo(approved);
			fail("an audit can't be approved twice");
		} catch (IfpApplicationException e) {
			// A refused repeat approval must leave the stored status at AUDIT_PASS.
			assertEquals(AuditStatus.AUDIT_PASS, aduitSearch.getFundFundExchangeAduitInfoById(approved.getId()).getAduitStatus());
		}
		FundExchangeAduitInfo second = new FundExchangeAduitInfo();
		second.setFundId(approved.getFundId());
		try {
			// A new audit record for an exchange that is already paid is refused, and the exchange
			// stays ENABLE.
			aduitService.addFundExchangeAduitInfo(second);
			fail("a paid exchange takes no second audit record");
		} catch (IfpApplicationException e) {
			assertEquals(Status.ENABLE, search.getFundExchangeInfoById(approved.getFundId()).getStatus());
		}
		assertEquals(PayStatus.PAY_SUCCESS, search.getFundExchangeInfoById(approved.getFundId()).getPayStatus());
		// A rejected exchange is marked DISABLE.
		assertEquals(Status.DISABLE, search.getFundExchangeInfoById(exchange(payer, payee, 2000, AuditStatus.AUDIT_REJECT)
				.getFundId()).getStatus());
		// 10000 - 3000 = 7000 and 0 + 3000 = 3000; the rejected 2000 moved nothing.
		assertEquals(Long.valueOf(7000), accounts.get(payer).getBalance());
		assertEquals(Long.valueOf(3000), accounts.get(payee).getBalance());
		FundsExchangeInfoSearch criteria = new FundsExchangeInfoSearch();
		criteria.setPaymentBankNo(payer);
		criteria.setPayStatus(PayStatus.NO_PAY);
		// Of this payer's two exchanges, the approved one is PAY_SUCCESS, so only the rejected one
		// counts as NO_PAY.
		assertEquals(1, search.findFundExchangeInfoPage(new ListPage<FundExchangeInfo>(), criteria).getAllSize());
	}
}
