/*
 * Tests merchant management end to end: saving an agent with its children, fee rules, products and
 * ratios; the merchant tree; freezing; contract files staged on disk; removing a parent link;
 * pay-fee billing paid from a funds account; and the status change by effective period. Each
 * merchant is built on a new enterprise by the merchant helper, so searches by name, customer or
 * id match only this test's rows. The channel product is saved through a separate Hibernate
 * session and committed before the services read it.
 */
package com.elsatro.upp.app.merchant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.ChannelAppService;
import com.elsatro.upp.app.cust.CustEnterpriseAppServiceTest;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.app.fee.FeeRuleAppService;
import com.elsatro.upp.app.fee.FeeRuleSearchAppService;
import com.elsatro.upp.app.funds.AccountAdjustAppService;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.merchant.impl.MerchantAppServiceImpl;
import com.elsatro.upp.app.merchant.search.MerchantBookSearchAppService;
import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.app.merchant.search.PayFeeInfoSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.FilePathConstants;
import com.elsatro.upp.entity.channel.ChannelInfo;
import com.elsatro.upp.entity.channel.ChannelProductInfo;
import com.elsatro.upp.entity.cust.CustEnterpriseInfo;
import com.elsatro.upp.entity.cust.CustPayPassWord;
import com.elsatro.upp.entity.fee.FeeRule;
import com.elsatro.upp.entity.fee.FeeRuleDetail;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.merchant.MerchantRefFeeInfo;
import com.elsatro.upp.entity.merchant.MerchantRefParentMerchant;
import com.elsatro.upp.entity.merchant.PayFeeInfo;
import com.elsatro.upp.entity.merchant.search.MerchantInfoSearch;
import com.elsatro.upp.entity.merchant.search.PayFeeInfoSearch;
import com.elsatro.upp.entity.merchant.tree.MerchantElement;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.fee.FeeType;
import com.elsatro.upp.enums.fee.TradeType;
import com.elsatro.upp.enums.merchant.MerchantBookType;
import com.elsatro.upp.enums.merchant.MerchantLevel;
import com.elsatro.upp.enums.merchant.MerchantType;
import com.elsatro.upp.enums.merchant.PayStatus;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;

public class MerchantAppServiceTest {

	private final MerchantAppService service = TestContext.bean(MerchantAppService.class);

	private final MerchantSearchAppService search = TestContext.bean(MerchantSearchAppService.class);

	/** An unsaved merchant of a new enterprise, effective until next year. */
	private static MerchantInfo merchant(MerchantLevel level) {
		CustEnterpriseInfo enterprise = CustEnterpriseAppServiceTest.newEnterprise();
		MerchantInfo merchant = new MerchantInfo();
		merchant.setName("商户" + enterprise.getId());
		merchant.setCustId(enterprise.getId());
		merchant.setCustName(enterprise.getName());
		merchant.setAccountDate("T+1");
		merchant.setType(MerchantType.OUTER);
		merchant.setMerchantLevel(level);
		// Only the end of the period is set, a year ahead; the start is left null.
		merchant.setEffectiveTime(new Period(null, DateUtils.addYears(new Date(), 1)));
		return merchant;
	}

	private static MerchantRefFeeInfo fee(String ruleId, String parentId) {
		MerchantRefFeeInfo fee = new MerchantRefFeeInfo();
		fee.setFeeRuleId(ruleId);
		// The tests pass a null parent for the agent's own rule and a parent id for a child's rule
		// under that parent.
		fee.setParentMerchantId(parentId);
		return fee;
	}

	private static MerchantRefParentMerchant ratio(String parentId, String ratio) {
		MerchantRefParentMerchant link = new MerchantRefParentMerchant();
		link.setParentMerchantId(parentId);
		// The ratio is built from its text, so 0.3 stays exact as a BigDecimal.
		link.setRatio(new BigDecimal(ratio));
		return link;
	}

