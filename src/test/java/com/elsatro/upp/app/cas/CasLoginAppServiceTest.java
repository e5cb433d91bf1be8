/*
 * Records one login through CasLoginAppService, then finds it by id and by a page search on
 * customer, channel and creation time.
 */
package com.elsatro.upp.app.cas;

import static org.junit.Assert.assertEquals;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.cas.search.CasLoginSearchAppService;
import com.elsatro.upp.entity.cas.CasLoginInfo;
import com.elsatro.upp.entity.cas.search.CasLoginInfoSearch;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Date;

import org.junit.Test;

public class CasLoginAppServiceTest {

	@Test
	public void aLoginIsRecordedAndFound() {
		CasLoginInfo login = new CasLoginInfo();
		login.setCustId("CAS" + TestContext.unique(9));
		login.setLoginName("cas-user");
		login.setChannel("WEB");
		// The returned object is kept, because its id is what the lookups below use.
		login = TestContext.bean(CasLoginAppService.class).addCasLoginInfo(login);
		CasLoginSearchAppService search = TestContext.bean(CasLoginSearchAppService.class);
		assertEquals("cas-user", search.getCasLoginInfoById(login.getId()).getLoginName());
		CasLoginInfoSearch criteria = new CasLoginInfoSearch();
		criteria.setCustId(login.getCustId());
		criteria.setChannel("WEB");
		// The window covers only the last 60000 ms, so the stored creation time must fall within a
		// minute before the search.
		criteria.setCreatedTime(new Period(new Date(System.currentTimeMillis() - 60000), new Date()));
		ListPage<CasLoginInfo> page = search.findCasLoginInfoPage(new ListPage<CasLoginInfo>(), criteria);
		// A count of exactly 1 needs the customer id to match no other login in that window.
		assertEquals(1, page.getAllSize());
		assertEquals(login.getId(), page.getList().get(0).getId());
	}
}
