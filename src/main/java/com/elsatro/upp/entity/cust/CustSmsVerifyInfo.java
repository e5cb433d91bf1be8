/*
 * One SMS verification code sent to a phone number, keyed by a UUID from UUIDModel. It is tied to
 * a session id and a business type and carries the time it stops being valid. Phone, code and
 * session are required columns, while the business type may be null.
 */
package com.elsatro.upp.entity.cust;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="T_CUST_SMS_VERIFY_INFO")
public class CustSmsVerifyInfo extends UUIDModel {


	private static final long serialVersionUID = 3039967925415999953L;

	/**
	 * 手机号
	 */
	@Column(name="PHONE_NO",length=30,nullable=false)
	private String phoneNo;
	
	/**
	 * 验证码
	 */
	@Column(name="VERIFY_NO",length=6,nullable=false)
	private String verifyNo;
	
	/** The business type of a registration's code (CustAppService.userReg). */
	public static final String BIZ_REGISTER = "REGISTER";

	/**
	 * 业务类型: a code is verified only for the type it was created for
	 */
	@Column(name="BIZ_TYPE",length=30)
	private String bizType;

	/**
	 * 会话編號
	 */
	@Column(name="SESSION_ID",length=100,nullable=false)
	private String sessionId;
	
	/**
	 * 过期时间
	 */
	@Column(name="EFFCATIVE_TIME",columnDefinition="timestamp")
	@Temporal(TemporalType.TIMESTAMP)
	private Date effcativeTime;

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * The column holds at most 6 characters, which bounds the length of a stored code.
	 */
	public String getVerifyNo() {
		return verifyNo;
	}

	public void setVerifyNo(String verifyNo) {
		this.verifyNo = verifyNo;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Mapped to a full timestamp column, so checks against this value keep the time of day, not
	 * just the date.
	 */
	public Date getEffcativeTime() {
		return effcativeTime;
	}

	public void setEffcativeTime(Date effcativeTime) {
		this.effcativeTime = effcativeTime;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
}
