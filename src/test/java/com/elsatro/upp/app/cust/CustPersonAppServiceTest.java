/*
 * Creates a person customer directly and then works through CustPersonAppService and
 * CustPersonSearchAppService. The channel id is used to set the pay password twice, and only the
 * second one must verify. The small no-secret status is switched on, and the person is found again
 * by certificate number, by id, by channel id and through a paged search.
 */
package com.elsatro.upp.app.cust;

import static org.junit.Assert.assertEquals;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.app.cust.person.CustPersonAppService;
import com.elsatro.upp.app.cust.person.search.CustPersonSearchAppService;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.cust.search.CustPersonInfoSearch;
import com.elsatro.upp.enums.cust.CardType;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.elsatro.upp.enums.cust.SmallNosecretStatus;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.util.Sha256Util;
import com.google.code.lightssh.common.model.page.ListPage;

import org.junit.Test;

public class CustPersonAppServiceTest {

	private final CustPersonAppService service = TestContext.bean(CustPersonAppService.class);

	private final CustPersonSearchAppService search = TestContext.bean(CustPersonSearchAppService.class);

	@Test
	@SuppressWarnings("unchecked")
	public void aPersonGetsItsPayPasswordAndIsFound() {
		// One nine-character n makes the name, certificate number and channel id unique. The phone
		// number is the same fixed value on every run.
		String n = TestContext.unique(9);
		CustPersonInfo person = new CustPersonInfo();
		person.setType(Type.PERSON);
		person.setStatus(CustPersonStatus.NORMAL);
		person.setName("个人" + n);
		person.setCerdType(CardType.ID_CARD);
		person.setCertNo("ID" + n);
		person.setPhoneNo("13900000000");
		person.setChId("CH" + n);
		((BaseAppService<CustPersonInfo>) service).create(person);
		service.updatePayPassWord(person.getChId(), "111111");
		// The second call replaces the first password. Only "222222" verifies, and the stored
		// digest is the digest of "222222".
		service.updatePayPassWord(person.getChId(), "222222");
		TestContext.bean(CustPayPasswordAppService.class).verifyPersonPayPassword(person.getId(), "222222");
		assertEquals(Sha256Util.SHA256Encrypt("222222"), search.findCustPayPassWordByCustId(person.getId()).getPayPassword());
		// findCHNO takes the certificate number and returns the matching person.
		assertEquals(person.getId(), service.findCHNO(person.getCertNo()).getId());
		// The status is passed as the enum's name string, and it reads back as the enum value YES.
		service.updateSmallNosecrectStatusByCustId(person.getId(), SmallNosecretStatus.YES.name());
		assertEquals(SmallNosecretStatus.YES, search.getCustPersonInfoById(person.getId()).getSmallNosecretStatus());
		assertEquals(person.getId(), search.getCustPersonInfoByChId(person.getChId()).getId());
		CustPersonInfoSearch criteria = new CustPersonInfoSearch();
		criteria.setCertNo(person.getCertNo());
		criteria.setStatus(CustPersonStatus.NORMAL);
		// The certificate number is unique to this run, so the paged search counts exactly one
		// NORMAL person.
		assertEquals(1, search.findCustPersonInfoPage(new ListPage<CustPersonInfo>(), criteria).getAllSize());
	}
}
