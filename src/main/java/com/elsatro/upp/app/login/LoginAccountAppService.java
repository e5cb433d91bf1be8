/*
 * Login account contract built around UserLoginInfo. It covers lookups by login name, customer id
 * or channel user id, login by name and password, locking, password updates, sub-user maintenance,
 * paged user searches and reads of customer profile data. Most methods are keyed by a customer id
 * string. casLogin additionally takes a channel and returns a CasLoginInfo instead of a
 * UserLoginInfo.
 */
package com.elsatro.upp.app.login;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cas.CasLoginInfo;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.login.role.UserRole;
import com.elsatro.upp.entity.login.user.UserLoginInfo;
import com.elsatro.upp.entity.login.user.search.UserLoginInfoSearch;

import java.util.Calendar;
import java.util.List;

/**
 * 登录帐号Service
 */
public interface LoginAccountAppService {
	
	/**
	 * 通过登录帐号取得帐号详细资料
	 * 
	 * @param loginName
	 * @return
	 */
	UserLoginInfo get(String loginName);

	/**
	 * 通过客户号得到账号信息
	 * 
	 * @param custId
	 * @param loginName
	 * @return
	 */
	UserLoginInfo get(String custId, String loginName);

	/**
	 * 通过客户号得到账号信息
	 * 
	 * @param custId
	 * @return
	 */
	UserLoginInfo getCustId(String custId);

	

	/**
	 * 锁定客户号对应的账号
	 * 
	 * @param custId
	 * @param lockTime
	 * @return
	 */
	boolean lock(String custId, Calendar lockTime);

	/**
	 * 更新最后一次登录时间
	 * 
	 * @param custId
	 * @throws IfpApplicationException
	 */
	void updateLastLoginTime(String custId) throws IfpApplicationException;

	/**
	 * Has the same signature as getUserRolesByCustId in UserRolesAppService and returns a
	 * customer's roles as a list.
	 */
	List<UserRole> getUserRolesByCustId(String custId);

	
	/**
	 * 通过登录名密码来取得UserLoginInfo。 登录时使用到的
	 * 
	 * @param loginName
	 * @param password
	 * @return
	 */
	public UserLoginInfo getLoginAccountByPwd(String loginName, String password);

	/**
	 * 通过用户id更新密码信息
	 * 
	 * @param userId
	 * @param passWord
	 */
	public void updatePasswordById(String userId, String passWord) throws IfpApplicationException;


	public List<UserLoginInfo> getListOfUserLoginInfoByCustId(String custId);

	/**
	 * The sub-user write methods take a whole UserLoginInfo, while findSubUserById looks one up by
	 * a user id string.
	 */
	public void addSubUser(UserLoginInfo subUser);

	public void updateSubUser(UserLoginInfo subUser);

	public UserLoginInfo findSubUserById(String userId);

	public void deleteSubUser(UserLoginInfo user);

	public void trawSubUser(UserLoginInfo user);

	/**
	 * Takes the same parameter and return types as findUserLoginInfooPage below, so callers pick
	 * between the two by name alone.
	 */
	public ListPage<UserLoginInfo> findUserLoginInfoPage(
			ListPage<UserLoginInfo> listPage,
			UserLoginInfoSearch userLoginInfoSearch);

	/**
	 * Looks a user up by a channel user id rather than by a customer id or a login name.
	 */
	public UserLoginInfo findUserLoginInfoByChId(String chUserId);

	/**
	 * 通过登录名密码来取得CasLoginInfo。CAS,WEB登录时使用到的
	 * 
	 * @param loginName
	 * @param password
	 * @param channel
	 * @return
	 */
	public CasLoginInfo casLogin(String loginName, String password,String channel);

	/***
	 * 根据CustId查询客户个人信息
	 * @param custId
	 * @return
	 */
	public CustPersonInfo findCustPersonInfo(String custId);
	
	public CustBase findCustBase(String custId);

	public void updateUserLoginInfo(UserLoginInfo user);

	public ListPage<UserLoginInfo> findUserLoginInfooPage(
			ListPage<UserLoginInfo> listPage,
			UserLoginInfoSearch userLoginInfoSearch);

	/**
	 * Answers a yes-or-no question for a customer id without returning the merchant record.
	 */
	boolean isMerchant(String custId);
	
	/**
	 * Takes only an account id and no password argument, so the caller supplies no new password
	 * value.
	 */
	void updateUserAccountPassword(String accountId);
}
