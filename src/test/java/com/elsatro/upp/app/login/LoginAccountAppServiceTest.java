/*
 * Tests the login accounts of an enterprise: adding a main user and a sub user, password login and
 * its refusals, CAS login, password changes and resets, merchant detection, deletion, and locking
 * with a later thaw. Each test starts from a new enterprise and uses login names made unique, so
 * the counts it checks apply to that enterprise only. The refused helper turns an expected
 * IfpApplicationException into a pass and any successful login into a failure.
 */
package com.elsatro.upp.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.cust.CustEnterpriseAppServiceTest;
import com.elsatro.upp.app.login.impl.LoginAccountAppServiceImpl;
import com.elsatro.upp.app.merchant.MerchantAppService;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.login.user.UserLoginInfo;
import com.elsatro.upp.entity.login.user.search.UserLoginInfoSearch;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.util.Sha256Util;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Calendar;

import org.junit.Test;

public class LoginAccountAppServiceTest {

	private final LoginAccountAppService service = TestContext.bean(LoginAccountAppService.class);

	/**
	 * Suffixes the name from TestContext.unique so reruns don't clash. The service fills in the id
	 * and the sub-user flag of the passed object, which the tests then read.
	 */
	private UserLoginInfo add(String custId, String loginName, String password) {
		UserLoginInfo user = new UserLoginInfo();
		user.setCustId(custId);
		user.setLoginName(loginName + TestContext.unique(9));
		user.setPassword(password);
		service.addSubUser(user);
		return user;
	}

	/**
	 * Only IfpApplicationException is caught, so the AssertionError from fail still ends the test.
	 */
	private void refused(String loginName, String password) {
		try {
			service.getLoginAccountByPwd(loginName, password);
			fail("the login of " + loginName + " must be refused");
		} catch (IfpApplicationException e) {
		}
	}

	@Test
	public void theAccountsOfAnEnterpriseLogInByNameAndPassword() {
		String custId = CustEnterpriseAppServiceTest.newEnterprise().getId();
		// The first account added for a customer becomes the main one and the second a sub user,
		// as the two flags below show.
		UserLoginInfo main = add(custId, "main", "pw1");
		UserLoginInfo sub = add(custId, "sub", "pw2");
		assertFalse(main.getSubUser());
		assertTrue(sub.getSubUser());
		assertEquals(main.getId(), service.getCustId(custId).getId());
		// The password is stored as its SHA-256 hash, not as the plain text given.
		assertEquals(Sha256Util.SHA256Encrypt("pw2"), service.get(custId, sub.getLoginName()).getPassword());
		assertEquals(sub.getId(), service.getLoginAccountByPwd(sub.getLoginName(), "pw2").getId());
		refused(sub.getLoginName(), "pw1");
		assertEquals(custId, service.casLogin(main.getLoginName(), "pw1", "WEB").getCustId());
		// casLogin records the login time, which is read back here by name.
		assertNotNull(service.get(main.getLoginName()).getLastLoginTime());
		UserLoginInfoSearch search = new UserLoginInfoSearch();
		search.setCustId(custId);
		assertEquals(2, service.findUserLoginInfoPage(new ListPage<UserLoginInfo>(), search).getAllSize());
		// The two page searches differ: one counts both accounts of the customer, the other only
		// one of them.
		assertEquals(1, service.findUserLoginInfooPage(new ListPage<UserLoginInfo>(), search).getAllSize());
		service.updatePasswordById(sub.getId(), "pw3");
		service.getLoginAccountByPwd(sub.getLoginName(), "pw3");
		SystemParamAppService params = TestContext.bean(SystemParamAppService.class);
		SystemParam init = params.getByGroupAndName(LoginAccountAppServiceImpl.INIT_PASSWORD_GROUP, LoginAccountAppServiceImpl.INIT_PASSWORD_NAME);
		// The reset needs the initial password parameter, so it is created when missing. An
		// existing value is kept and used instead.
		if (init == null) {
			init = new SystemParam();
			init.setGroup(LoginAccountAppServiceImpl.INIT_PASSWORD_GROUP);
			init.setName(LoginAccountAppServiceImpl.INIT_PASSWORD_NAME);
			init.setValue("init-pw");
			params.saveSystemParam(init);
		}
		service.updateUserAccountPassword(sub.getId());
		service.getLoginAccountByPwd(sub.getLoginName(), init.getValue());
		// isMerchant turns true only once a merchant row exists for the customer.
		assertFalse(service.isMerchant(custId));
		MerchantInfo merchant = new MerchantInfo();
		merchant.setCustId(custId);
		merchant.setCustName(custId);
		merchant.setAccountDate("T+1");
		TestContext.bean(MerchantAppService.class).create(merchant);
		assertTrue(service.isMerchant(custId));
		service.deleteSubUser(sub);
		assertNull(service.findSubUserById(sub.getId()));
	}

	@Test
	public void aLockedAccountIsRefusedUntilThawed() {
		String custId = CustEnterpriseAppServiceTest.newEnterprise().getId();
		UserLoginInfo main = add(custId, "lmain", "pw1");
		UserLoginInfo sub = add(custId, "lsub", "pw2");
		Calendar until = Calendar.getInstance();
		until.add(Calendar.HOUR, 1);
		// Locking until an hour from now refuses both accounts, even with their right passwords.
		assertTrue(service.lock(custId, until));
		refused(main.getLoginName(), "pw1");
		refused(sub.getLoginName(), "pw2");
		UserLoginInfo rename = new UserLoginInfo();
		rename.setId(sub.getId());
		rename.setLoginName(sub.getLoginName() + "r");
		// Only the id and the new name are set. The password and creation time survive the update,
		// as the later checks show.
		service.updateSubUser(rename);
		refused(rename.getLoginName(), "pw2");
		assertNotNull(service.get(rename.getLoginName()).getCreatedTime());
		// Thawing the sub user lets it log in again under the new name with its old password.
		service.trawSubUser(sub);
		assertEquals(sub.getId(), service.getLoginAccountByPwd(rename.getLoginName(), "pw2").getId());
		// An unknown customer can't be locked, and lock returns false.
		assertFalse(service.lock("NO-SUCH-CUSTOMER", until));
	}
}
