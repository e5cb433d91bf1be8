/*
 * Role service built on BaseAppService for UserRole. It adds a per-customer role list and a
 * no-argument call that lists roles.
 */
package com.elsatro.upp.app.login.roles;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.login.role.UserRole;

import java.util.List;

/***
 * 用户角色Service
 */
public interface UserRolesAppService extends  BaseAppService<UserRole>{
	
	public  List<UserRole> getUserRolesByCustId(String custId);
	
	
	public List<UserRole> getAllUserRoles();
}
