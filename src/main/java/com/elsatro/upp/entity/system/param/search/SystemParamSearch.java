package com.elsatro.upp.entity.system.param.search;

import java.io.Serializable;

/**
 * Query criteria for system parameters. Any field may be null, which sets no condition.
 */
public class SystemParamSearch implements Serializable {

	private static final long serialVersionUID = 3061862730414856113L;

	private String group;

	private String name;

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
