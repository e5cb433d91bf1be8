package com.elsatro.upp.entity.cas.search;

import com.google.code.lightssh.common.model.Period;

import java.io.Serializable;

/**
 * 中金登陆信息搜索条件类
 */
public class CasLoginInfoSearch implements Serializable {

	private static final long serialVersionUID = 5581937026410275593L;

	/**
	 * 客户编号
	 */
	private String custId;

	/**
	 * 登录帐号
	 */
	private String loginName;

	/**
	 * 登录渠道
	 */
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

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
}
