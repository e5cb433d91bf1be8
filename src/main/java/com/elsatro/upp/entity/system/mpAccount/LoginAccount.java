package com.elsatro.upp.entity.system.mpAccount;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.account.AuditStatus;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 管理平台登录账户: the operator who creates, changes or audits records; its login name is what the
 * audit records keep as their user. The status column holds an account AuditStatus name.
 */
@Entity
@Table(name = "T_MP_LOGIN_ACCOUNT")
public class LoginAccount extends UUIDModel {

	private static final long serialVersionUID = 5312706841021367398L;

	/**
	 * 登录名
	 */
	@Column(name = "LOGIN_NAME", unique = true, nullable = false, length = 50)
	private String loginName;

	/**
	 * 登录密码
	 */
	@Column(name = "PASSWORD")
	private String password;

	/**
	 * 审核状态
	 */
	@Column(name = "STATUS")
	private String status;


	/**
	 * The login name is unique, required and at most 50 characters in the table; this class checks
	 * none of these.
	 */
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

	/**
	 * Blank gives null; an unknown name makes valueOf throw.
	 */
	public AuditStatus getStatus() {
		// This is the account AuditStatus. The withdrawal audit search uses a different enum with
		// the same simple name.
		if (StringUtils.isNotBlank(status)) {
			return AuditStatus.valueOf(status);
		}
		return null;
	}

	/**
	 * Null throws NullPointerException; the column keeps the enum name.
	 */
	public void setStatus(AuditStatus status) {
		// If a constant is renamed, rows stored under the old name make getStatus throw.
		this.status = status.name();
	}

}
