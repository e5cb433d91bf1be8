/*
 * Tests the merchant settlement searches and the settlement run. The first test saves a batch, a
 * settlement, a detail, a fee settlement and a fee detail, all tied to one unique key, and finds
 * each back through its search service. The second pays three trades for two merchants and runs
 * the settlement twice for their account date. It checks the amounts of the single settlement per
 * merchant. It then sends a channel settlement notice for each settlement in the batch and checks
 * that the batch stays in progress until the last notice finishes it.
 */
package com.elsatro.upp.app.merchant;

import static org.junit.Assert.assertEquals;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.merchant.search.MerchantFeeSettleDetailInfoSearchAppService;
import com.elsatro.upp.app.merchant.search.MerchantFeeSettleInfoSearchAppService;
import com.elsatro.upp.app.merchant.search.MerchantSettleDetailInfoSearchAppService;
import com.elsatro.upp.app.merchant.search.MerchantSettleInfoSearchAppService;
import com.elsatro.upp.app.merchant.settle.MerchantSettleAppService;
import com.elsatro.upp.app.tradeManager.TradePayAppService;
import com.elsatro.upp.app.tradeManager.pay.PayBillSearchAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeFixture;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.merchant.search.MerchantSettleBacthSearch;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleDetailInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleDetailInfo.FeeSettleType;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo.MerSettleBatchType;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleDetailInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantFeeSettleDetailInfoSearch;
import com.elsatro.upp.entity.merchant.settle.search.MerchantFeeSettleInfoSearch;
import com.elsatro.upp.entity.merchant.settle.search.MerchantSettleDetailInfoSearch;
import com.elsatro.upp.entity.merchant.settle.search.MerchantSettleInfoSearch;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.pay.search.PayBillSearch;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.merchant.settle.MerchantSettleStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;

public class MerchantSettleSearchTest {

