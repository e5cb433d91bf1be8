/*
 * Tests the risk black/white list services against the TestContext database. The first test adds a
 * black entry, finds it only under its own customer number and trade type, finds the duplicate
 * refused, pages it, reads it by id and deletes it. The second test saves a customer base row
 * straight through Hibernate and finds it through the same search service by name and type.
 */
package com.elsatro.upp.app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.risk.search.RiskBlackWhiteSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.cust.search.CustBaseSearch;
import com.elsatro.upp.entity.risk.RiskBlackWhite;
import com.elsatro.upp.entity.risk.search.RiskBlackWhiteSearch;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.risk.BlackWhite;
import com.elsatro.upp.enums.risk.RiskTradeType;
import com.google.code.lightssh.common.model.page.ListPage;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;

public class RiskBlackWhiteAppServiceTest {

	private final RiskBlackWhiteAppService service = TestContext.bean(RiskBlackWhiteAppService.class);
	private final RiskBlackWhiteSearchAppService search = TestContext.bean(RiskBlackWhiteSearchAppService.class);

	/**
	 * The trade type is stored as the enum's name, and every entry is a black entry.
	 */
	private static RiskBlackWhite entry(String customer, RiskTradeType tradeType) {
		RiskBlackWhite entry = new RiskBlackWhite();
		entry.setCustomer(customer);
		entry.setCustName("黑名单测试");
		entry.setTradeType(tradeType.name());
		entry.setBwType(BlackWhite.BLACK);
		return entry;
	}

	@Test
	public void aListedNumberIsFoundForItsTradeTypeOnly() {
		RiskBlackWhite entry = entry("BW_C1", RiskTradeType.WITHDRAW);
		service.addRiskBlackWhite(entry);
		// A match needs both the number and the trade type. The same number under PAY and a
		// different number under WITHDRAW both miss.
		assertTrue(search.getRiskBlackWhiteByNumAndTradeType("BW_C1", RiskTradeType.WITHDRAW.name()));
		assertFalse(search.getRiskBlackWhiteByNumAndTradeType("BW_C1", RiskTradeType.PAY.name()));
		assertFalse(search.getRiskBlackWhiteByNumAndTradeType("BW_C2", RiskTradeType.WITHDRAW.name()));
		try {
			// A second entry for the same number and trade type is refused.
			service.addRiskBlackWhite(entry("BW_C1", RiskTradeType.WITHDRAW));
			fail("a number already listed for the trade type is refused");
		} catch (IfpApplicationException e) {
			// expected
		}
		RiskBlackWhiteSearch criteria = new RiskBlackWhiteSearch();
		criteria.setCustomer("BW_C1");
		criteria.setBwType(BlackWhite.BLACK);
		criteria.setTradeType(RiskTradeType.WITHDRAW);
		ListPage<RiskBlackWhite> page = search.findRiskBlackWhitePage(new ListPage<RiskBlackWhite>(), criteria);
		// Exactly one row matches, which shows the refused duplicate was not stored.
		assertEquals(1, page.getAllSize());
		// After addRiskBlackWhite, entry carries the id that the lookup and the delete use here.
		assertEquals(entry.getId(), search.getRiskBlackWhiteById(entry.getId()).getId());
		service.deleteRiskBlackWhiteById(entry.getId());
		assertFalse(search.getRiskBlackWhiteByNumAndTradeType("BW_C1", RiskTradeType.WITHDRAW.name()));
	}

	@Test
	public void customersAreFoundByNameAndType() {
		CustBase cust = new CustBase();
		cust.setId("BWCUST0001");
		cust.setName("风控客户甲");
		cust.setType(Type.ENTERPRISE);
		cust.setStatus(CustPersonStatus.NORMAL);
		// The customer is saved and committed in its own session, so the search service can read
		// it. The try block closes the session.
		try (Session session = TestContext.bean(SessionFactory.class).openSession()) {
			session.beginTransaction();
			session.save(cust);
			session.getTransaction().commit();
		}
		CustBaseSearch criteria = new CustBaseSearch();
		// The criteria name is only the start of the stored name, so the search is expected to
		// match part of a name.
		criteria.setName("风控客户");
		criteria.setType(Type.ENTERPRISE);
		assertEquals("BWCUST0001", search.findCustBasePage(new ListPage<CustBase>(), criteria).getList().get(0).getId());
		// The same name with the person type finds nothing.
		criteria.setType(Type.PERSON);
		assertEquals(0, search.findCustBasePage(new ListPage<CustBase>(), criteria).getAllSize());
	}
}
