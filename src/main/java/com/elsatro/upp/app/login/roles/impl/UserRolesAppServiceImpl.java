/*
 * Lists UserRole rows: those of one customer sorted by role name, or all of them sorted by
 * customer and then name.
 */
package com.elsatro.upp.app.login.roles.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.login.roles.UserRolesAppService;
import com.elsatro.upp.entity.login.role.UserRole;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The roles of customers' login accounts, one row per customer and role name.
 */
@Service
@Transactional
public class UserRolesAppServiceImpl extends BaseAppServiceImpl<UserRole> implements UserRolesAppService {

	public List<UserRole> getUserRolesByCustId(String custId) {
		return listByHql("from UserRole r where r.custId = ? order by r.name", Arrays.asList(custId));
	}

	public List<UserRole> getAllUserRoles() {
		// This query has no ?, so null goes where the parameter list would.
		return listByHql("from UserRole r order by r.custId, r.name", null);
	}
}
