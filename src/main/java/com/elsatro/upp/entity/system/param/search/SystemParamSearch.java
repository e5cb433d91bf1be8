/*
 * Holds the filters for parameter listings; each annotation names the entity field and how that
 * field is compared.
 */
package com.elsatro.upp.entity.system.param.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import java.io.Serializable;

/**
 * Query criteria for system parameters. Any field may be null, which sets no condition.
 */
public class SystemParamSearch implements Serializable {

	private static final long serialVersionUID = 3061862730414856113L;

	/**
	 * The group must match exactly, while the name and description below are matched with LIKE.
	 */
	@SearchField(fieldName = "group", searchType = SearchType.EQUAL)
	private String group;

	@SearchField(fieldName = "name", searchType = SearchType.LIKE)
	private String name;

	/**
	 * Text filters are kept as plain strings; no trimming or wildcard handling happens in this
	 * class.
	 */
	@SearchField(fieldName = "description", searchType = SearchType.LIKE)
	private String description;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
