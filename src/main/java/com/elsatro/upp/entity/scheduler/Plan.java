package com.elsatro.upp.entity.scheduler;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 执行计划: a named plan whose PlanDetail rows are queued for execution by the scheduler.
 */
@Entity
@Table(name = "T_SCHEDULER_PLAN")
public class Plan extends UUIDModel {

	private static final long serialVersionUID = -4622417430581630951L;

	/**
	 * 计划名称
	 */
	@Column(name = "NAME", nullable = false)
	private String name;

	/**
	 * 描述
	 */
	@Column(name = "DESCRIPTION")
	private String description;

	@Column(name = "CREATED_TIME")
	private Calendar createdTime;

	/**
	 * Sets createdTime at insert, discarding any earlier value.
	 */
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

}
