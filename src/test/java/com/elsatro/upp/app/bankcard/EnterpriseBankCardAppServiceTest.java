/*
 * Adds one enterprise bank card through the app service, then reads it back through each lookup of
 * the search service: by card number, by customer and card number with ENABLE status, as a list,
 * as a paged card list, as a paged pojo list and by id. Unique numbers keep this card apart from
 * rows that other tests leave in the shared in-memory database.
 */
package com.elsatro.upp.app.bankcard;

import static org.junit.Assert.assertEquals;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.bankcard.enterprise.EnterpriseBankCardAppService;
import com.elsatro.upp.app.bankcard.enterprise.search.EnterpriseBankCardSearchAppService;
import com.elsatro.upp.entity.bankcard.EnterpriseBankCardInfo;
import com.elsatro.upp.entity.bankcard.pojo.EnterpriseBankCardPojo;
import com.elsatro.upp.entity.bankcard.search.EnterpriseBankCardSearch;
import com.elsatro.upp.enums.bankInfo.Status;
import com.google.code.lightssh.common.model.page.ListPage;

import org.junit.Test;

public class EnterpriseBankCardAppServiceTest {

	private final EnterpriseBankCardAppService service = TestContext.bean(EnterpriseBankCardAppService.class);
	private final EnterpriseBankCardSearchAppService search = TestContext.bean(EnterpriseBankCardSearchAppService.class);

	@Test
	public void anEnterpriseCardIsAddedFromItsPojoAndFound() {
		// unique(9) gives, for example, 000000007, which makes custId EC000000007 and cardNo
		// 95000000007.
		String n = TestContext.unique(9);
		EnterpriseBankCardInfo card = new EnterpriseBankCardInfo();
		card.setCustId("EC" + n);
		card.setCardNo("95" + n);
		card.setCardName("某公司");
		card.setBindStatus("BIND");
		card.setOpenBank("某支行");
		card.setOpenBankAddress("上海");
		// Of the pojo's arguments, the test relies on two: the second comes back as the card's
		// bankType and the fifth comes back as openTwoGeo.
		service.addEnterpriseBankCardInfoPojo(new EnterpriseBankCardPojo(null, "EB" + n, "3100", null, "3101", null, card));
		EnterpriseBankCardInfo found = search.findEnterpriseBankCardInfoByCardNo(card.getCardNo(), card.getCustId());
		assertEquals("EB" + n, found.getBankType());
		assertEquals(found.getId(), search.getEnterpriseBankCardInfoByCustIdAndCardNo(card.getCustId(), card.getCardNo(),
				Status.ENABLE).getId());
		assertEquals(1, search.findEnterpriseBankCardInfoPage(card.getCustId()).size());
		EnterpriseBankCardSearch criteria = new EnterpriseBankCardSearch();
		criteria.setCustId(card.getCustId());
		criteria.setStatus(Status.ENABLE);
		assertEquals(1, search.findEnterpriseBankCardInfoPage(new ListPage<EnterpriseBankCardInfo>(), criteria).getAllSize());
		ListPage<EnterpriseBankCardPojo> pojos = search.findEnterpriseBankCardPojoPage(new ListPage<EnterpriseBankCardPojo>(), criteria);
		assertEquals("3101", pojos.getList().get(0).getOpenTwoGeo());
		assertEquals(found.getId(), search.getEnterpriseBankCardPojo(found.getId()).getEnterpriseBankCardInfo().getId());
	}
}
