package com.elsatro.upp.entity.channel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Embedded composite key. It defines no equals or hashCode of its own.
 */
@Embeddable
public class ChannelProductBankPK implements Serializable {
    
    @Column(name = "CHANNEL_PRODUCT_ID", nullable = false)
    private String channelProductId;
    
    @Column(name = "BANK_INFO_ID", nullable = false)
    private String bankInfoId;
    
    /**
     * 构造函数
     */
    public ChannelProductBankPK() {}
    
    /**
     * 构造函数
     */
    public ChannelProductBankPK(String channelProductId, String bankInfoId) {
        // Either part may be passed as null here, but both columns are non-null when persisted.
        this.channelProductId = channelProductId;
        this.bankInfoId = bankInfoId;
    }
    
    /**
     * @return the channelProductId
     */
    public String getChannelProductId() {
        return channelProductId;
    }

    /**
     * @param channelProductId the channelProductId to set
     */
    public void setChannelProductId(String channelProductId) {
        this.channelProductId = channelProductId;
    }

    /**
     * @return the bankInfoId
     */
    public String getBankInfoId() {
        return bankInfoId;
    }

    /**
     * @param bankInfoId the bankInfoId to set
     */
    public void setBankInfoId(String bankInfoId) {
        this.bankInfoId = bankInfoId;
    }

}
