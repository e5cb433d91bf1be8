package com.elsatro.upp.app.login.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cas.CasLoginAppService;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.cust.person.search.CustPersonSearchAppService;
import com.elsatro.upp.app.login.LoginAccountAppService;
import com.elsatro.upp.app.login.roles.UserRolesAppService;
import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cas.CasLoginInfo;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.login.role.UserRole;
import com.elsatro.upp.entity.login.user.UserLoginInfo;
import com.elsatro.upp.entity.login.user.search.UserLoginInfoSearch;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.util.SearchToStringUtil;
import com.elsatro.upp.util.Sha256Util;
import com.google.code.lightssh.common.model.page.ListPage;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Customers' login accounts (UserLoginInfo): a customer's first account is its main account, the
 * later ones its sub users. Passwords are kept as their SHA-256 hash. An account is locked while
 * its lockTime is in the future.
 */
@Service
@Transactional
public class LoginAccountAppServiceImpl extends BaseAppServiceImpl<UserLoginInfo> implements LoginAccountAppService {

	/** The system parameter (group, name) holding the password that updateUserAccountPassword sets. */
	public static final String INIT_PASSWORD_GROUP = "LOGIN";
	public static final String INIT_PASSWORD_NAME = "INIT_PASSWORD";

	@Autowired
	private UserRolesAppService userRolesAppService;

	@Autowired
	private CasLoginAppService casLoginAppService;

	@Autowired
	private CustPersonSearchAppService custPersonSearchAppService;

	@Autowired
	private CustBaseSearchAppService custBaseSearchAppService;

	@Autowired
	private SystemParamAppService systemParamAppService;

	@Autowired
	private MerchantSearchAppService merchantSearchAppService;

	public UserLoginInfo get(String loginName) {
		// addSubUser and updateUserLoginInfo keep login names unique, so at most one account
		// matches.
		return first("from UserLoginInfo u where u.loginName = ?", Arrays.asList(loginName));
	}

	public UserLoginInfo get(String custId, String loginName) {
		return first("from UserLoginInfo u where u.custId = ? and u.loginName = ?", Arrays.asList(custId, loginName));
	}

	/**
	 * The customer's main account.
	 */
	public UserLoginInfo getCustId(String custId) {
		// The main account is the one with subUser false.
		return first("from UserLoginInfo u where u.custId = ? and u.subUser = ?", Arrays.asList(custId, Boolean.FALSE));
	}

	/**
	 * Locks every account of the customer until lockTime; false when it has none.
	 */
	public boolean lock(String custId, Calendar lockTime) {
		// The lock times are not saved explicitly. They reach the database as changes to loaded
		// entities when the transaction commits.
		List<UserLoginInfo> users = getListOfUserLoginInfoByCustId(custId);
		for (UserLoginInfo user : users) {
			user.setLockTime(lockTime);
		}
		return !users.isEmpty();
	}

	public void updateLastLoginTime(String custId) throws IfpApplicationException {
		UserLoginInfo user = getCustId(custId);
		if (user == null) {
			throw new IfpApplicationException("客户[" + custId + "]没有登录帐号");
		}
		// This is saved at commit as a change to the loaded entity, as in lock.
		user.setLastLoginTime(Calendar.getInstance());
	}

	public List<UserRole> getUserRolesByCustId(String custId) {
		return userRolesAppService.getUserRolesByCustId(custId);
	}

	/**
	 * The account of this name and password; a wrong name or password, or a locked account, is
	 * refused with IfpApplicationException.
	 */
	public UserLoginInfo getLoginAccountByPwd(String loginName, String password) {
		UserLoginInfo user = get(loginName);
		// An unknown name and a wrong password give the same message, so the caller cannot tell
		// which one failed. A null password is refused before it is hashed.
		if (user == null || password == null || !Sha256Util.SHA256Encrypt(password).equals(user.getPassword())) {
			throw new IfpApplicationException("登录名或密码错误");
		}
		// The password is checked first, so a locked account with a wrong password reports the
		// password error. A lockTime that is null, now or past means not locked.
		if (user.getLockTime() != null && user.getLockTime().after(Calendar.getInstance())) {
			throw new IfpApplicationException("帐号[" + loginName + "]已锁定");
		}
		return user;
	}

	public void updatePasswordById(String userId, String passWord) throws IfpApplicationException {
		// hash refuses a blank password. The new hash is saved at commit.
		existing(userId).setPassword(hash(passWord));
	}

	public List<UserLoginInfo> getListOfUserLoginInfoByCustId(String custId) {
		// subUser false sorts before true, so the main account comes first.
		return listByHql("from UserLoginInfo u where u.custId = ? order by u.subUser, u.loginName", Arrays.asList(custId));
	}

	/**
	 * Adds an account (its password given plain) for an existing customer: the main account when
	 * the customer has none yet, else a sub user.
	 */
	public void addSubUser(UserLoginInfo subUser) {
		// The customer must exist and the login name must be free before anything is written.
		if (findCustBase(subUser.getCustId()) == null) {
			throw new IfpApplicationException("客户[" + subUser.getCustId() + "]不存在");
		}
		if (get(subUser.getLoginName()) != null) {
			throw new IfpApplicationException("登录名[" + subUser.getLoginName() + "]已存在");
		}
		// This is evaluated before create, so the new account is not counted. Any subUser value
		// passed in is overwritten.
		subUser.setSubUser(getCustId(subUser.getCustId()) != null);
		subUser.setPassword(hash(subUser.getPassword()));
		create(subUser);
	}

	public void updateSubUser(UserLoginInfo subUser) {
		existingSubUser(subUser);
		updateUserLoginInfo(subUser);
	}