	@Test
	public void settlementRowsAreFoundByTheirSearchesAndById() {
		// One unique key links the rows and also prefixes each id set here. It is the merchant id
		// of the settlement and of the fee settlement, the detail's base id and the fee detail's
		// fee settlement id.
		String n = TestContext.unique(9);
		MerchantSettleBacthInfo batch = new MerchantSettleBacthInfo();
		batch.setId("MBS" + n);
		batch.setStatus(MerSettleBatchType.NEW.name());
		batch.setAcctDate("20240105");
		MerchantSettleInfo settle = new MerchantSettleInfo();
		settle.setId("S" + n);
		settle.setMerchantId(n);
		settle.setStatus(MerchantSettleStatus.NEW);
		settle.setPayeeAmount(12345L);
		MerchantSettleDetailInfo detail = new MerchantSettleDetailInfo();
		detail.setBaseId(n);
		detail.setChannelType(ChannelType.CHINAPNR);
		MerchantFeeSettleInfo feeSettle = new MerchantFeeSettleInfo();
		feeSettle.setId("F" + n);
		feeSettle.setMerchantId(n);
		feeSettle.setPayeeFeeAmount(30L);
		MerchantFeeSettleDetailInfo feeDetail = new MerchantFeeSettleDetailInfo();
		feeDetail.setId("MSF" + n);
		feeDetail.setFeeSettleId(n);
		feeDetail.setFeeSettleType(FeeSettleType.INCOME.name());
		Session session = TestContext.bean(SessionFactory.class).openSession();
		session.beginTransaction();
		// All five rows go in one transaction, committed before any search runs so the services
		// see them.
		for (Object row : new Object[] { batch, settle, detail, feeSettle, feeDetail }) {
			session.save(row);
		}
		session.getTransaction().commit();
		session.close();

		MerchantSettleBacthSearch batches = new MerchantSettleBacthSearch();
		batches.setId(batch.getId());
		batches.setStatus(MerSettleBatchType.NEW);
		// Only the start of the account date range is set, equal to the batch's date, and the
		// batch must still match.
		batches.setAcctDateBegin("20240105");
		assertEquals(1, TestContext.bean(MerchantSettleAppService.class)
				.findMerchantSettleBacthInfoListPage(new ListPage<MerchantSettleBacthInfo>(), batches).getAllSize());

		MerchantSettleInfoSearchAppService settles = TestContext.bean(MerchantSettleInfoSearchAppService.class);
		MerchantSettleInfoSearch settleSearch = new MerchantSettleInfoSearch();
		settleSearch.setMerchantId(n);
		settleSearch.setStatus(MerchantSettleStatus.NEW);
		// The minimum 123.45 equals the stored 12345 read as hundredths, and the row at exactly
		// that bound must match.
		settleSearch.setMinPayeeAmount(123.45);
		assertEquals(1, settles.findMerchantSettleInfoPage(new ListPage<MerchantSettleInfo>(), settleSearch).getAllSize());
		assertEquals(n, settles.getMerchantSettleInfoById(settle.getId()).getMerchantId());

		MerchantSettleDetailInfoSearch detailSearch = new MerchantSettleDetailInfoSearch();
		detailSearch.setBaseId(n);
		detailSearch.setChannelType(ChannelType.CHINAPNR);
		MerchantSettleDetailInfoSearchAppService details = TestContext.bean(MerchantSettleDetailInfoSearchAppService.class);
		assertEquals(1, details.findMerchantSettleDetailInfoPage(new ListPage<MerchantSettleDetailInfo>(), detailSearch).getAllSize());
		// The detail is given no id above, so this compares with the id it got when it was saved.
		assertEquals(detail.getId(), details.getMerchantSettleDetailInfoByBaseId(n).getId());

		MerchantFeeSettleInfoSearch feeSettleSearch = new MerchantFeeSettleInfoSearch();
		feeSettleSearch.setMerchantId(n);
		// A minimum equal to the stored fee of 30 must still match.
		feeSettleSearch.setPayeeFeeAmountMin(30L);
		assertEquals(1, TestContext.bean(MerchantFeeSettleInfoSearchAppService.class)
				.findMerchantFeeSettleInfoPage(new ListPage<MerchantFeeSettleInfo>(), feeSettleSearch).getAllSize());

		MerchantFeeSettleDetailInfoSearch feeDetailSearch = new MerchantFeeSettleDetailInfoSearch();
		feeDetailSearch.setFeeSettleId(n);
		feeDetailSearch.setFeeSettleType(FeeSettleType.INCOME);
		assertEquals(1, TestContext.bean(MerchantFeeSettleDetailInfoSearchAppService.class)
				.findMerchantFeeSettleDetailInfoPage(new ListPage<MerchantFeeSettleDetailInfo>(), feeDetailSearch).getAllSize());
	}

