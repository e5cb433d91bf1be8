package com.elsatro.upp.entity.channel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Embedded composite key; equal when both parts are equal, as Hibernate needs for a composite id.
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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChannelProductBankPK)) {
            return false;
        }
        ChannelProductBankPK other = (ChannelProductBankPK) o;
        return Objects.equals(channelProductId, other.channelProductId) && Objects.equals(bankInfoId, other.bankInfoId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelProductId, bankInfoId);
    }

}
