/*
 * Tests the payee funding audit flow against services taken from TestContext. The add helper
 * stores a payee and returns its pending audit record, and decision builds the auditor's answer to
 * that record. The single test first creates an enabled channel of the payee's channel type. It
 * then approves one payee, which yields a funding request and moves the payee to FUNDS_ING, and
 * must refuse a second approval. Finally it rejects another payee, which yields no request and
 * leaves that payee at AUDIT_REJECT.
 */
package com.elsatro.upp.app.capital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.capital.channel.ChannelPayeeAduitAppService;
import com.elsatro.upp.app.capital.channel.ChannelPayeeAppService;
import com.elsatro.upp.app.capital.channel.search.ChannelPayeeAduitSearchAppService;
import com.elsatro.upp.app.capital.channel.search.ChannelPayeeSearchAppService;
import com.elsatro.upp.app.channel.ChannelAppService;
import com.elsatro.upp.app.tradeManager.DepositAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeAduitInfo;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;
import com.elsatro.upp.entity.capital.channel.pojo.ChannelPayeePojo;
import com.elsatro.upp.entity.capital.channel.search.ChannelPayeeAduitInfoSearch;
import com.elsatro.upp.entity.capital.channel.search.ChannelPayeeInfoSearch;
import com.elsatro.upp.entity.channel.ChannelInfo;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.ChannelFundStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Date;

import org.junit.Test;

public class ChannelPayeeAppServiceTest {

	private final ChannelPayeeAppService service = TestContext.bean(ChannelPayeeAppService.class);
	private final ChannelPayeeAduitAppService aduitService = TestContext.bean(ChannelPayeeAduitAppService.class);
	private final ChannelPayeeSearchAppService search = TestContext.bean(ChannelPayeeSearchAppService.class);
	private final ChannelPayeeAduitSearchAppService aduitSearch = TestContext.bean(ChannelPayeeAduitSearchAppService.class);

	/** A new payee's audit record, found by the payee's id. */
	private ChannelPayeeAduitInfo add(long amount) {
		ChannelPayeeInfo payee = new ChannelPayeeInfo();
		payee.setChannelTypeD(ChannelType.CHINAPNR);
		payee.setBankType("ICBC");
		payee.setAmount(amount);
		// The lookup below reads payee.getId() after this call, so it depends on the add filling
		// in the id of the object passed here.
		service.addChannelPayeeInfo(payee, new ChannelPayeeAduitInfo(), "operator");
		ChannelPayeeAduitInfoSearch criteria = new ChannelPayeeAduitInfoSearch();
		criteria.setChannelPayeeId(payee.getId());
		// Only records still waiting are matched. get(0) throws IndexOutOfBoundsException if
		// adding the payee left no waiting audit record.
		criteria.setAduitStatus(AuditStatus.WAIT_AUDIT);
		return aduitSearch.findChannelPayeeAduitInfoPage(new ListPage<ChannelPayeeAduitInfo>(), criteria).getList().get(0);
	}

	/**
	 * Carries only the id of an existing audit record, the chosen status and the auditor name; the
	 * service is given nothing else to decide on.
	 */
	private ChannelPayeeAduitInfo decision(String id, AuditStatus status) {
		ChannelPayeeAduitInfo decision = new ChannelPayeeAduitInfo();
		decision.setId(id);
		decision.setAduitStatusD(status);
		decision.setAduitUser("auditor");
		return decision;
	}

	@Test
	public void anApprovedPayeeGetsItsChannelRequestOnceAndARejectedOneNone() {
		ChannelInfo channel = new ChannelInfo();
		channel.setName("入金渠道" + TestContext.unique(9));
		channel.setStatus(Status.ENABLE);
		channel.setChannelType(ChannelType.CHINAPNR);
		channel.setEffectiveTime(new Date());
		TestContext.bean(ChannelAppService.class).create(channel);
		ChannelPayeeAduitInfo aduit = add(12345);
		UrlParamData request = aduitService.aduitChannelPayeeInfo(decision(aduit.getId(), AuditStatus.AUDIT_PASS));
		// The request's ORD_ID must be the payee id, which ties the funding request to the
		// approved payee.
		assertEquals(aduit.getChannelPayeeId(), request.getParam().get(ObjectMapKeyComm.ORD_ID));
		assertEquals(ChannelFundStatus.FUNDS_ING, search.getChannelPayeeInfoById(aduit.getChannelPayeeId()).getStatus());
		// Either outcome passes: channelFunds returns some other payee's order, or it throws
		// because none is waiting. The test fails only if it returns the payee just approved.
		try {
			assertNotEquals(aduit.getChannelPayeeId(), TestContext.bean(DepositAppService.class).channelFunds("CHINAPNR")
					.getParam().get(ObjectMapKeyComm.ORD_ID));
		} catch (IfpApplicationException e) {
			// no payee waits to be launched: the approved one is not launched again
		}
		try {
			// fail throws an AssertionError, which is not caught as IfpApplicationException, so a
			// second approval that succeeds fails the test.
			aduitService.aduitChannelPayeeInfo(decision(aduit.getId(), AuditStatus.AUDIT_PASS));
			fail("an audit can't be approved twice");
		} catch (IfpApplicationException e) {
			// The refused second approval must leave the auditor recorded by the first approval.
			assertEquals("auditor", aduitSearch.getChannelPayeeAduitInfoById(aduit.getId()).getAduitUser());
		}
		ChannelPayeeInfoSearch criteria = new ChannelPayeeInfoSearch();
		criteria.setId(aduit.getChannelPayeeId());
		criteria.setChannelType(ChannelType.CHINAPNR);
		// Id, channel type and FUNDS_ING together must match exactly the one approved payee, in
		// both the info page and the pojo page.
		criteria.setStatus(ChannelFundStatus.FUNDS_ING);
		assertEquals(1, search.findChannelPayeeInfoPage(new ListPage<ChannelPayeeInfo>(), criteria).getAllSize());
		ListPage<ChannelPayeePojo> pojos = search.findChannelPayeePojoPage(new ListPage<ChannelPayeePojo>(), criteria);
		assertEquals(1, pojos.getAllSize());
		// The pojo carries a channel name, which exists here because a channel of the payee's type
		// was created at the start.
		assertNotNull(search.getChannelPayeePojoById(aduit.getChannelPayeeId()).getChannelName());
		ChannelPayeeAduitInfo rejected = add(500);
		// A rejection returns null rather than a request.
		assertNull(aduitService.aduitChannelPayeeInfo(decision(rejected.getId(), AuditStatus.AUDIT_REJECT)));
		assertEquals(ChannelFundStatus.AUDIT_REJECT, search.getChannelPayeeInfoById(rejected.getChannelPayeeId()).getStatus());
	}
}