	@Test
	public void twoMerchantsPaidTradesAreSettledOnceAndTheNoticesCompleteTheirSettlementsAndThenTheBatch() {
		ChannelFixture.gateway();
		String payer = TradeFixture.customer("100");
		MerchantInfo one = TradeFixture.merchant(100);
		MerchantInfo two = TradeFixture.merchant(50);
		PayBillSearch bill = new PayBillSearch();
		// Three trades, each paid from the payer's balance: 1000 and 2000 to the first merchant,
		// 500 to the second.
		for (PayTradeInfo trade : Arrays.asList(TradeFixture.created(payer, one, 1000), TradeFixture.created(payer, one, 2000),
				TradeFixture.created(payer, two, 500))) {
			TestContext.bean(TradePayAppService.class).balancePayMent(trade.getTradeId());
			// The criteria keep only the last trade's order id; its bill gives the account date
			// that the settlement runs for.
			bill.setOrderId(trade.getTradeId());
		}
		String acctDate = TestContext.bean(PayBillSearchAppService.class).findPayBillPage(new ListPage<PayBill>(), bill).getList()
				.get(0).getAcctDate();
		MerchantSettleAppService service = TestContext.bean(MerchantSettleAppService.class);
		service.createMerchantSettle(acctDate);
		// The second run for the same date must not settle the trades again, so one settlement per
		// merchant is expected.
		service.createMerchantSettle(acctDate);

		MerchantSettleInfoSearchAppService settles = TestContext.bean(MerchantSettleInfoSearchAppService.class);
		MerchantSettleInfoSearch settleSearch = new MerchantSettleInfoSearch();
		settleSearch.setMerchantId(one.getId());
		ListPage<MerchantSettleInfo> ones = settles.findMerchantSettleInfoPage(new ListPage<MerchantSettleInfo>(), settleSearch);
		MerchantSettleInfo settle = ones.getList().get(0);
		settleSearch.setMerchantId(two.getId());
		MerchantSettleInfo other = settles.findMerchantSettleInfoPage(new ListPage<MerchantSettleInfo>(), settleSearch).getList().get(0);
		// For the first merchant: one settlement, payment 1000 + 2000 = 3000, fee 200, payee 3000
		// - 200 = 2800, two trades, in progress. The second merchant's payee is 450 from its 500.
		// Both settlements share one batch.
		assertEquals("[1, 2800, 3000, 200, 2, SETTLE_ING, 450, true]", Arrays.asList(ones.getAllSize(), settle.getPayeeAmount(),
				settle.getPaymentAmount(), settle.getFeePaymentAmount(), settle.getTotal(), settle.getStatus().name(),
				other.getPayeeAmount(), settle.getBatchId().equals(other.getBatchId())).toString());
		MerchantSettleDetailInfoSearch detailSearch = new MerchantSettleDetailInfoSearch();
		detailSearch.setBaseId(settle.getId());
		// One detail row for each trade of the first merchant.
		assertEquals(2, TestContext.bean(MerchantSettleDetailInfoSearchAppService.class)
				.findMerchantSettleDetailInfoPage(new ListPage<MerchantSettleDetailInfo>(), detailSearch).getAllSize());
		MerchantSettleBacthSearch batches = new MerchantSettleBacthSearch();
		batches.setId(settle.getBatchId());
		batches.setStatus(MerSettleBatchType.SETTLE_ING);

		// The batch also holds the settlements of other tests' trades paid on that day.
		Session session = TestContext.bean(SessionFactory.class).openSession();
		List<String> ids = new ArrayList<String>(Arrays.asList(settle.getId()));
		// The other settlements in the batch are fetched with a positional HQL query in a separate
		// session and added after the first merchant's, so each settlement gets a notice.
		ids.addAll(session.createQuery("select s.id from MerchantSettleInfo s where s.batchId = ?1 and s.id <> ?2", String.class)
				.setParameter(1, settle.getBatchId()).setParameter(2, settle.getId()).list());
		session.close();
		for (String id : ids) {
			// Checked before each notice, including the last, so the batch must still be in
			// progress while any of its settlements is open.
			assertEquals(1, service.findMerchantSettleBacthInfoListPage(new ListPage<MerchantSettleBacthInfo>(), batches).getAllSize());
			// ChannelFixture.notice builds the callback from the request made for this settlement
			// id with amount 1. Handling it must mark the settlement successful.
			TestContext.bean(ChannelCallBackAppService.class).merSettle(ChannelFixture.notice(TestContext.bean(ChannelCallAppService.class)
					.merSettle(ChannelType.CHINAPNR, ChannelFixture.fields(ObjectMapKeyComm.ORD_ID, id, ObjectMapKeyComm.TRANS_AMT, "1"))));
			assertEquals(MerchantSettleStatus.SETTLE_SUCCESS, settles.getMerchantSettleInfoById(id).getStatus());
		}
		// After the last notice the same batch is found only as finished.
		batches.setStatus(MerSettleBatchType.SETTLE_FINISH);
		assertEquals(1, service.findMerchantSettleBacthInfoListPage(new ListPage<MerchantSettleBacthInfo>(), batches).getAllSize());
	}
}
