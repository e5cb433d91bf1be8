package com.elsatro.upp.entity.channel;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Product of a payment channel, the link between a channel and a product type; its supported banks
 * (ChannelProductBank) and fee rules (ProductFeeRuleInfo) refer to it by its id. Only a product whose
 * status is true offers its banks.
 */
@Entity
@Table(name = "T_CHANNEL_PRODUCT_INFO")
public class ChannelProductInfo extends UUIDModel {

	private static final long serialVersionUID = -3311716372384185126L;

	/**
	 * 通道ID, the column that ChannelInfo.channelProductInfos joins on
	 */
	@Column(name = "CHANNEL_ID")
	private String channelId;

	/**
	 * 产品类型ID
	 */
	@Column(name = "PRODUCT_TYPE_ID")
	private String productTypeId;

	/**
	 * 是否生效
	 */
	@Column(name = "STATUS")
	private Boolean status;

	/**
	 * A plain id string with no mapped relation; the link to the channel rests on this column's
	 * value alone.
	 */
	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getProductTypeId() {
		return productTypeId;
	}

	public void setProductTypeId(String productTypeId) {
		this.productTypeId = productTypeId;
	}

	/**
	 * A Boolean, so it may be null; only true counts as in effect, so a null status offers no
	 * banks.
	 */
	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}
}
