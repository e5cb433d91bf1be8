/*
 * Waiting, success and fail states of a trade notice. toString returns the Chinese label, and WAIT
 * comes first in ordinal order.
 */
package com.elsatro.upp.enums.route;

/**
 * 交易通知状态（MsgRouteInform 的 tradeStatus 与 informStatus，以常量名保存）。
 */
public enum InformStatus {

	WAIT("待处理"),
	SUCCESS("成功"),
	FAIL("失败");

	private String value;

	private InformStatus(String value) {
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
