/*
 * Pairs each access type with a Chinese label, which toString returns instead of the constant
 * name.
 */
package com.elsatro.upp.entity.system.log;

/**
 * 业务操作日志的操作类型, as named by the LogBusiness annotation.
 */
public enum AccessType {

	CREATE("新增"),
	UPDATE("修改"),
	DELETE("删除"),
	QUERY("查询"),
	AUDIT("审核"),
	LOGIN("登录");

	private String value;

	private AccessType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Replaces the label on the constant itself, which is one shared instance.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return this.value;
	}

}
