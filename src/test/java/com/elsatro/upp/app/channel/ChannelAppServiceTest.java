/*
 * Tests channel setup. The insert helper writes, through a raw Hibernate session, rows that this
 * area's services do not write: product types and region rows. The small helpers build banks and
 * fee details, and saveChannel stores a channel with one product, its banks and a fee rule through
 * updateChannelInfo. The tests read all of it back through the search services. They show that a
 * later update replaces banks and fee details while a base update keeps the product link. They
 * also show which banks count as effective by product status, bank status and person or enterprise
 * flags, and that regions come back in a fixed order.
 */
package com.elsatro.upp.app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.search.ChannelProductBankSearchAppService;
import com.elsatro.upp.app.channel.search.ChannelProductSearchAppService;
import com.elsatro.upp.app.channel.search.ChannelProductTypeSearchAppService;
import com.elsatro.upp.app.channel.search.ChannelSearchAppService;
import com.elsatro.upp.app.channel.search.ProductFeeRuleDetailSearchAppService;
import com.elsatro.upp.app.channel.search.ProductFeeRuleSearchAppService;
import com.elsatro.upp.entity.channel.ChannelInfo;
import com.elsatro.upp.entity.channel.ChannelProductBank;
import com.elsatro.upp.entity.channel.ChannelProductInfo;
import com.elsatro.upp.entity.channel.ChannelProductType;
import com.elsatro.upp.entity.channel.ProductFeeRuleDetailInfo;
import com.elsatro.upp.entity.channel.ProductFeeRuleInfo;
import com.elsatro.upp.entity.channel.search.ChannelInfoSearch;
import com.elsatro.upp.entity.geo.ChinapnrGeo;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.channel.MerchantProductType;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.fee.Global;
import com.elsatro.upp.enums.fee.SegType;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;

public class ChannelAppServiceTest {

	private final ChannelAppService service = TestContext.bean(ChannelAppService.class);
	private final ChannelSearchAppService channels = TestContext.bean(ChannelSearchAppService.class);
	private final ChannelProductSearchAppService products = TestContext.bean(ChannelProductSearchAppService.class);
	private final ChannelProductBankSearchAppService banks = TestContext.bean(ChannelProductBankSearchAppService.class);

	/** Rows that no service of this area writes, saved in a transaction of their own. */
	private static void insert(Object... rows) {
		// Each call opens, commits and closes its own session, so the rows are committed before
		// the services read them.
		Session session = TestContext.bean(SessionFactory.class).openSession();
		session.beginTransaction();
		for (Object row : rows) {
			session.save(row);
		}
		session.getTransaction().commit();
		session.close();
	}

	private static String unique() {
		// Eight hex characters from a random UUID, used to keep names and ids from meeting rows of
		// earlier runs.
		return UUID.randomUUID().toString().substring(0, 8);
	}

	private static ChannelProductType type(MerchantProductType productType) {
		ChannelProductType type = new ChannelProductType();
		type.setName("T" + unique());
		type.setProductType(productType);
		// Saving assigns the type its id, which callers pass to saveChannel as the product type
		// id.
		insert(type);
		return type;
	}

	private static ChannelProductBank bank(String bankInfoId, boolean person, boolean enterprise, boolean status) {
		// The product part of the constructor is null here. The read at the bank-id check shows
		// that bankInfoId ends up in the bank's id.
		ChannelProductBank bank = new ChannelProductBank(null, bankInfoId);
		bank.setBankName(bankInfoId);
		bank.setPersonBank(person);
		bank.setEnterpriseBank(enterprise);
		bank.setStatus(status);
		return bank;
	}

	private static ProductFeeRuleDetailInfo detail(long segMin, long segMax, long fee) {
		ProductFeeRuleDetailInfo detail = new ProductFeeRuleDetailInfo();
		detail.setSegMin(segMin);
		detail.setSegMax(segMax);
		detail.setFee(fee);
		return detail;
	}

	/** Saves a Chinapnr channel with one product of the type and the banks; returns the product. */
	private ChannelProductInfo saveChannel(String name, String typeId, boolean productStatus,
			List<ChannelProductBank> productBanks, List<ProductFeeRuleDetailInfo> details) {
		ChannelInfo channel = new ChannelInfo();
		channel.setName(name);
		channel.setStatus(Status.ENABLE);
		channel.setChannelType(ChannelType.CHINAPNR);
		// Effective from a minute ago, which puts the channel inside the two-minute window that
		// the page search uses.
		channel.setEffectiveTime(new Date(System.currentTimeMillis() - 60000));
		ChannelProductInfo product = new ChannelProductInfo();
		product.setProductTypeId(typeId);
		product.setStatus(productStatus);
		ProductFeeRuleInfo rule = new ProductFeeRuleInfo();
		rule.setName(name + " fee");
		rule.setGlobal(Global.PERSON);
		rule.setSegType(SegType.AMOUNT);
		service.updateChannelInfo(channel, product, productBanks, rule, details);
		// The product id is read by callers after the save, so updateChannelInfo must have filled
		// it in.
		return product;
	}

