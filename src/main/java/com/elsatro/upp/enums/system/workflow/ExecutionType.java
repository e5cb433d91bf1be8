/*
 * Start, claim, pass and reject actions on a workflow task. toString returns the Chinese label,
 * and name() returns the identifier, such as CLAIM.
 */
package com.elsatro.upp.enums.system.workflow;

/**
 * 流程任务的执行类型，TaskLogAppService 保存任务日志时记录。
 */
public enum ExecutionType {

	START("发起"),
	CLAIM("签收"),
	PASS("通过"),
	REJECT("驳回");

	private String value;

	private ExecutionType(String value) {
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
