package com.elsatro.upp.entity.system.workflow;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.system.workflow.ExecutionType;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 任务日志: who did what to one task of a process instance, and when. The execution type column
 * holds an ExecutionType name.
 */
@Entity
@Table(name = "T_TASK_LOG")
public class TaskLog extends UUIDModel {

	private static final long serialVersionUID = -2914772436405851226L;

	/**
	 * 任务实例ID
	 */
	@Column(name = "TASK_ID", length = 64)
	private String taskId;

	/**
	 * 流程实例ID
	 */
	@Column(name = "PROC_INST_ID", nullable = false, length = 64)
	private String procInstId;

	/**
	 * 执行类型
	 */
	@Column(name = "EXECUTION_TYPE")
	private String executionType;

	/**
	 * 用户ID
	 */
	@Column(name = "USER_ID")
	private String userId;

	/**
	 * 备注
	 */
	@Column(name = "REMARK")
	private String remark;

	/**
	 * 执行时间
	 */
	@Column(name = "EXECUTION_TIME")
	private Calendar executionTime;

	/**
	 * Optional, unlike procInstId, so an entry need not name a task. Both ids are at most 64
	 * characters.
	 */
	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	/**
	 * Blank gives null; an unknown name makes valueOf throw.
	 */
	public ExecutionType getExecutionType() {
		if (StringUtils.isNotBlank(executionType)) {
			return ExecutionType.valueOf(executionType);
		}
		return null;
	}

	/**
	 * Null throws NullPointerException; the column keeps the enum name.
	 */
	public void setExecutionType(ExecutionType executionType) {
		// If an ExecutionType constant is renamed, rows stored under the old name make
		// getExecutionType throw.
		this.executionType = executionType.name();
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The getter and setter share the Calendar reference, so changing it afterwards changes this
	 * entry's time too.
	 */
	public Calendar getExecutionTime() {
		return executionTime;
	}

	public void setExecutionTime(Calendar executionTime) {
		this.executionTime = executionTime;
	}

}