	public UserLoginInfo findSubUserById(String userId) {
		// The cast selects the inherited lookup by id. Without it, get(String) above would search
		// by login name.
		UserLoginInfo user = get((Serializable) userId);
		// A null subUser counts as a main account.
		return user != null && Boolean.TRUE.equals(user.getSubUser()) ? user : null;
	}

	public void deleteSubUser(UserLoginInfo user) {
		remove(existingSubUser(user));
	}

	/**
	 * Thaws (unlocks) the sub user.
	 */
	public void trawSubUser(UserLoginInfo user) {
		// A null lockTime means unlocked; see getLoginAccountByPwd.
		existingSubUser(user).setLockTime(null);
	}

	/**
	 * All accounts that match the search.
	 */
	public ListPage<UserLoginInfo> findUserLoginInfoPage(ListPage<UserLoginInfo> listPage, UserLoginInfoSearch userLoginInfoSearch) {
		// false: main accounts are included as well.
		return page(listPage, userLoginInfoSearch, false);
	}

	public UserLoginInfo findUserLoginInfoByChId(String chUserId) {
		return first("from UserLoginInfo u where u.chUserId = ?", Arrays.asList(chUserId));
	}

	/**
	 * Logs in by name and password (refused as getLoginAccountByPwd refuses), stamps the account's
	 * last login time and records the login.
	 */
	public CasLoginInfo casLogin(String loginName, String password, String channel) {
		// Refusals come from getLoginAccountByPwd, before anything is stamped or recorded.
		UserLoginInfo user = getLoginAccountByPwd(loginName, password);
		user.setLastLoginTime(Calendar.getInstance());
		CasLoginInfo login = new CasLoginInfo();
		login.setCustId(user.getCustId());
		login.setLoginName(loginName);
		login.setChannel(channel);
		return casLoginAppService.addCasLoginInfo(login);
	}

	public CustPersonInfo findCustPersonInfo(String custId) {
		return custPersonSearchAppService.getCustPersonInfoById(custId);
	}

	public CustBase findCustBase(String custId) {
		return custBaseSearchAppService.findById(custId);
	}

	/**
	 * Stores the account's fields but keeps its customer, kind (main or sub user), stored password
	 * (changed only through updatePasswordById), lock time, last login time and creation time; the
	 * login name must stay unique.
	 */
	public void updateUserLoginInfo(UserLoginInfo user) {
		UserLoginInfo stored = existing(user.getId());
		UserLoginInfo sameName = get(user.getLoginName());
		// Within one session the same row is loaded as the same object, so this identity test
		// means "another account holds this name".
		if (sameName != null && sameName != stored) {
			throw new IfpApplicationException("登录名[" + user.getLoginName() + "]已存在");
		}
		// The fields that only other methods may change are copied from the stored account before
		// the given one is written.
		user.setCustId(stored.getCustId());
		user.setSubUser(stored.getSubUser());
		user.setPassword(stored.getPassword());
		user.setLockTime(stored.getLockTime());
		user.setLastLoginTime(stored.getLastLoginTime());
		user.setCreatedTime(stored.getCreatedTime());
		update(user);
	}

	/**
	 * The sub users that match the search.
	 */
	public ListPage<UserLoginInfo> findUserLoginInfooPage(ListPage<UserLoginInfo> listPage, UserLoginInfoSearch userLoginInfoSearch) {
		return page(listPage, userLoginInfoSearch, true);
	}

	/**
	 * True when the customer has a merchant (MerchantInfo).
	 */
	public boolean isMerchant(String custId) {
		return merchantSearchAppService.getMerchantInfoByCustId(custId) != null;
	}

	/**
	 * Resets the password of the account with this id to the initial password, the system parameter
	 * LOGIN.INIT_PASSWORD.
	 */
	public void updateUserAccountPassword(String accountId) {
		// A missing parameter is refused. A blank value is refused by hash, inside
		// updatePasswordById.
		SystemParam initPassword = systemParamAppService.getByGroupAndName(INIT_PASSWORD_GROUP, INIT_PASSWORD_NAME);
		if (initPassword == null) {
			throw new IfpApplicationException("系统参数[" + INIT_PASSWORD_GROUP + "." + INIT_PASSWORD_NAME + "]未设置");
		}
		updatePasswordById(accountId, initPassword.getValue());
	}

	@SuppressWarnings("unchecked")
	private ListPage<UserLoginInfo> page(ListPage<UserLoginInfo> listPage, UserLoginInfoSearch search, boolean subUsersOnly) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "u");
		// This is the map's own list, so the subUser parameter below is added to it. Its
		// placeholder comes after the search's own ones.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		String hql = "from UserLoginInfo u " + map.get("HQL");
		if (subUsersOnly) {
			hql += " and u.subUser = ?";
			params.add(Boolean.TRUE);
		}
		return listByHql(listPage, hql + " order by u.custId, u.loginName", params);
	}

	private UserLoginInfo existing(String userId) {
		// The cast selects the inherited lookup by id, not get(String) by login name.
		UserLoginInfo user = get((Serializable) userId);
		if (user == null) {
			throw new IfpApplicationException("登录帐号[" + userId + "]不存在");
		}
		return user;
	}

	private UserLoginInfo existingSubUser(UserLoginInfo user) {
		// Only a sub user passes; a main account of that id is refused as missing.
		UserLoginInfo stored = findSubUserById(user.getId());
		if (stored == null) {
			throw new IfpApplicationException("子用户[" + user.getId() + "]不存在");
		}
		return stored;
	}

	private static String hash(String password) {
		// Null, empty and whitespace-only passwords are refused.
		if (StringUtils.isBlank(password)) {
			throw new IfpApplicationException("登录密码为空");
		}
		return Sha256Util.SHA256Encrypt(password);
	}
}