	@Test
	public void parentAndChildrenSavedTreeFreezeContractFileAndRatioRemoved() throws Exception {
		FeeRule rule = new FeeRule();
		rule.setName("MF" + TestContext.unique(9));
		rule.setTradeType(TradeType.PAY);
		rule.setFeeType(FeeType.FIXED);
		// A fixed pay rule with no detail rows is enough for the merchants to refer to.
		TestContext.bean(FeeRuleAppService.class).addOrUpdateFeeRule(rule, Collections.<FeeRuleDetail>emptyList());
		ChannelInfo channel = new ChannelInfo();
		channel.setName("MC" + TestContext.unique(9));
		channel.setStatus(Status.ENABLE);
		channel.setEffectiveTime(new Date());
		TestContext.bean(ChannelAppService.class).updateBase(channel);
		ChannelProductInfo product = new ChannelProductInfo();
		product.setChannelId(channel.getId());
		product.setProductTypeId("MT" + TestContext.unique(9));
		// The product is committed in a separate session so the merchant service can find it when
		// it links the product to the parent.
		Session session = TestContext.bean(SessionFactory.class).openSession();
		session.beginTransaction();
		session.save(product);
		session.getTransaction().commit();
		session.close();

		MerchantInfo parent = merchant(MerchantLevel.AGENT);
		service.addOrUpdateMerchant(parent, Arrays.asList(fee(rule.getId(), null)), Arrays.asList(product.getId()), null);
		MerchantInfo child = merchant(MerchantLevel.MERCHANT);
		MerchantInfo other = merchant(MerchantLevel.MERCHANT);
		for (MerchantInfo each : Arrays.asList(child, other)) {
			// Both children get a fee under the parent and a ratio of 0.3 to it, but no products.
			service.addOrUpdateMerchant(each, Arrays.asList(fee(rule.getId(), parent.getId())), null,
					Arrays.asList(ratio(parent.getId(), "0.3")));
		}
		assertEquals(Arrays.asList(product.getId()), search.findProductIdByMerchantId(parent.getId()));
		assertEquals(Arrays.asList(product.getChannelId()), search.findChannelIdByOneMerchantId(parent.getId()));
		assertEquals(parent.getId(), search.findParentMerchantInfoByMerchantId(child.getId()).get(0).getId());
		// For a linked child, getParentId reads back the flag YES rather than the parent's id.
		assertEquals("YES", search.getMerchantInfoByCustId(child.getCustId()).getParentId());
		assertEquals(other.getId(), search.getMerchantInfoByName(other.getName()).getId());
		MerchantInfoSearch criteria = new MerchantInfoSearch();
		criteria.setCustName(parent.getCustName());
		criteria.setMerchantLevel(MerchantLevel.AGENT);
		assertEquals(1, search.findMerchantInfoPage(new ListPage<MerchantInfo>(), criteria).getAllSize());
		// This check only runs if the parent appears among the tree's top-level nodes. Its
		// children must then be exactly the two merchants.
		for (MerchantElement node : TestContext.bean(MerchantTreeAppService.class).createMerchantTree().getChildern()) {
			if (node.getId().equals(parent.getId())) {
				assertEquals(new HashSet<String>(Arrays.asList(child.getId(), other.getId())),
						node.getChildern().stream().map(MerchantElement::getId).collect(Collectors.toSet()));
			}
		}

		// Each call flips the status, so two calls move ENABLE to DISABLE and back again.
		service.frozenOrActivationMechant(child.getId());
		assertEquals(Status.DISABLE, search.getMerchantInfoById(child.getId()).getStatus());
		service.frozenOrActivationMechant(child.getId());
		assertEquals(Status.ENABLE, search.getMerchantInfoById(child.getId()).getStatus());
		byte[] bytes = "商户合同".getBytes(StandardCharsets.UTF_8);
		File staged = new File(MerchantAppServiceImpl.STAGING + child.getId());
		// Three files are named after the CONTRACT book type and one is not.
		for (String name : Arrays.asList("CONTRACT_1.txt", "CONTRACT_2.txt", "CONTRACT_3.txt", "合同.txt")) {
			FileUtils.writeByteArrayToFile(new File(staged, name), bytes);
		}
		try {
			service.updateMerchantBookFile(child.getId());
			fail("a file named without its book type is refused");
		} catch (IfpApplicationException e) {
			// The refusal leaves all four staged files in place.
			assertEquals(4, staged.list().length);
		}
		FileUtils.deleteQuietly(new File(staged, "合同.txt"));
		// With the odd file removed, the three contract files are accepted and the download
		// returns the same bytes.
		service.updateMerchantBookFile(child.getId());
		assertArrayEquals(bytes, service.downloadMerchantFile(child.getId(), MerchantBookType.CONTRACT));
		// Both folders of this child are removed. The book count below is taken after they are
		// gone and still finds one book for the three contract files.
		FileUtils.deleteDirectory(new File(MerchantAppServiceImpl.STAGING + child.getId()));
		FileUtils.deleteDirectory(new File(FilePathConstants.UPP_MERCHANT_UPLOAD + child.getId()));
		assertEquals(1, TestContext.bean(MerchantBookSearchAppService.class).getMerchantBookInfoByMerchantId(child.getId()).size());

		FeeRuleSearchAppService rules = TestContext.bean(FeeRuleSearchAppService.class);
		// Removing the ratio also drops the child's fee rule under the parent and sets its flag to
		// NO. That leaves other as the parent's only child.
		service.deleteMerchantRation(child.getId(), parent.getId());
		assertTrue(search.findMerchantRefParentMerchant(child.getId(), parent.getId()).isEmpty());
		assertTrue(rules.findFeeRuleByMerchantIdAndParentMerchantId(child.getId(), parent.getId()).isEmpty());
		assertEquals(other.getId(), search.findChidrenMerchantInfoByMerchantId(parent.getId()).get(0).getId());
		assertEquals(1, search.findChidrenMerchantInfoByMerchantId(parent.getId()).size());
		assertEquals("NO", search.getMerchantInfoById(child.getId()).getParentId());
		// With a null fee list, the fee of other under the parent is removed, while the parent's
		// own rule, found by its customer id, is still the only one.
		service.editTwoMerchantFee(other.getId(), parent.getId(), null);
		assertTrue(rules.findFeeRuleByMerchantIdAndParentMerchantId(other.getId(), parent.getId()).isEmpty());
		assertEquals(1, rules.findFeeRuleByCustId(parent.getCustId()).size());
	}