	@Test
	public void aChannelIsSavedWithItsProductBanksAndFeeRuleAndReadBack() {
		String name = "C" + unique();
		ChannelProductType type = type(MerchantProductType.GATEWAY);
		ChannelProductInfo product = saveChannel(name, type.getId(), true,
				Arrays.asList(bank("B1" + name, true, false, true), bank("B2" + name, true, true, true)),
				Arrays.asList(detail(100000, 999999999, 500), detail(0, 100000, 200)));

		ChannelInfo channel = channels.getChannelInfoByName(name);
		assertEquals(channel.getId(), products.getChannelProductInfoById(product.getId()).getChannelId());
		assertEquals(1, channels.getChannelInfoById(channel.getId()).getChannelProductInfos().size());
		assertTrue(channels.findAllChannelInfo().stream().anyMatch(c -> name.equals(c.getName())));
		ChannelInfoSearch search = new ChannelInfoSearch();
		search.setName(name);
		search.setStatus(Status.ENABLE);
		search.setEffectiveTime(new Period(new Date(System.currentTimeMillis() - 120000), new Date()));
		assertEquals(1, channels.findChannelInfoPage(new ListPage<ChannelInfo>(), search).getAllSize());
		assertEquals(product.getId(), products.findChannelProductInfoByChannelId(channel.getId()).get(0).getId());
		assertEquals(type.getName(), TestContext.bean(ChannelProductTypeSearchAppService.class)
				.findChannelProductTypeById(type.getId()).getName());
		assertEquals(2, banks.findChannelProductBankByProductId(product.getId()).size());
		// Banks read back from the store report isInsert false.
		assertFalse(banks.findChannelProductBankByProductId(product.getId()).get(0).isInsert());
		List<ProductFeeRuleInfo> rules = TestContext.bean(ProductFeeRuleSearchAppService.class)
				.findProductFeeRuleInfoByProductId(product.getId());
		assertEquals(SegType.AMOUNT, rules.get(0).getSegType());
		List<ProductFeeRuleDetailInfo> details = TestContext.bean(ProductFeeRuleDetailSearchAppService.class)
				.findProductFeeRuleDetailInfo(rules.get(0).getId());
		assertEquals(Arrays.asList(200L, 500L), Arrays.asList(details.get(0).getFee(), details.get(1).getFee()));

		// a second update replaces the banks and details; a base update keeps the product
		service.updateChannelInfo(channel, product, Arrays.asList(bank("B3" + name, true, true, true)), rules.get(0),
				Arrays.asList(detail(0, 999999999, 300)));
		assertEquals("B3" + name, banks.findChannelProductBankByProductId(product.getId()).get(0).getId().getBankInfoId());
		assertEquals(1, banks.findChannelProductBankByProductId(product.getId()).size());
		assertEquals(1, TestContext.bean(ProductFeeRuleDetailSearchAppService.class)
				.findProductFeeRuleDetailInfo(rules.get(0).getId()).size());
		// The base update is given no product, and afterwards the product must still point at the
		// channel.
		ChannelInfo base = new ChannelInfo();
		base.setId(channel.getId());
		base.setName(name);
		base.setStatus(Status.DISABLE);
		base.setEffectiveTime(channel.getEffectiveTime());
		service.updateBase(base);
		assertEquals(Status.DISABLE, channels.getChannelInfoById(channel.getId()).getStatus());
		assertEquals(channel.getId(), products.getChannelProductInfoById(product.getId()).getChannelId());
	}

	@Test
	public void effectiveBanksComeOnlyFromEffectiveProductsAndBanks() {
		String name = "E" + unique();
		ChannelProductType quick = type(MerchantProductType.QUICK_PAY);
		// P is person-only, E is enterprise-only, and X has both flags but status false. The
		// second channel's product has status false, so its bank O must count nowhere.
		ChannelProductInfo product = saveChannel(name, quick.getId(), true,
				Arrays.asList(bank("P" + name, true, false, true), bank("E" + name, false, true, true),
						bank("X" + name, true, true, false)), Collections.<ProductFeeRuleDetailInfo>emptyList());
		ChannelProductInfo off = saveChannel(name + "off", quick.getId(), false,
				Arrays.asList(bank("O" + name, true, true, true)), Collections.<ProductFeeRuleDetailInfo>emptyList());

		// E lacks the person flag and X is disabled, so P is the only effective person bank.
		assertEquals(Arrays.asList("P" + name), banks.findEffectiveBank(product.getId(), Type.PERSON));
		assertEquals(Arrays.asList("E" + name), banks.findEffectiveBank(product.getId(), Type.ENTERPRISE));
		// An inactive product yields an empty list even though its bank is enabled for both kinds.
		assertEquals(Collections.emptyList(), banks.findEffectiveBank(off.getId(), Type.PERSON));
		List<String> quickBanks = banks.findQuickBank();
		assertTrue(quickBanks.containsAll(Arrays.asList("P" + name, "E" + name)));
		// The quick-pay list takes banks of every enabled QUICK_PAY product, so P and E appear
		// while X and O do not.
		assertTrue(!quickBanks.contains("X" + name) && !quickBanks.contains("O" + name));
		List<String> ecurrency = banks.findChinapnrEcurrencyBank(MerchantProductType.QUICK_PAY, Type.PERSON);
		assertTrue(ecurrency.contains("P" + name) && !ecurrency.contains("E" + name));
		// A customer that does not exist gets an empty list, not an exception.
		assertTrue(banks.findEffectiveEnterpriseBank("no such customer").isEmpty());
	}

	@Test
	public void theRegionsUnderOneRegionAreFound() {
		String parent = unique();
		ChinapnrGeo a = new ChinapnrGeo();
		a.setId(parent + "02");
		a.setName("B");
		a.setParentId(parent);
		ChinapnrGeo b = new ChinapnrGeo();
		b.setId(parent + "01");
		b.setName("A");
		b.setParentId(parent);
		// B (id ending 02) is inserted before A (id ending 01), and the read expects A first, so
		// order follows id or name, which agree here, not insertion.
		insert(a, b);
		List<ChinapnrGeo> geos = TestContext.bean(ChinapnrGeoAppService.class).findChinapnrGeosByParentId(parent);
		assertEquals(Arrays.asList("A", "B"), Arrays.asList(geos.get(0).getName(), geos.get(1).getName()));
	}
}
