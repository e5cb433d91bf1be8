package com.elsatro.upp.entity.merchant;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 上下级商户比例: links a merchant to one of its parent merchants with the share (ratio) that the
 * pair uses. The merchant and parent merchant pair is meant to identify one row.
 */
@Entity
@Table(name = "T_MERCHANT_REF_PARENT_MERCHANT")
public class MerchantRefParentMerchant extends UUIDModel {

	private static final long serialVersionUID = 6407338216598120515L;

	/**
	 * 商户编号
	 */
	@Column(name = "MERCHANT_ID", nullable = false)
	private String merchantId;

	/**
	 * 上级商户编号
	 */
	@Column(name = "PARENT_MERCHANT_ID", nullable = false)
	private String parentMerchantId;

	/**
	 * 比例, as a fraction (0.3000 for 30%).
	 */
	@Column(name = "RATIO", precision = 10, scale = 4)
	private BigDecimal ratio;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getParentMerchantId() {
		return parentMerchantId;
	}

	public void setParentMerchantId(String parentMerchantId) {
		this.parentMerchantId = parentMerchantId;
	}

	/**
	 * Nullable, up to 10 digits with 4 after the point (so 6 before). Compare with compareTo,
	 * since BigDecimal equals treats 0.3 and 0.3000 as different.
	 */
	public BigDecimal getRatio() {
		return ratio;
	}

	public void setRatio(BigDecimal ratio) {
		this.ratio = ratio;
	}

}
