package com.elsatro.upp.entity.scheduler;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 计划明细: one item of a Plan, with the outcome of its last run; a failed item can be queued to run
 * again.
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
	 * 支付记录编号: the item's key, its job's key, "_" and its accounting date (yyyyMMdd).
	 */
	@Column(name = "PAY_REC_ID")
	private String payRecId;

	/**
	 * 是否成功 (last run)
	 */
	@Column(name = "SUCCESS")
	private Boolean success;

	/**
	 * 失败原因 (last run)
	 */
	@Column(name = "MESSAGE", length = 500)
	private String message;

	/**
	 * 执行次数
	 */
	@Column(name = "TIMES")
	private Integer times;

	public String getPlanId() {
		return planId;
	}

	/**
	 * The column is NOT NULL, but this setter accepts null; the database rejects a null plan id
	 * when the row is written.
	 */
	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getPayRecId() {
		return payRecId;
	}

	public void setPayRecId(String payRecId) {
		this.payRecId = payRecId;
	}

	/**
	 * A boxed Boolean, so it can be null as well as true or false; check for null before unboxing
	 * it.
	 */
	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * May be null. Nothing in this class counts runs; whoever reruns the item must update it.
	 */
	public Integer getTimes() {
		return times;
	}

	public void setTimes(Integer times) {
		this.times = times;
	}

}
