package com.elsatro.upp.enums.basic;

/**
 * 查询条件拼接方式; value is the HQL operator text that SearchToStringUtil puts after the column.
 */
public enum SearchType {

	/**
	 * Each value has spaces on both sides so it can be spliced between a column and a parameter.
	 * NULL and NOT_NULL need no parameter after them.
	 */
	EQUAL(" = "),
	NOT_EQUAL(" <> "),
	LESS_THAN(" < "),
	LESS_THAN_EQUAL(" <= "),
	GREATE_THAN(" > "),
	GREATE_THAN_EQUAL(" >= "),
	NULL(" is null "),
	NOT_NULL(" is not null "),
	IN(" in "),
	NOT_IN(" not in "),
	/** "%value%" */
	LIKE(" like "),
	/** "value%" */
	LIKE_LEFT(" like "),
	/** "%value" */
	LIKE_RIGHT(" like ");

	/**
	 * LIKE, LIKE_LEFT and LIKE_RIGHT share one value, so where the wildcard goes depends on the
	 * constant, not on the value.
	 */
	private String value;

	private SearchType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
