/*
 * Creates a person customer, binds two debit cards to them and checks that binding the same card
 * number a second time is refused with IfpApplicationException. It then disables one card and
 * checks the lookups and pages: the card-number lookup without a customer no longer finds the
 * disabled card, a page filtered only by type still counts both cards, and a page filtered by
 * ENABLE counts one.
 */
package com.elsatro.upp.app.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.bankcard.person.PersonBankCardAppService;
import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.app.cust.person.CustPersonAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.bankcard.pojo.PersonBankCardPojo;
import com.elsatro.upp.entity.bankcard.search.PersonBankCardInfoSearch;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.bankInfo.Status;
import com.elsatro.upp.enums.bankInfo.Type;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import org.junit.Test;

public class PersonBankCardAppServiceTest {

	private final PersonBankCardAppService service = TestContext.bean(PersonBankCardAppService.class);
	private final PersonBankCardSearchAppService search = TestContext.bean(PersonBankCardSearchAppService.class);

	/**
	 * Builds an open, bound ICBC debit card with a fixed holder and phone; only the card number
	 * varies between calls.
	 */
	private static PersonBankCardInfo card(String cardNo) {
		PersonBankCardInfo card = new PersonBankCardInfo();
		card.setCardNo(cardNo);
		card.setCardName("张三");
		card.setBankType("ICBC");
		card.setBindStatus("BIND");
		card.setShortCutStatus(ShortCutStatus.OPEN);
		card.setType(Type.DEBITCARD);
		card.setPhoneNo("13900000000");
		return card;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aPersonBindsTwoCardsOnceEachAndFindsThem() {
		String n = TestContext.unique(9);
		CustPersonInfo person = new CustPersonInfo();
		person.setType(com.elsatro.upp.enums.cust.Type.PERSON);
		person.setName("持卡人" + n);
		person.setStatus(CustPersonStatus.NORMAL);
		((BaseAppService<CustPersonInfo>) TestContext.bean(CustPersonAppService.class)).create(person);
		// The channel code passed here is what first.getChannelCode() returns later.
		service.addPersonBankCardInfo(card("62" + n), "CHINAPNR", person.getId());
		service.addPersonBankCardInfo(card("63" + n), "CHINAPNR", person.getId());
		try {
			service.addPersonBankCardInfo(card("62" + n), "CHINAPNR", person.getId());
			fail("a card number bound twice to one customer must be refused");
		} catch (IfpApplicationException e) {
			// Checked inside the catch so that it runs only when the refusal happened; a count of
			// 2 shows that the refused call added no row.
			assertEquals(2, search.findCardCountById(person.getId()).size());
		}
		PersonBankCardInfo first = search.findPersonBankCardInfoByCardNo("62" + n, person.getId());
		assertEquals("CHINAPNR", first.getChannelCode());
		assertEquals(first.getId(), search.findPersonBankCardInfoByCardNo("62" + n).getId());
		assertEquals(person.getId(), search.getPersonBankCardInfoByCustId(person.getId()).getCustId());
		first.setStatus(Status.DISABLE);
		service.updatePersonBankCardInfo(first);
		// With the card disabled, the single-argument lookup returns null, while the criteria
		// below, which set no status, still count it.
		assertNull(search.findPersonBankCardInfoByCardNo("62" + n));
		PersonBankCardInfoSearch criteria = new PersonBankCardInfoSearch();
		criteria.setCustId(person.getId());
		criteria.setType(Type.DEBITCARD);
		assertEquals(2, search.findPersonBankCardInfoPage(new ListPage<PersonBankCardInfo>(), criteria).getAllSize());
		criteria.setStatus(Status.ENABLE);
		// Adding ENABLE to the same criteria leaves only the second card, so both the unpaged list
		// and the pojo page hold one entry.
		assertEquals(1, search.findPersonBankCardInfoPage(criteria).size());
		ListPage<PersonBankCardPojo> pojos = search.findPersonBankCardPojoPage(new ListPage<PersonBankCardPojo>(), criteria);
		assertEquals(1, pojos.getAllSize());
		assertEquals(person.getName(), pojos.getList().get(0).getCustName());
		assertEquals(first.getId(), search.getPersonBankCardPojoById(first.getId()).getPersonBankCardInfo().getId());
	}
}
