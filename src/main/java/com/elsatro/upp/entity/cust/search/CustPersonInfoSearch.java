/*
 * Holds person-customer filter values. id, certNo and phoneNo carry @SearchField with EQUAL and
 * name carries LIKE, each mapped to the field of the same name. status and createdTime carry no
 * annotation and so no mapping.
 */
package com.elsatro.upp.entity.cust.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.cust.CustPersonStatus;

import java.io.Serializable;

/**
 * 个人用户信息搜索条件类
 */
public class CustPersonInfoSearch implements Serializable {

	private static final long serialVersionUID = 3376001845618227947L;

	/**
	 * 客户编号
	 */
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	/**
	 * 客户姓名
	 */
	@SearchField(fieldName = "name", searchType = SearchType.LIKE)
	private String name;

	/**
	 * 证件号码
	 */
	@SearchField(fieldName = "certNo", searchType = SearchType.EQUAL)
	private String certNo;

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

	/**
	 * certNo is matched with EQUAL, so a certificate number must be given in full; it has no
	 * partial match as name does.
	 */
	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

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
