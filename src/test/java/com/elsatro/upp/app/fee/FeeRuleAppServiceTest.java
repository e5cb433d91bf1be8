/*
 * Tests fee rules and fee infos. A merchant-specific rule is added with amount segments, linked to
 * a merchant through a MerchantRefFeeInfo row, and found by merchant, by id and by a paged search.
 * It is then replaced with new details and deleted together with its details and merchant link.
 * Global rules are looked up by customer type and trade type. A FeeInfo is added, searched,
 * disabled and deleted.
 */
package com.elsatro.upp.app.fee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.fee.detail.FeeRuleDetailSearchAppService;
import com.elsatro.upp.app.fee.search.FeeInfoSearchAppService;
import com.elsatro.upp.entity.fee.FeeInfo;
import com.elsatro.upp.entity.fee.FeeRule;
import com.elsatro.upp.entity.fee.FeeRuleDetail;
import com.elsatro.upp.entity.fee.search.FeeInfoSearch;
import com.elsatro.upp.entity.fee.search.FeeRuleSearch;
import com.elsatro.upp.entity.merchant.MerchantRefFeeInfo;
import com.elsatro.upp.enums.bankInfo.Status;
import com.elsatro.upp.enums.fee.FeeInfoType;
import com.elsatro.upp.enums.fee.FeeType;
import com.elsatro.upp.enums.fee.Global;
import com.elsatro.upp.enums.fee.SegType;
import com.elsatro.upp.enums.fee.TradeType;
import com.elsatro.upp.enums.risk.UserType;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;

public class FeeRuleAppServiceTest {

	private final FeeRuleAppService service = TestContext.bean(FeeRuleAppService.class);
	private final FeeRuleSearchAppService search = TestContext.bean(FeeRuleSearchAppService.class);

	/**
	 * Builds an unsaved, enabled rule with a fixed fee and amount segments. The status uses the
	 * basic Status enum, which is different from the bankInfo Status imported for FeeInfo.
	 */
	private static FeeRule rule(String name, Global global, TradeType tradeType) {
		FeeRule rule = new FeeRule();
		rule.setName(name);
		rule.setGolbal(global);
		rule.setTradeType(tradeType);
		rule.setFeeType(FeeType.FIXED);
		rule.setSegType(SegType.AMOUNT);
		rule.setStatus(com.elsatro.upp.enums.basic.Status.ENABLE);
		return rule;
	}

	/**
	 * Each segment covers segMin to segMin + 100000. detail(0, 20) covers 0 to 100000, and
	 * detail(100000, 50) covers 100000 to 200000.
	 */
	private static FeeRuleDetail detail(long segMin, long fee) {
		FeeRuleDetail detail = new FeeRuleDetail();
		detail.setSegMin(segMin);
		detail.setSegMax(segMin + 100000);
		detail.setFee(fee);
		return detail;
	}

