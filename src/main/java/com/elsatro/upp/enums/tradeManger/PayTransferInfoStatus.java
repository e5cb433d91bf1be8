/*
 * Transfer lifecycle, from new through in progress to success or failure, with the same four steps
 * as DepositStatus. toString returns the Chinese label, and name() returns the identifier.
 */
package com.elsatro.upp.enums.tradeManger;

/**
 * 转账状态（PayTransferInfo.status，以常量名保存）。
 */
public enum PayTransferInfoStatus {

	NEW("新建"),
	TRANSFER_ING("转账中"),
	TRANSFER_SUCCESS("转账成功"),
	TRANSFER_FAIL("转账失败");

	private String value;

	private PayTransferInfoStatus(String value) {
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
