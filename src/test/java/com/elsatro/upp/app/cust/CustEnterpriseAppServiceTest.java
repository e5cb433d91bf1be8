/*
 * Drives enterprise customers through CustEnterpriseAppService and reads them back through
 * CustEnterpriseSearchAppService. The tests cover creation, activation, freeze toggling, editing,
 * bulk activation, creation with a message-route notification, and refusal of a repeated
 * organisation code. The static builders enterprise() and newEnterprise() are also called from
 * other test classes whenever they need a saved customer id. Each builder call draws its own
 * TestContext.unique value, so names, codes, email and phone never repeat between enterprises
 * built in one test.
 */
package com.elsatro.upp.app.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.cust.enterprise.CustEnterpriseAppService;
import com.elsatro.upp.app.cust.enterprise.search.CustEnterpriseSearchAppService;
import com.elsatro.upp.app.system.route.MsgRouteInformAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustEnterpriseInfo;
import com.elsatro.upp.entity.cust.search.CustEnterpriseInfoSearch;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.cust.Activvate;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.elsatro.upp.enums.cust.CustType;
import com.elsatro.upp.enums.cust.EnterpriseType;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.route.TradeType;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class CustEnterpriseAppServiceTest {

	private final CustEnterpriseAppService service = TestContext.bean(CustEnterpriseAppService.class);

	private final CustEnterpriseSearchAppService search = TestContext.bean(CustEnterpriseSearchAppService.class);

	/** An unsaved enterprise with unique organisation code, email, phone and opening customer. */
	public static CustEnterpriseInfo enterprise() {
		String n = TestContext.unique(10);
		CustEnterpriseInfo enterprise = new CustEnterpriseInfo();
		enterprise.setName("企业" + n);
		enterprise.setOrgCode("ORG" + n);
		enterprise.setEmail(n + "@test.cn");
		enterprise.setPhoneNo("1" + n);
		enterprise.setOpenCustId("CB20240105" + n.substring(2));
		enterprise.setIsMerchant(Flag.NO);
		enterprise.setCustType(CustType.OUTER);
		enterprise.setEnterpriseType(EnterpriseType.LIMITED);
		return enterprise;
	}

	/**
	 * Static, so it fetches the service bean itself instead of using an instance field. It returns
	 * whatever createOrUpdateCustEnterprise returns, which carries the stored id.
	 */
	public static CustEnterpriseInfo newEnterprise() {
		return TestContext.bean(CustEnterpriseAppService.class).createOrUpdateCustEnterprise(enterprise());
	}

	@Test
	public void anEnterpriseIsCreatedActivatedFrozenAndFound() {
		CustEnterpriseInfo created = newEnterprise();
		// Ids the service generates for enterprises begin with "CB".
		assertTrue(created.getId().startsWith("CB"));
		// A newly created enterprise is stored as INACTIVE until activatEnterprise is called.
		assertEquals(Activvate.INACTIVE, search.getCustEnterpriseInfoById(created.getId()).getActivvate());
		service.activatEnterprise(created.getId());
		// frozenOrActivateEterprise toggles the status. Here it turns NORMAL into FROZEN, and the
		// second call at 135 turns it back to NORMAL. Activation stays ACTIVE through both calls.
		service.frozenOrActivateEterprise(created.getId());
		CustEnterpriseInfo found = search.getCustEnterpriseInfoByOrgCode(created.getOrgCode());
		assertEquals(Activvate.ACTIVE, found.getActivvate());
		assertEquals(CustPersonStatus.FROZEN, found.getStatus());
		service.frozenOrActivateEterprise(created.getId());
		// The locking read returns the same stored status as the plain read.
		assertEquals(CustPersonStatus.NORMAL, search.getCustEnterpriseInfoByIdWithLock(created.getId()).getStatus());
		assertEquals(created.getId(), search.getCustEnterpriseInfoByName(created.getName()).getId());
		// Creating an enterprise also leaves a base customer record whose type is ENTERPRISE.
		assertEquals(Type.ENTERPRISE, TestContext.bean(CustBaseSearchAppService.class).findById(created.getId()).getType());
		CustEnterpriseInfoSearch criteria = new CustEnterpriseInfoSearch();
		criteria.setOrgCode(created.getOrgCode());
		criteria.setStatus(CustPersonStatus.NORMAL);
		// The creation window runs from one minute ago with an open end. Because the organisation
		// code is unique, exactly one row matches.
		criteria.setCreatedTime(new Period(new Date(System.currentTimeMillis() - 60000), null));
		assertEquals(1, search.findCustEnterpriseInfoPage(new ListPage<CustEnterpriseInfo>(), criteria).getAllSize());
	}

	@Test
	public void anEditKeepsTheStoredTypeStatusActivationAndCreationTime() {
		String id = newEnterprise().getId();
		service.activatEnterprise(id);
		// The edit comes fresh from enterprise(), so type, status, activation and created time are
		// all unset on it. Only the id ties it to the stored row.
		CustEnterpriseInfo edit = enterprise();
		edit.setId(id);
		// Because the id is set, this call updates the row instead of creating one. The asserts
		// that follow show the unset fields keep their stored values and are not cleared.
		service.createOrUpdateCustEnterprise(edit);
		CustEnterpriseInfo found = search.getCustEnterpriseInfoById(id);
		assertEquals(edit.getOrgCode(), found.getOrgCode());
		assertEquals(Type.ENTERPRISE, found.getType());
		assertEquals(CustPersonStatus.NORMAL, found.getStatus());
		assertEquals(Activvate.ACTIVE, found.getActivvate());
		assertNotNull(found.getCreatedTime());
	}

	@Test
	public void aListIsActivatedAndADuplicateOrganisationCodeIsRefused() {
		CustEnterpriseInfo first = newEnterprise();
		MsgRouteInform inform = new MsgRouteInform();
		inform.setTradeStatus(InformStatus.SUCCESS);
		inform.setTradeType(TradeType.PAY);
		inform.setInformStatus(InformStatus.WAIT);
		inform.setInformTotal(0L);
		inform.setNotifyUrl("http://127.0.0.1/notify");
		inform.setReturnUrl("http://127.0.0.1/return");
		// createCustEnterpriseOpean saves both the enterprise and the inform. The inform gets an
		// id, and its busiTradeId points at the new enterprise.
		CustEnterpriseInfo second = service.createCustEnterpriseOpean(enterprise(), inform);
		assertEquals(second.getId(), TestContext.bean(MsgRouteInformAppService.class).get(inform.getId()).getBusiTradeId());
		// Both ids are activated in one call. The second one was created INACTIVE, so its ACTIVE
		// state comes from this list call.
		service.activatEnterpriseList(Arrays.asList(first.getId(), second.getId()));
		assertEquals(Activvate.ACTIVE, search.getCustEnterpriseInfoById(second.getId()).getActivvate());
		CustEnterpriseInfo duplicate = enterprise();
		// Only the organisation code is shared with the first enterprise. Name, email and phone
		// are fresh, so the refusal rests on the code alone.
		duplicate.setOrgCode(first.getOrgCode());
		try {
			service.createOrUpdateCustEnterprise(duplicate);
			fail("a second enterprise with the same organisation code must be refused");
		} catch (IfpApplicationException e) {
			// The refused create leaves the code still mapped to the first enterprise.
			assertEquals(first.getId(), search.getCustEnterpriseInfoByOrgCode(first.getOrgCode()).getId());
		}
	}
}
