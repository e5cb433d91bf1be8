/*
 * Stores one row of descriptive data per process instance: the instance id, the definition id and
 * key it came from, a process name and a remark.
 */
package com.elsatro.upp.entity.system.workflow;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 流程属性: the attributes kept for one process instance, under its instance and definition ids.
 */
@Entity
@Table(name = "T_PROCESS_ATTRIBUTE")
public class ProcessAttribute extends UUIDModel {

	private static final long serialVersionUID = 2459120745566063172L;

	/**
	 * 流程实例ID
	 */
	@Column(name = "PROC_INST_ID", unique = true, nullable = false, length = 64)
	private String procInstId;

	/**
	 * 流程定义ID
	 */
	@Column(name = "PROC_DEF_ID", length = 64)
	private String procDefId;

	/**
	 * 流程定义KEY
	 */
	@Column(name = "PROC_DEF_KEY")
	private String procDefKey;

	/**
	 * 流程名称
	 */
	@Column(name = "PROC_NAME")
	private String procName;

	/**
	 * 备注
	 */
	@Column(name = "REMARK")
	private String remark;

	public String getProcInstId() {
		return procInstId;
	}

	/**
	 * The instance id column is unique and not nullable, so a second row for the same instance or
	 * a null id is rejected, and an id longer than 64 characters does not fit.
	 */
	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getProcDefId() {
		return procDefId;
	}

	/**
	 * The definition id has the same 64-character width; the key, name and remark use the default
	 * column length.
	 */
	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}

	public String getProcDefKey() {
		return procDefKey;
	}

	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}

	public String getProcName() {
		return procName;
	}

	public void setProcName(String procName) {
		this.procName = procName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
