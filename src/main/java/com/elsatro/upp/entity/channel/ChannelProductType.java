package com.elsatro.upp.entity.channel;

import com.elsatro.upp.enums.channel.MerchantProductType;
import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Type of a channel product, referred to by ChannelProductInfo and ChannelMerchantInfo through
 * PRODUCT_TYPE_ID; its merchant product type (stored by name) tells gateway from quick pay products.
 */
@Entity
@Table(name = "T_CHANNEL_PRODUCT_TYPE")
public class ChannelProductType extends UUIDModel {

	private static final long serialVersionUID = 2093447731689140935L;

	/**
	 * 产品类型名称
	 */
	@Column(name = "NAME", nullable = false)
	private String name;

	/**
	 * 描述
	 */
	@Column(name = "DESCRIPTION")
	private String description;

	/**
	 * 商户产品类型
	 */
	@Column(name = "PRODUCT_TYPE")
	private String productType;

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
	 * Reads the stored constant name back; null stays null, and a name that matches no
	 * MerchantProductType constant makes valueOf throw IllegalArgumentException, so renaming a
	 * constant breaks rows saved under the old name.
	 */
	public MerchantProductType getProductType() {
		return productType == null ? null : MerchantProductType.valueOf(productType);
	}

	/**
	 * Stores name(), not toString(), so the getter can read it back with valueOf; null clears the
	 * column.
	 */
	public void setProductType(MerchantProductType productType) {
		this.productType = productType == null ? null : productType.name();
	}
}
