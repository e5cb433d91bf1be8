package com.elsatro.upp.entity.merchant;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 商户费用关联: links a merchant, under one parent merchant, to a fee rule that applies to it. A
 * merchant has one row per fee rule; parentMerchantId is null for a fee of the merchant itself.
 */
@Entity
@Table(name = "T_MERCHANT_REF_FEE_INFO")
public class MerchantRefFeeInfo extends UUIDModel {

	private static final long serialVersionUID = -3184502766395106720L;

	/**
	 * 商户编号
	 */
	@Column(name = "MERCHANT_ID", nullable = false)
	private String merchantId;

	/**
	 * 上级商户编号
	 */
	@Column(name = "PARENT_MERCHANT_ID")
	private String parentMerchantId;

	/**
	 * 收费规则编号 (FeeRule id)
	 */
	@Column(name = "FEE_RULE_ID", nullable = false)
	private String feeRuleId;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * Nullable: null marks a fee of the merchant itself rather than one under a parent.
	 */
	public String getParentMerchantId() {
		return parentMerchantId;
	}

	public void setParentMerchantId(String parentMerchantId) {
		this.parentMerchantId = parentMerchantId;
	}

	public String getFeeRuleId() {
		return feeRuleId;
	}

	public void setFeeRuleId(String feeRuleId) {
		this.feeRuleId = feeRuleId;
	}

}