	@Test
	public void aMerchantRuleIsAddedFoundByMerchantReplacedWithItsDetailsAndDeleted() {
		String merchantId = UUID.randomUUID().toString();
		FeeRule rule = rule("M" + merchantId, Global.CUSTOM, TradeType.PAY);
		// The two details are passed with the higher segment first. The assert at 424 shows they
		// come back ordered by segment, fees 20 then 50.
		service.addOrUpdateFeeRule(rule, Arrays.asList(detail(100000, 50), detail(0, 20)));
		// Saving assigns the rule an id beginning with "F", and the id is written back onto the
		// passed object.
		assertTrue(rule.getId().startsWith("F"));
		MerchantRefFeeInfo ref = new MerchantRefFeeInfo();
		ref.setMerchantId(merchantId);
		ref.setFeeRuleId(rule.getId());
		// The merchant link is saved and committed in its own session, so it is in the database
		// before findFeeRuleByMerchantIdAndParentMerchantId runs.
		Session session = TestContext.bean(SessionFactory.class).openSession();
		session.beginTransaction();
		session.save(ref);
		session.getTransaction().commit();
		session.close();

		List<FeeRule> found = search.findFeeRuleByMerchantIdAndParentMerchantId(merchantId, null);
		assertEquals(rule.getId(), found.get(0).getId());
		// Giving a parent merchant id that matches nothing returns an empty list, even though the
		// merchant itself has the rule.
		assertTrue(search.findFeeRuleByMerchantIdAndParentMerchantId(merchantId, "other").isEmpty());
		List<FeeRuleDetail> details = search.findFeeRuleDetailByRuleId(rule.getId());
		assertEquals(Arrays.asList(20L, 50L), Arrays.asList(details.get(0).getFee(), details.get(1).getFee()));
		assertEquals(Long.valueOf(50), TestContext.bean(FeeRuleDetailSearchAppService.class)
				.getFeeRuleDetailById(details.get(1).getId()).getFee());
		FeeRuleSearch byName = new FeeRuleSearch();
		// The rule's name is "M" plus merchantId, so searching by merchantId alone still finds it
		// as part of the name.
		byName.setName(merchantId);
		byName.setTradeType(TradeType.PAY);
		// The creation window is the last minute with an open end. Together with the unique name,
		// this gives a count of one.
		byName.setCreatedTime(new Period(new Date(System.currentTimeMillis() - 60000), null));
		assertEquals(1, search.findFeeRulePage(new ListPage<FeeRule>(), byName).getAllSize());

		FeeRule stored = search.getFeeRuleById(rule.getId());
		stored.setName("M2" + merchantId);
		// Updating the stored rule with a single detail replaces both old details, so one detail
		// remains afterwards.
		service.addOrUpdateFeeRule(stored, Arrays.asList(detail(0, 30)));
		assertEquals("M2" + merchantId, search.getFeeRuleById(rule.getId()).getName());
		assertEquals(1, search.findFeeRuleDetailByRuleId(rule.getId()).size());

		// Deleting the rule also removes its details and its merchant link, as the three checks
		// below show.
		service.DeleteFeeRule(rule.getId());
		assertNull(search.getFeeRuleById(rule.getId()));
		assertTrue(search.findFeeRuleByMerchantIdAndParentMerchantId(merchantId, null).isEmpty());
		assertTrue(search.findFeeRuleDetailByRuleId(rule.getId()).isEmpty());
	}

	@Test
	public void theGlobalRuleIsFoundByCustomerTypeAndTradeType() {
		FeeRule person = rule("GP", Global.PERSON, TradeType.WITHDRAW);
		service.addOrUpdateFeeRule(person, Arrays.asList(detail(0, 100)));
		FeeRule enterprise = rule("GE", Global.ENTERPRISE, TradeType.WITHDRAW);
		service.addOrUpdateFeeRule(enterprise, Arrays.asList(detail(0, 200)));
		// The global lookup takes the customer type and trade type as name strings. Person and
		// enterprise WITHDRAW rules resolve to different rules.
		assertEquals(person.getId(), search.findFeeRuleByGlobalAndTradeType("PERSON", "WITHDRAW").getId());
		assertEquals(enterprise.getId(), search.findFeeRuleByGlobalAndTradeType("ENTERPRISE", "WITHDRAW").getId());
		// An unknown customer id gives an empty list, not null.
		assertTrue(search.findFeeRuleByCustId("no such customer").isEmpty());
	}

	@Test
	public void aFeeInfoIsAddedSearchedUpdatedAndDeleted() {
		FeeInfoAppService feeInfos = TestContext.bean(FeeInfoAppService.class);
		FeeInfoSearchAppService feeInfoSearch = TestContext.bean(FeeInfoSearchAppService.class);
		FeeInfo info = new FeeInfo();
		info.setCustType(UserType.ENTERPRISE);
		info.setTradeType(TradeType.TRANSFER);
		info.setRuleId("R" + UUID.randomUUID());
		info.setStatus(Status.ENABLE);
		feeInfos.addFeeInfo(info);
		FeeInfoSearch byType = new FeeInfoSearch();
		byType.setCustType(UserType.ENTERPRISE);
		// The search filters on FeeInfoType.TRANSFER, while the stored info was given the fee
		// TradeType.TRANSFER.
		byType.setTradeType(FeeInfoType.TRANSFER);
		byType.setCreatedTime(new Period(new Date(System.currentTimeMillis() - 60000), new Date()));
		// Other fee infos may also match the type and time window, so the test only checks that
		// this id is somewhere in the page.
		assertTrue(feeInfoSearch.findFeeInfoPage(new ListPage<FeeInfo>(), byType).getList().stream()
				.anyMatch(f -> f.getId().equals(info.getId())));
		info.setStatus(Status.DISABLE);
		feeInfos.updateFeeInfo(info);
		assertEquals(Status.DISABLE, feeInfoSearch.getFeeInfoById(info.getId()).getStatus());
		feeInfos.deleteFeeInfoById(info.getId());
		assertNull(feeInfoSearch.getFeeInfoById(info.getId()));
	}
}
