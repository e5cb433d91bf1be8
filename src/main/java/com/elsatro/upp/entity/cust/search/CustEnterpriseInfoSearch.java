/*
 * Holds enterprise-customer filter values. Five text fields carry @SearchField: id, orgCode, email
 * and phoneNo map to EQUAL matches on fields of the same name, and name maps to a LIKE match.
 * status and createdTime carry no annotation.
 */
package com.elsatro.upp.entity.cust.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.cust.CustPersonStatus;

import java.io.Serializable;

/**
 * 企业用户信息搜索条件类
 */
public class CustEnterpriseInfoSearch implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible edits;
	 * changing it makes earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = -4471532790462530189L;

	/**
	 * 客户编号
	 */
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	/**
	 * 企业名称
	 */
	@SearchField(fieldName = "name", searchType = SearchType.LIKE)
	private String name;

	/**
	 * 组织机构代码
	 */
	@SearchField(fieldName = "orgCode", searchType = SearchType.EQUAL)
	private String orgCode;

	/**
	 * 邮箱
	 */
	@SearchField(fieldName = "email", searchType = SearchType.EQUAL)
	private String email;

	/**
	 * 手机号
	 */
	@SearchField(fieldName = "phoneNo", searchType = SearchType.EQUAL)
	private String phoneNo;

	/**
	 * 状态
	 */
	private CustPersonStatus status;

	/**
	 * 创建时间
	 */
	private Period createdTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	/**
	 * email and phoneNo use EQUAL, so only a full value can match, unlike the LIKE on name.
	 */
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * status is typed CustPersonStatus even for enterprises, the same enum the person search uses.
	 */
	public CustPersonStatus getStatus() {
		return status;
	}

	public void setStatus(CustPersonStatus status) {
		this.status = status;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
}
