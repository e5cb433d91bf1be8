/*
 * Checks SMS verification codes. A code is created for a phone and a business type, and the text
 * the gateway fixture received is read back to get the six-digit code. Verification must fail for
 * a wrong code, a wrong type or another phone. It succeeds for the right triple and fails again
 * once the code's effective time has passed. The static helpers code() and phone() are shared with
 * CustAppServiceTest.
 */
package com.elsatro.upp.app.cust;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.cust.sms.CustSmsAppService;
import com.elsatro.upp.app.tradeManager.ChinapnrSmsAppService;
import com.elsatro.upp.entity.cust.CustSmsVerifyInfo;

import java.util.Date;

import org.junit.Test;

public class CustSmsAppServiceTest {

	private final CustSmsAppService service = TestContext.bean(CustSmsAppService.class);

	/** The code in the last SMS that the stand-in gateway got for the phone. */
	static String code(String phone) {
		return ChannelFixture.gateway().lastSms(phone).replaceAll("\\D*(\\d{6}).*", "$1");
	}

	static String phone() {
		// "13" followed by nine unique characters makes an eleven-character phone number.
		return "13" + TestContext.unique(9);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aCodeVerifiesForItsPhoneAndTypeUntilItExpires() {
		// The returned gateway is not kept. The call only comes before any SMS is sent, and code()
		// fetches the gateway again to read what arrived.
		ChannelFixture.gateway();
		String phone = phone();
		String id = service.createSmsVerfiyNo(phone, "BIND");
		String code = code(phone);
		// Each of the three failing checks changes exactly one input: the code, then the business
		// type, then the phone, which is a freshly drawn one.
		assertFalse(service.verfiyPhoneNoAndVerfiyNo(code.equals("000000") ? "111111" : "000000", phone, "BIND", null));
		assertFalse(service.verfiyPhoneNoAndVerfiyNo(code, phone, "PAY", null));
		assertFalse(service.verfiyPhoneNoAndVerfiyNo(code, phone(), "BIND", null));
		assertTrue(service.verfiyPhoneNoAndVerfiyNo(code, phone, "BIND", null));
		BaseAppService<CustSmsVerifyInfo> codes = (BaseAppService<CustSmsVerifyInfo>) service;
		CustSmsVerifyInfo info = codes.get(id);
		// Setting the effective time one second in the past makes the same code, phone and type
		// that passed just above fail.
		info.setEffcativeTime(new Date(System.currentTimeMillis() - 1000));
		codes.update(info);
		assertFalse(service.verfiyPhoneNoAndVerfiyNo(code, phone, "BIND", null));
		// The send returns a non-null result for a phone, a template code, a card number, an order
		// id built from the verify id, and an amount of 1.
		assertNotNull(TestContext.bean(ChinapnrSmsAppService.class).sendSms(phone, "T01", "6222000011112222", "O" + id, 1L));
	}
}
