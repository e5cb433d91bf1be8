/*
 * Maps one login account to T_USER_LOGIN_INFO. The account is tied to its customer by a non-null
 * custId and named by a loginName that the column marks unique and non-null. The other fields
 * (password, channel user id, sub-user flag, lock time, last login time) are nullable and are set
 * through plain accessors with no checks.
 */
package com.elsatro.upp.entity.login.user;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 登录帐号: a login account of a customer. One customer has a main account and may have sub
 * accounts; the id (the user id) comes from UUIDModel.
 */
@Entity
@Table(name = "T_USER_LOGIN_INFO")
public class UserLoginInfo extends UUIDModel {

	private static final long serialVersionUID = -1049327431864950562L;

	/**
	 * 客户编号
	 */
	@Column(name = "CUST_ID", length = 50, nullable = false)
	private String custId;

	/**
	 * 登录帐号
	 */
	@Column(name = "LOGIN_NAME", length = 100, unique = true, nullable = false)
	private String loginName;

	/**
	 * 登录密码
	 */
	@Column(name = "PASSWORD", length = 100)
	private String password;

	/**
	 * 渠道用户编号
	 */
	@Column(name = "CH_USER_ID", length = 50)
	private String chUserId;

	/**
	 * 是否子用户
	 */
	@Column(name = "SUB_USER")
	private Boolean subUser;

	/**
	 * 锁定时间
	 */
	@Column(name = "LOCK_TIME")
	private Calendar lockTime;

	/**
	 * 最后一次登录时间
	 */
	@Column(name = "LAST_LOGIN_TIME")
	private Calendar lastLoginTime;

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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getChUserId() {
		return chUserId;
	}

	public void setChUserId(String chUserId) {
		this.chUserId = chUserId;
	}

	/**
	 * subUser is a Boolean, so null is a third state besides true and false, and unboxing it to
	 * boolean throws NullPointerException.
	 */
	public Boolean getSubUser() {
		return subUser;
	}

	public void setSubUser(Boolean subUser) {
		this.subUser = subUser;
	}

	/**
	 * Returns the stored Calendar itself, so changing the returned object changes this entity's
	 * time. The same holds for lastLoginTime and for Calendars passed to the setters.
	 */
	public Calendar getLockTime() {
		return lockTime;
	}

	public void setLockTime(Calendar lockTime) {
		this.lockTime = lockTime;
	}

	public Calendar getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(Calendar lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
}
