/*
 * Creates two roles for a new customer id and checks that both role services find them, with ADMIN
 * listed first even though it was created second.
 */
package com.elsatro.upp.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.login.roles.UserRolesAppService;
import com.elsatro.upp.entity.login.role.UserRole;

import org.junit.Test;

public class UserRolesAppServiceTest {

	@Test
	public void theRolesOfACustomerAreFound() {
		UserRolesAppService service = TestContext.bean(UserRolesAppService.class);
		String custId = "ROLE" + TestContext.unique(9);
		for (String name : new String[] { "OPERATOR", "ADMIN" }) {
			UserRole role = new UserRole();
			role.setCustId(custId);
			role.setName(name);
			service.create(role);
		}
		assertEquals("ADMIN", service.getUserRolesByCustId(custId).get(0).getName());
		assertEquals(2, TestContext.bean(LoginAccountAppService.class).getUserRolesByCustId(custId).size());
		// At least two, since the database may hold roles from other tests.
		assertTrue(service.getAllUserRoles().size() >= 2);
	}
}
