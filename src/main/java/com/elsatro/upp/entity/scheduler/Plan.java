package com.elsatro.upp.entity.scheduler;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.task.SchedulerTypeEnum;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 执行计划: one run of a scheduler job; its PlanDetail rows are the items of the run. Created time
 * (the run's start) is the inherited one.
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

	/**
	 * 任务类型: the SchedulerTypeEnum name of the job that ran.
	 */
	@Column(name = "JOB_TYPE", length = 64)
	private String jobType;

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

	/**
	 * A null or blank column reads as null; a name that matches no SchedulerTypeEnum constant
	 * makes valueOf throw IllegalArgumentException.
	 */
	public SchedulerTypeEnum getJobType() {
		return StringUtils.isBlank(jobType) ? null : SchedulerTypeEnum.valueOf(jobType);
	}

	/**
	 * Null throws NullPointerException here; constant names must fit the 64-character column.
	 */
	public void setJobType(SchedulerTypeEnum jobType) {
		this.jobType = jobType.name();
	}

}
