package com.elsatro.upp.entity.login.role;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 用户角色: a role assigned to the login accounts of one customer; the id comes from UUIDModel.
 */
@Entity
@Table(name = "T_USER_ROLE")
public class UserRole extends UUIDModel {

	private static final long serialVersionUID = 6120949218427166520L;

	/**
	 * 客户编号
	 */
	@Column(name = "CUST_ID", length = 50, nullable = false)
	private String custId;

	/**
	 * 角色名称
	 */
	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	/**
	 * custId (up to 50 characters) and name (up to 100) are both required columns.
	 */
	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
