/*
 * Holds the filter for login accounts. custId maps by @SearchField to custId with an EQUAL match,
 * and loginName maps to loginName with a LIKE match.
 */
package com.elsatro.upp.entity.login.user.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import java.io.Serializable;

/**
 * 登录帐号搜索条件类
 */
public class UserLoginInfoSearch implements Serializable {

	private static final long serialVersionUID = 8834265101745236790L;

	/**
	 * 客户编号
	 */
	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String custId;

	/**
	 * 登录帐号
	 */
	@SearchField(fieldName = "loginName", searchType = SearchType.LIKE)
	private String loginName;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	/**
	 * loginName uses LIKE, while custId needs an exact value.
	 */
	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
}
