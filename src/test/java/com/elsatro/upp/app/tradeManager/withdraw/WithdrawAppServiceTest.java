/*
 * Walks a withdrawal through application, audit and refusal, checking that applied amounts are
 * held from the balance and that a refused one is given back. fund books a deposit straight onto a
 * new CNY account. The test then creates a person and a bank card, applies three times, and passes
 * one application through PayWithdrawAduitAppService while refusing the other through
 * withdrawExamineFail. Balances are in fen: 10000 deposited, 5000 held across two applications,
 * 2000 returned on refusal.
 */
package com.elsatro.upp.app.tradeManager.withdraw;

import static com.elsatro.upp.app.tradeManager.trade.TradeFixture.balance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.bankcard.person.PersonBankCardAppService;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.cust.person.CustPersonAppService;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.tradeManager.WithdrawAppService;
import com.elsatro.upp.app.tradeManager.withdraw.search.PayWithdrawAduitSearchAppService;
import com.elsatro.upp.app.tradeManager.withdraw.search.PayWithdrawSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.booking.BookingBalanceNotEnoughException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawAduitInfo;
import com.elsatro.upp.entity.trademanger.withdraw.pojo.PayWithdrawPojo;
import com.elsatro.upp.entity.trademanger.withdraw.search.PayWithdrawAduitInfoSearch;
import com.elsatro.upp.entity.trademanger.withdraw.search.PayWithdrawInfoSearch;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.tradeManger.WithdrawStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WithdrawAppServiceTest {

	private final WithdrawAppService service = TestContext.bean(WithdrawAppService.class);

	private final PayWithdrawSearchAppService search = TestContext.bean(PayWithdrawSearchAppService.class);

	/** A CNY funds account for the customer, with the amount deposited. */
	private static void fund(String custId, long amount) {
		TestContext.bean(FundsAccountAppService.class).createFundsAccount(custId, Arrays.asList("CNY"));
		FundsAccountSearch criteria = new FundsAccountSearch();
		criteria.setCustId(custId);
		String account = TestContext.bean(FundsAccountSearchAppService.class)
				.findFundsAccountPage(new ListPage<FundsAccount>(), criteria).getList().get(0).getId();
		// The deposit is booked directly as a successful deposit bill whose order id derives from
		// the customer id, so no channel is involved in funding.
		TestContext.bean(FundsAppService.class).booking(new PayBill(BizType.DEPOSIT, TradeStep.SUCCESS, PayBill.OrderType.DEPOSIT,
				PayBill.ReconStatus.NONEED, "D" + custId, amount), null, account, null);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aWithdrawalHoldsTheAmountAndIsApprovedOrGivenBack() {
		ChannelFixture.gateway();
		CustPersonInfo person = new CustPersonInfo();
		person.setType(Type.PERSON);
		person.setName("提现人" + TestContext.unique(9));
		person.setStatus(CustPersonStatus.NORMAL);
		((BaseAppService<CustPersonInfo>) TestContext.bean(CustPersonAppService.class)).create(person);
		PersonBankCardInfo card = new PersonBankCardInfo();
		card.setCardNo("62" + TestContext.unique(9));
		card.setBankType("ICBC");
		// The card is registered for the same channel that the first application names.
		TestContext.bean(PersonBankCardAppService.class).addPersonBankCardInfo(card, "CHINAPNR", person.getId());
		fund(person.getId(), 10000L);
		try {
			// 10001 is one fen more than the 10000 deposited, so it fails and nothing is held.
			service.withdrawApply(person, "CHINAPNR", 10001L, "多于余额");
			fail("a withdrawal larger than the balance is refused");
		} catch (BookingBalanceNotEnoughException e) {
			assertEquals(10000L, balance(person.getId()));
		}
		service.withdrawApply(person, "CHINAPNR", 3000L, "一");
		service.withdrawApply(person, null, 2000L, "二");
		// Both applications are held at once: 10000 - 3000 - 2000 = 5000.
		assertEquals(5000L, balance(person.getId()));
		PayWithdrawInfoSearch criteria = new PayWithdrawInfoSearch();
		criteria.setCustId(person.getId());
		criteria.setWithdrawStatus(WithdrawStatus.WAIT_AUDIT);
		List<PayWithdrawPojo> waiting = search.findPayWithdrawPojoPage(new ListPage<PayWithdrawPojo>(), criteria).getList();
		assertEquals(2, waiting.size());
		PayWithdrawPojo approved = waiting.get(1);
		// The refusal below returns 2000 (5000 + 2000 = 7000), so the first listed application is
		// the 2000 one and the second the 3000 one.
		String refused = waiting.get(0).getPayWithdrawInfo().getId();
		// The approved application carries the registered card's number in its audit record.
		assertEquals(card.getCardNo(), approved.getPayWithdrawAduitInfo().getBankCardNo());
		LoginAccount auditor = new LoginAccount();
		auditor.setLoginName("auditor" + person.getId());
		// Passing the audit completes the withdrawal, and its held 3000 stays out of the balance.
		TestContext.bean(PayWithdrawAduitAppService.class).updatePayWithdrawAduit(approved.getPayWithdrawAduitInfo(), auditor,
				AuditStatus.AUDIT_PASS);
		service.withdrawExamineFail(refused);
		// Only the refused 2000 comes back.
		assertEquals(7000L, balance(person.getId()));
		assertEquals(WithdrawStatus.WITHDRAW_SUCCESS, search.getPayWithdrawById(approved.getPayWithdrawInfo().getId()).getWithdrawStatus());
		assertEquals(WithdrawStatus.AUDIT_REJECT, search.getPayWithdrawPojoById(refused).getPayWithdrawInfo().getWithdrawStatus());
		assertEquals(AuditStatus.AUDIT_REJECT, search.getPayWithdrawPojoById(refused).getPayWithdrawAduitInfo().getAduitStatus());
		PayWithdrawAduitInfoSearch audits = new PayWithdrawAduitInfoSearch();
		audits.setAduitUser(auditor.getLoginName());
		audits.setAduitStatus(AuditStatus.AUDIT_PASS);
		List<PayWithdrawAduitInfo> passed = TestContext.bean(PayWithdrawAduitSearchAppService.class)
				.findPayWithdrawAduitInfoPage(new ListPage<PayWithdrawAduitInfo>(), audits).getList();
		// The auditor's login name finds the passed audit, which points at the approved
		// withdrawal.
		assertEquals(Arrays.asList(approved.getPayWithdrawInfo().getId()), Arrays.asList(passed.get(0).getWithdrawId()));
		try {
			// Once refused, the application cannot be passed as well, and the balance stays at
			// 7000.
			service.withdrawExamineSuccess(refused);
			fail("a withdrawal audited already is refused");
		} catch (IfpApplicationException e) {
			assertEquals(7000L, balance(person.getId()));
		}
	}
}
