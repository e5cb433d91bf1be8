package com.elsatro.upp.entity.scheduler;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 计划明细: one item of a Plan, naming the pay record that is put into the execution queue.
 */
@Entity
@Table(name = "T_SCHEDULER_PLAN_DETAIL")
public class PlanDetail extends UUIDModel {

	private static final long serialVersionUID = 3315906684224316208L;

	/**
	 * 所属计划编号 (Plan id)
	 */
	@Column(name = "PLAN_ID", nullable = false)
	private String planId;

	/**
	 * 支付记录编号
	 */
	@Column(name = "PAY_REC_ID")
	private String payRecId;

	@Column(name = "CREATED_TIME")
	private Calendar createdTime;

	/**
	 * Sets createdTime at insert, discarding any earlier value.
	 */
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getPayRecId() {
		return payRecId;
	}

	public void setPayRecId(String payRecId) {
		this.payRecId = payRecId;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

}
