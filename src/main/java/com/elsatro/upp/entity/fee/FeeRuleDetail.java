/*
 * Persists one row of T_FEE_RULE_DETAIL, tied to its rule by a non-null ruleId. The remaining
 * columns are nullable and hold two pairs of bounds, a fee value and a description, all set and
 * read through plain accessors with no checks between them.
 */
package com.elsatro.upp.entity.fee;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One fee tier (收费规则明细) of a FeeRule, found by its RULE_ID. All amounts are held as Long in
 * fen.
 */
@Entity
@Table(name = "T_FEE_RULE_DETAIL")
public class FeeRuleDetail extends UUIDModel {

	private static final long serialVersionUID = -5386512740923104387L;

	/**
	 * 收费规则ID
	 */
	@Column(name = "RULE_ID", nullable = false)
	private String ruleId;

	/**
	 * 区间下限
	 */
	@Column(name = "SEG_MIN")
	private Long segMin;

	/**
	 * 区间上限
	 */
	@Column(name = "SEG_MAX")
	private Long segMax;

	/**
	 * 手续费下限
	 */
	@Column(name = "FEE_MIN")
	private Long feeMin;

	/**
	 * 手续费上限
	 */
	@Column(name = "FEE_MAX")
	private Long feeMax;

	/**
	 * 手续费
	 */
	@Column(name = "FEE")
	private Long fee;

	/**
	 * 描述
	 */
	@Column(name = "DESCRIPTION")
	private String description;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * Bounds are boxed Long and may be null, so unboxing one into a long throws
	 * NullPointerException. Nothing here checks that segMin is at most segMax.
	 */
	public Long getSegMin() {
		return segMin;
	}

	public void setSegMin(Long segMin) {
		this.segMin = segMin;
	}

	public Long getSegMax() {
		return segMax;
	}

	public void setSegMax(Long segMax) {
		this.segMax = segMax;
	}

	public Long getFeeMin() {
		return feeMin;
	}

	public void setFeeMin(Long feeMin) {
		this.feeMin = feeMin;
	}

	public Long getFeeMax() {
		return feeMax;
	}

	public void setFeeMax(Long feeMax) {
		this.feeMax = feeMax;
	}

	/**
	 * fee is stored apart from feeMin and feeMax; this class neither relates them nor checks any
	 * order between feeMin and feeMax.
	 */
	public Long getFee() {
		return fee;
	}

	public void setFee(Long fee) {
		this.fee = fee;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
