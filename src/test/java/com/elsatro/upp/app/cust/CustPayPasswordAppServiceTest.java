/*
 * Runs the pay password of an enterprise customer through its lifecycle. The password is stored as
 * its SHA-256 digest and is accepted by the enterprise check but refused by the person check. Each
 * wrong attempt raises E_91013 until MAX_ERRORS - 1 errors are counted. After that, any attempt,
 * even the right password, fails with PasswordLockException E_91014. Updating the password makes
 * verification pass again.
 */
package com.elsatro.upp.app.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.app.cust.password.impl.CustPayPasswordAppServiceImpl;
import com.elsatro.upp.common.enums.ErrorCodeType;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.PasswordLockException;
import com.elsatro.upp.entity.cust.CustPayPassWord;
import com.elsatro.upp.util.Sha256Util;

import org.junit.Test;

public class CustPayPasswordAppServiceTest {

	private final CustPayPasswordAppService service = TestContext.bean(CustPayPasswordAppService.class);

	@Test
	public void aPayPasswordIsSetVerifiedAndLockedAfterRepeatedFailures() {
		String custId = CustEnterpriseAppServiceTest.newEnterprise().getId();
		CustPayPassWord password = new CustPayPassWord();
		password.setCustId(custId);
		password.setPayPassword("135790");
		service.addCustPayPassword(password);
		// The stored value is compared with the digest of the plain text, not with "135790"
		// itself.
		assertEquals(Sha256Util.SHA256Encrypt("135790"), service.findCustPayPassWordByCustId(custId).getPayPassword());
		service.verifyEnterprisePayPassword(custId, "135790");
		try {
			service.verifyPersonPayPassword(custId, "135790");
			fail("an enterprise is not a person");
		} catch (IfpApplicationException e) {
		}
		// The loop runs MAX_ERRORS - 1 times. If MAX_ERRORS were 5, there would be four wrong
		// tries, each refused with E_91013, and the stored error count would end at 4.
		for (int i = 1; i < CustPayPasswordAppServiceImpl.MAX_ERRORS; i++) {
			try {
				service.verifyEnterprisePayPassword(custId, "000000");
				fail("a wrong pay password must be refused");
			} catch (IfpApplicationException e) {
				assertEquals(ErrorCodeType.E_91013, e.getErrorCodeType());
			}
		}
		assertEquals(CustPayPasswordAppServiceImpl.MAX_ERRORS - 1, service.findCustPayPassWordByCustId(custId).getErrorNum().intValue());
		// With MAX_ERRORS - 1 errors stored, the next attempt is refused as locked, whether the
		// password given is wrong or correct.
		for (String payPassword : new String[] { "000000", "135790" }) {
			try {
				service.verifyEnterprisePayPassword(custId, payPassword);
				fail("the pay password must be locked");
			} catch (PasswordLockException e) {
				assertEquals(ErrorCodeType.E_91014, e.getErrorCodeType());
			}
		}
		password.setPayPassword("246800");
		// password still holds the customer id, so this call replaces the stored password. The
		// verification that follows shows the lock no longer blocks the customer.
		service.updateCustPayPassword(password);
		service.verifyEnterprisePayPassword(custId, "246800");
	}
}
