package com.elsatro.upp.entity.system.geo.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.elsatro.upp.enums.system.geo.GeoType;

import java.io.Serializable;

/**
 * Query criteria for boundary listings. Any field may be null, which sets no condition.
 */
public class GeographicBoundarySearch implements Serializable {

	private static final long serialVersionUID = 4217398890351742617L;

	/**
	 * The code must match exactly, while name below matches with LIKE.
	 */
	@SearchField(fieldName = "code", searchType = SearchType.EQUAL)
	private String code;

	@SearchField(fieldName = "name", searchType = SearchType.LIKE)
	private String name;

	/**
	 * Unlike the other fields, type has no SearchField annotation, so the annotation-driven
	 * conditions never use it; any type filter has to be applied elsewhere.
	 */
	private GeoType type;

	/**
	 * A boxed Boolean, so null means "not set" and is distinct from false.
	 */
	@SearchField(fieldName = "active", searchType = SearchType.EQUAL)
	private Boolean active;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public GeoType getType() {
		return type;
	}

	public void setType(GeoType type) {
		this.type = type;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

}
