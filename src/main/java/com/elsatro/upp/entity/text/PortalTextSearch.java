/*
 * Carries two optional filters for portal text listings: an exact match on the group key and a
 * LIKE match on the group name.
 */
package com.elsatro.upp.entity.text;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import java.io.Serializable;

/**
 * Query criteria for portal texts. Any field may be null, which sets no condition.
 */
public class PortalTextSearch implements Serializable {

	private static final long serialVersionUID = -6083347591267706032L;

	@SearchField(fieldName = "groupKey", searchType = SearchType.EQUAL)
	private String groupKey;

	@SearchField(fieldName = "groupName", searchType = SearchType.LIKE)
	private String groupName;

	public String getGroupKey() {
		return groupKey;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}

	public String getGroupName() {
		return groupName;
	}

	/**
	 * Both setters store the value as given, so an empty string is kept and is not the same as
	 * null here.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

}
