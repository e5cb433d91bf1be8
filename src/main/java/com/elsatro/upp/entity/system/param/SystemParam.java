package com.elsatro.upp.entity.system.param;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 系统参数: a named value in a group (see SysParamConstants); the group and name pair is meant to
 * identify one parameter. The columns avoid the SQL words GROUP and VALUE.
 */
@Entity
@Table(name = "T_SYSTEM_PARAM")
public class SystemParam extends UUIDModel {

	private static final long serialVersionUID = -7410271379146651245L;

	/**
	 * 分组
	 */
	@Column(name = "PARAM_GROUP", length = 100)
	private String group;

	/**
	 * 名称
	 */
	@Column(name = "NAME", nullable = false, length = 100)
	private String name;

	/**
	 * 值
	 */
	@Column(name = "PARAM_VALUE", length = 2000)
	private String value;

	/**
	 * 描述
	 */
	@Column(name = "DESCRIPTION")
	private String description;

	/**
	 * The group is optional, while the name is required. The mapping has no unique constraint on
	 * the pair, so duplicates are not rejected here.
	 */
	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The value is kept as text, up to 2000 characters; callers convert it to whatever type they
	 * need.
	 */
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
