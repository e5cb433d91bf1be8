package com.elsatro.upp.entity.geo;

import com.google.code.lightssh.common.entity.Persistence;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 汇付地区: a region in the ChinaPnR region code list, keyed by its code; the regions under one
 * region are found by PARENT_ID.
 */
@Entity
@Table(name = "T_CHINAPNR_GEO")
public class ChinapnrGeo implements Persistence<String> {

	private static final long serialVersionUID = -4129407412387311549L;

	/**
	 * 地区码
	 */
	@Id
	@Column(name = "ID", length = 20)
	private String id;

	/**
	 * 地区名称
	 */
	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	/**
	 * 上级地区码
	 */
	@Column(name = "PARENT_ID", length = 20)
	private String parentId;

	/**
	 * The identity is the region code itself, assigned and at most 20 characters; PARENT_ID holds
	 * the same kind of code.
	 */
	@Override
	public String getIdentity() {
		return id;
	}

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

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
}
