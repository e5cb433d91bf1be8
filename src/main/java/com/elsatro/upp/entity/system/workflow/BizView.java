/*
 * Maps one business to the workflow that serves it; the name is required, while the definition key
 * and view address may be null.
 */
package com.elsatro.upp.entity.system.workflow;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 业务定义视图: names a business and the process definition (by key) and view that handle it.
 */
@Entity
@Table(name = "T_BIZ_VIEW")
public class BizView extends UUIDModel {

	private static final long serialVersionUID = -8556937617342381620L;

	/**
	 * 业务名称
	 */
	@Column(name = "NAME", nullable = false)
	private String name;

	/**
	 * 流程定义KEY
	 */
	@Column(name = "PROC_DEF_KEY")
	private String procDefKey;

	/**
	 * 业务视图地址
	 */
	@Column(name = "URL")
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * ProcessAttribute keeps the same kind of definition key next to a definition id, so rows of
	 * the two entities can be matched on this value.
	 */
	public String getProcDefKey() {
		return procDefKey;
	}

	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
