/*
 * Carries customer search values (id, name, status, type and a creation period) through plain
 * getters and setters. Unlike the enterprise and person search classes, no field here has a
 * @SearchField annotation, so none names an entity field or a match kind.
 */
package com.elsatro.upp.entity.cust.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.elsatro.upp.enums.cust.Type;

import java.io.Serializable;

/**
 * 用户基本信息搜索条件类
 */
public class CustBaseSearch implements Serializable {

	private static final long serialVersionUID = -8035329468180214652L;

	/**
	 * 客户编号
	 */
	private String id;

	/**
	 * 客户姓名
	 */
	private String name;

	/**
	 * 状态
	 */
	private CustPersonStatus status;

	/**
	 * 类型
	 */
	private Type type;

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
	 * status uses CustPersonStatus, the same enum the person and enterprise searches use.
	 */
	public CustPersonStatus getStatus() {
		return status;
	}

	public void setStatus(CustPersonStatus status) {
		this.status = status;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
}
