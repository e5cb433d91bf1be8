/*
 * Holds the filters for a login-record search. The customer id, login name and channel each match
 * exactly by SearchField EQUAL. createdTime is a Period with no annotation.
 */
package com.elsatro.upp.entity.cas.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;

import java.io.Serializable;

/**
 * 中金登陆信息搜索条件类
 */
public class CasLoginInfoSearch implements Serializable {

	/**
	 * A fixed id keeps serialized instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 5581937026410275593L;

	/**
	 * 客户编号
	 */
	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String custId;

	/**
	 * 登录帐号
	 */
	@SearchField(fieldName = "loginName", searchType = SearchType.EQUAL)
	private String loginName;

	/**
	 * 登录渠道
	 */
	@SearchField(fieldName = "channel", searchType = SearchType.EQUAL)
	private String channel;

	/**
	 * 登录时间(创建时间)
	 */
	private Period createdTime;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getLoginName() {
		return loginName;
	}

	/**
	 * EQUAL means only the whole login name matches, not part of it.
	 */
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	/**
	 * The login time is the record's creation time, so this range bounds when the logins happened.
	 */
	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
}
