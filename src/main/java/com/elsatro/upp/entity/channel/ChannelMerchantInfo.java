package com.elsatro.upp.entity.channel;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Link row binding a merchant to a channel, channel level and product type. It holds plain id
 * strings with no entity relations, so no referential loading happens here.
 */
@Entity
@Table(name = "T_MERCHANT_CHANNEL")
public class ChannelMerchantInfo extends UUIDModel {

    private static final long serialVersionUID = 6611669818816611300L;

    /**
     * 商户ID
     */
    @Column(name = "MERCHANT_ID")
    private String merchantId;
    
    /**
     * 通道级别ID
     */
    @Column(name = "CHANNEL_LEVEL_ID")
    private String channelLevelId;
    
    /**
     * 产品类型ID
     */
    @Column(name = "PRODUCT_TYPE_ID")
    private String productTypeId;

    /**
     * 通道ID
     */
    @Column(name = "CHANNEL_ID")
    private String channelId;
    /**
     * 商户产品类型ID
     */
    @Column(name = "MERCHANT_PRODUCT_TYPE_ID")
    private String merchanyProductTypeId;
    /**
     * 商户银行类型
     */
    @Column(name = "MERCHANT_BANK_TYPE")
    private String merchantBankType;
    
    
    /**
     * @return the merchantId
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * @param merchantId the merchantId to set
     */
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * @return the channelLevelId
     */
    public String getChannelLevelId() {
        return channelLevelId;
    }

    /**
     * @param channelLevelId the channelLevelId to set
     */
    public void setChannelLevelId(String channelLevelId) {
        this.channelLevelId = channelLevelId;
    }

    
    /**
     * Raw id of the product type, kept separate from the merchant product type id below.
     */
    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    /**
     * @return the channelId
     */
    public String getChannelId() {
        return channelId;
    }

    /**
     * @param channelId the channelId to set
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * @return the merchanyProductTypeId
     */
    public String getMerchanyProductTypeId() {
        return merchanyProductTypeId;
    }

    /**
     * @param merchanyProductTypeId the merchanyProductTypeId to set
     */
    public void setMerchanyProductTypeId(String merchanyProductTypeId) {
        this.merchanyProductTypeId = merchanyProductTypeId;
    }
    
      
    /**
     * @return the merchantBankType
     */
    public String getMerchantBankType() {
        return merchantBankType;
    }

    /**
     * @param merchantBankType the merchantBankType to set
     */
    public void setMerchantBankType(String merchantBankType) {
        this.merchantBankType = merchantBankType;
    }

  
}
