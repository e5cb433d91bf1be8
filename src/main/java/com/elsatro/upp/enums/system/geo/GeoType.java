/*
 * Four administrative levels ordered from country down to county, so the ordinal rises as the
 * region narrows. toString returns the label.
 */
package com.elsatro.upp.enums.system.geo;

/**
 * 行政区划级别，GeoAppService 按它选取区划层级。
 */
public enum GeoType {

	COUNTRY("国家"),
	PROVINCE("省"),
	CITY("市"),
	COUNTY("区县");

	private String value;

	private GeoType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return this.value;
	}

}
