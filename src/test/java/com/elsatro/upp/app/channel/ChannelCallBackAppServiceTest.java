/*
 * Tests how netreChargeBack handles recharge notices. Each recharge is saved in a Spring
 * transaction through the current Hibernate session, its netRecharge request is posted through
 * ChannelFixture, and the returned notice map is handed to the callback. The first test checks
 * that a repeated notice books only once, that tampered and unknown-order notices change no
 * balance, and that a zero-amount recharge ends as DEPOSIT_FAIL. The second test races two
 * identical notices on two threads.
 */
package com.elsatro.upp.app.channel;

import static com.elsatro.upp.app.channel.ChannelFixture.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.UppSignException;
import com.elsatro.upp.entity.trademanger.deposit.PayRechargeInfo;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.SrcPlatType;
import com.elsatro.upp.enums.tradeManger.DepositMethod;
import com.elsatro.upp.enums.tradeManger.DepositStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class ChannelCallBackAppServiceTest {

	private final ChannelCallBackAppService service = TestContext.bean(ChannelCallBackAppService.class);

	private final ChannelCallAppService call = TestContext.bean(ChannelCallAppService.class);

	/**
	 * getCurrentSession needs a transaction bound to the thread, which this template supplies for
	 * each save and read.
	 */
	private final TransactionTemplate transaction = new TransactionTemplate(TestContext.bean(PlatformTransactionManager.class));

	private final SessionFactory sessions = TestContext.bean(SessionFactory.class);

	/** A recharge, as the trades record it, with its notice from the stand-in gateway. */
	private Map<String, String> notice(PayRechargeInfo recharge) {
		// The save commits before the request is made, so the notice refers to an order already
		// stored.
		transaction.executeWithoutResult(s -> sessions.getCurrentSession().save(recharge));
		return ChannelFixture.notice(call.netRecharge(ChannelType.CHINAPNR, fields(ObjectMapKeyComm.ORD_ID, recharge.getId(),
				ObjectMapKeyComm.CUST_ID, recharge.getCustId(), ObjectMapKeyComm.TRANS_AMT, recharge.getAmount().toString())));
	}

	private PayRechargeInfo recharge(String custId, long amount) {
		PayRechargeInfo recharge = new PayRechargeInfo();
		recharge.setId("D" + TestContext.unique(9));
		recharge.setSrcPlatform(SrcPlatType.APP);
		recharge.setPaymentMethod(DepositMethod.QUICK);
		// A fixed accounting date, which no check below reads.
		recharge.setAcctDate("20240101");
		recharge.setCustId(custId);
		recharge.setCustName("充值" + custId);
		recharge.setAmount(amount);
		// Recharges start at DEPOSIT_ING, and the notice is what moves them to success or failure.
		recharge.setStatus(DepositStatus.DEPOSIT_ING);
		return recharge;
	}

	private PayRechargeInfo stored(PayRechargeInfo recharge) {
		// Reads in a fresh transaction, so the status seen is the committed one.
		return transaction.execute(s -> sessions.getCurrentSession().get(PayRechargeInfo.class, recharge.getId()));
	}

	private long balance(String custId) {
		return TestContext.bean(FundsAccountSearchAppService.class).getfundAccountBalanceByCustId(custId).getBalance();
	}

	@Test
	public void aRechargeNoticeMarksItPaidAndBooksItOnce() {
		ChannelFixture.gateway();
		String custId = "CB" + TestContext.unique(9);
		TestContext.bean(FundsAccountAppService.class).createFundsAccount(custId, Arrays.asList("CNY"));
		PayRechargeInfo recharge = recharge(custId, 10000L);
		Map<String, String> notice = notice(recharge);
		service.netreChargeBack(notice);
		// The same notice is handled twice, yet the balance must be 10000, not 20000.
		service.netreChargeBack(notice);
		assertEquals(DepositStatus.DEPOSIT_SUCCESS, stored(recharge).getStatus());
		assertEquals(10000L, balance(custId));
		// Changing the amount after signing must break the signature, so the handler throws
		// UppSignException and books nothing.
		notice.put(ObjectMapKeyComm.TRANS_AMT, "99999");
		try {
			service.netreChargeBack(notice);
			fail("a notice not signed rightly is refused");
		} catch (UppSignException e) {
			assertEquals(10000L, balance(custId));
		}
		try {
			// The order id "NONE" plus the customer id was never saved as a recharge, so its
			// notice is refused.
			service.netreChargeBack(ChannelFixture.notice(call.netRecharge(ChannelType.CHINAPNR,
					fields(ObjectMapKeyComm.ORD_ID, "NONE" + custId, ObjectMapKeyComm.TRANS_AMT, "1"))));
			fail("a notice of an unknown order is refused");
		} catch (IfpApplicationException e) {
			assertEquals(10000L, balance(custId));
		}
		// A zero-amount recharge gets a failure notice: status DEPOSIT_FAIL with the expected
		// description, and no change to the 10000 balance.
		PayRechargeInfo refused = recharge(custId, 0L);
		service.netreChargeBack(notice(refused));
		assertEquals(DepositStatus.DEPOSIT_FAIL, stored(refused).getStatus());
		assertEquals("交易金额无效", stored(refused).getDescription());
		assertEquals(10000L, balance(custId));
	}

	@Test
	public void twoEqualRechargeNoticesAtOnceLeaveItPaidAndBookedOnce() throws Exception {
		ChannelFixture.gateway();
		String custId = "CB" + TestContext.unique(9);
		TestContext.bean(FundsAccountAppService.class).createFundsAccount(custId, Arrays.asList("CNY"));
		PayRechargeInfo recharge = recharge(custId, 5000L);
		Map<String, String> notice = notice(recharge);
		// Both tasks wait at the barrier, so their calls start as close together as the threads
		// allow.
		CyclicBarrier start = new CyclicBarrier(2);
		ExecutorService threads = Executors.newFixedThreadPool(2);
		for (Future<Object> done : threads.invokeAll(Collections.nCopies(2, () -> {
			start.await();
			service.netreChargeBack(notice);
			return null;
		}))) {
			// get rethrows a task's exception wrapped in ExecutionException, so a failure on
			// either thread fails the test.
			done.get();
		}
		threads.shutdown();
		assertEquals(DepositStatus.DEPOSIT_SUCCESS, stored(recharge).getStatus());
		// 5000 rather than 10000: of the two simultaneous notices, only one booked.
		assertEquals(5000L, balance(custId));
	}
}
