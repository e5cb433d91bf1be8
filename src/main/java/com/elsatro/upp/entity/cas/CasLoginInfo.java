/*
 * Maps a login record to table T_CAS_LOGIN_INFO, with the customer id, login name and channel in
 * their own columns.
 */
package com.elsatro.upp.entity.cas;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 中金单点登陆信息: one record per login through CAS; its id and creation (login) time come from
 * UUIDModel.
 */
@Entity
@Table(name = "T_CAS_LOGIN_INFO")
public class CasLoginInfo extends UUIDModel {

	/**
	 * A fixed id keeps serialized instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = -2871263573034478610L;

	/**
	 * 客户编号
	 */
	@Column(name = "CUST_ID", length = 50)
	private String custId;

	/**
	 * 登录帐号
	 */
	@Column(name = "LOGIN_NAME", length = 100, nullable = false)
	private String loginName;

	/**
	 * 登录渠道
	 */
	@Column(name = "CHANNEL", length = 50)
	private String channel;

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
	 * The column is declared NOT NULL with length 100, so a login name must be set before the
	 * record is saved; custId and channel may stay null.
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
}
