/*
 * Registers a person end to end and checks what registration leaves behind. An SMS register code
 * is sent to a fresh phone and read back through the gateway fixture. userReg is then called first
 * with a wrong code and then with the real one. The person's bound card must come out with
 * shortcut status OPEN and the funds balance at zero. User verification, token verification and
 * the registration exception handler then run on the returned id.
 */
package com.elsatro.upp.app.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.cust.sms.CustSmsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.cust.CustSmsVerifyInfo;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.bankInfo.Type;
import com.elsatro.upp.enums.cust.CardType;

import java.util.List;

import org.junit.Test;

public class CustAppServiceTest {

	private final CustAppService service = TestContext.bean(CustAppService.class);

	@Test
	public void aPersonRegistersWithTheChannelAndBindsItsCard() {
		ChannelFixture.gateway();
		// Every identifying field below is built from this one value n, so the card number is
		// "6222" followed by n and ends in the same four characters as n.
		String n = TestContext.unique(9);
		String phone = CustSmsAppServiceTest.phone();
		TestContext.bean(CustSmsAppService.class).createSmsVerfiyNo(phone, CustSmsVerifyInfo.BIZ_REGISTER);
		String code = CustSmsAppServiceTest.code(phone);
		CustPersonInfo person = new CustPersonInfo();
		person.setName("注册" + n);
		person.setCerdType(CardType.ID_CARD);
		person.setCertNo("ID" + n);
		person.setChId("CH" + n);
		PersonBankCardInfo card = new PersonBankCardInfo();
		card.setCardNo("6222" + n);
		card.setCardName("注册" + n);
		card.setBankType("ICBC");
		card.setType(Type.DEBITCARD);
		card.setPhoneNo(phone);
		try {
			// The wrong code is chosen so it can never equal the sent one: a sent "000000" gives
			// "111111", and any other sent code gives "000000".
			service.userReg(person, card, phone, code.equals("000000") ? "111111" : "000000", null);
			fail("a wrong SMS code is refused");
		} catch (IfpApplicationException e) {
			// This line runs only once the wrong code has been refused. The person it returns
			// carries the generated id that every later lookup uses.
			person = service.userReg(person, card, phone, code, "TOKEN" + n);
		}
		List<PersonBankCardInfo> cards = TestContext.bean(PersonBankCardSearchAppService.class).findCardCountById(person.getId());
		assertEquals(ShortCutStatus.OPEN, cards.get(0).getShortCutStatus());
		assertEquals(Long.valueOf(0), TestContext.bean(FundsAccountSearchAppService.class)
				.getfundAccountBalanceByCustId(person.getId()).getBalance());
		service.userVerfiy(person.getId());
		// The ending passed is n's last four characters, which match the card number "6222" + n
		// bound above.
		service.tokenVerfiy(person.getId(), n.substring(n.length() - 4), phone);
		assertEquals(person.getId(), service.userRegExceptionHandle(person.getId()).getId());
		try {
			service.tokenVerfiy(person.getId(), "X", phone);
			fail("a card number ending that no card has is refused");
		} catch (IfpApplicationException e) {
			// cards was read right after registration, so a size of one shows that registration
			// bound exactly one card.
			assertEquals(1, cards.size());
		}
	}
}
