/*
 * Add, update or delete as the operation under risk review. toString returns the Chinese label
 * rather than the constant name.
 */
package com.elsatro.upp.enums.risk;

/**
 * 风控审核的操作类型（RiskManageAdultInfo.operationType，以常量名保存）。
 */
public enum OperationType {

	ADD("新增"),
	UPDATE("修改"),
	DELETE("删除");

	private String value;

	private OperationType(String value) {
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