	@Test
	public void payFeeRefusedWithAWrongPayPasswordThenPaid() {
		MerchantInfo merchant = merchant(MerchantLevel.MERCHANT);
		// Saved without fee rules or products.
		service.addOrUpdateBaseMerchant(merchant, null, null);
		CustPayPassWord password = new CustPayPassWord();
		password.setCustId(merchant.getCustId());
		// The wrong attempt below must raise the stored error count of this password to one.
		password.setPayPassword("135790");
		CustPayPasswordAppService passwords = TestContext.bean(CustPayPasswordAppService.class);
		passwords.addCustPayPassword(password);
		TestContext.bean(FundsAccountAppService.class).createFundsAccount(merchant.getCustId(), Arrays.asList("CNY"));
		FundsAccountSearch accounts = new FundsAccountSearch();
		accounts.setCustId(merchant.getCustId());
		FundsAccountSearchAppService accountSearch = TestContext.bean(FundsAccountSearchAppService.class);
		FundsAccount account = accountSearch.findFundsAccountPage(new ListPage<FundsAccount>(), accounts).getList().get(0);
		// A credit of 100, given as text, becomes the balance of 10000 that the later check starts
		// from.
		TestContext.bean(AccountAdjustAppService.class).adjust(account.getId(), "CREDIT", "100", null);

		PayFeeInfo fee = new PayFeeInfo();
		fee.setMerchantId(merchant.getId());
		fee.setAmount(1000L);
		fee.setMonthStart("202401");
		fee.setMonthEnd("202403");
		// 1000 for each month from 202401 to 202403 covers three months, giving a total of 3000,
		// returned as text.
		assertEquals("3000", service.addPayFeeInfo(fee).getTotalAmount());
		try {
			// The wrong password is refused before any money moves, so the bill stays NO_PAY.
			service.payFee(fee.getId(), "000000", 3000L, merchant.getId());
			fail("a wrong pay password must be refused");
		} catch (IfpApplicationException e) {
			assertEquals(Long.valueOf(1), passwords.findCustPayPassWordByCustId(merchant.getCustId()).getErrorNum());
		}
		PayFeeInfoSearchAppService fees = TestContext.bean(PayFeeInfoSearchAppService.class);
		assertEquals(PayStatus.NO_PAY, fees.getPayFeeInfoById(fee.getId()).getStatus());
		service.payFee(fee.getId(), "135790", 3000L, merchant.getId());
		// The right password pays 3000 out of 10000, leaving 7000, and the bill is then found as
		// PAY_SUCCESS.
		assertEquals(Long.valueOf(10000 - 3000), accountSearch.getFundsAccountById(account.getId()).getBalance());
		PayFeeInfoSearch criteria = new PayFeeInfoSearch();
		criteria.setCustId(merchant.getCustId());
		criteria.setStatus(PayStatus.PAY_SUCCESS);
		assertEquals(1, fees.findPayFeeInfoPage(new ListPage<PayFeeInfo>(), criteria).getAllSize());
	}

	@Test
	public void statusMovesWhenThePeriodBeginsOrEnds() {
		// Runs once for each of the two update methods, each time on three new merchants, and
		// expects both methods to give the same result.
		for (boolean byList : new boolean[] { false, true }) {
			// ended is enabled, and its period closed yesterday, so it must be disabled.
			MerchantInfo ended = stored(Status.ENABLE, -3, -1, -2);
			// begun is disabled, its period runs from yesterday to tomorrow and it was last
			// changed two days ago, so it must be enabled.
			MerchantInfo begun = stored(Status.DISABLE, -1, 1, -2);
			// frozen is the same as begun but was changed today, and it must stay disabled. The
			// last change is the only difference between the two.
			MerchantInfo frozen = stored(Status.DISABLE, -1, 1, 0);
			if (byList) {
				service.updateMerchantInfoStatusByList();
			} else {
				service.updateMerchantInfoStatus();
			}
			assertEquals(Status.DISABLE, search.getMerchantInfoById(ended.getId()).getStatus());
			assertEquals(Status.ENABLE, search.getMerchantInfoById(begun.getId()).getStatus());
			assertEquals(Status.DISABLE, search.getMerchantInfoById(frozen.getId()).getStatus());
		}
	}

	/** A stored merchant of the status, its period and last change the given days from now. */
	private MerchantInfo stored(Status status, int start, int end, int updated) {
		MerchantInfo merchant = merchant(MerchantLevel.MERCHANT);
		merchant.setStatus(status);
		// Each date is shifted from now by the given number of days, negative for the past.
		merchant.setEffectiveTimeStart(DateUtils.toCalendar(DateUtils.addDays(new Date(), start)));
		merchant.setEffectiveTimeEnd(DateUtils.toCalendar(DateUtils.addDays(new Date(), end)));
		merchant.setUpdateTime(DateUtils.toCalendar(DateUtils.addDays(new Date(), updated)));
		// Stored with create rather than addOrUpdateMerchant, with no fees, products or ratios.
		service.create(merchant);
		return merchant;
	}
}
