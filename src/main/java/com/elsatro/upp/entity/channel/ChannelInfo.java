package com.elsatro.upp.entity.channel;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.channel.PayStatus;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;

/**
 * Payment channel. Its product relations are loaded eagerly with every channel.
 */
@Entity
@Table(name = "T_CHANNEL_INFO")
public class ChannelInfo extends UUIDModel {

    private static final long serialVersionUID = -9027121058228212640L;
    
    /**
     * 通道名称
     */
    @Column(name = "NAME", nullable = false)
    private String name;
    
    /**
     * 更新时间
     */
    @Column(name = "UPDATE_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updateTime;
    
    /**
     * 生效时间
     */
    @Column(name = "EFFECTIVE_TIME", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date effectiveTime;
    
    /**
     * 通道状态
     */
    @Column(name = "STATUS", nullable = false)
    private String status;
    
    /**
     * 支付状态
     */
    @Column(name = "PAY_STATUS")
    private String payStatus;

    /**
     * 渠道类型, the gateway that the channel calls (stored by name)
     */
    @Column(name = "CHANNEL_TYPE")
    private String channelType;
    
    /**
     * 通道与产品关系, read only: ChannelProductInfo.channelId writes the column
     */
    @OneToMany(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    @JoinColumn(name = "CHANNEL_ID", insertable = false, updatable = false)
    private List<ChannelProductInfo> channelProductInfos;
    
    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the updateTime
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * @param updateTime the updateTime to set
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @return the effectiveTime
     */
    public Date getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * @param effectiveTime the effectiveTime to set
     */
    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * @return the status
     */
    public Status getStatus() {
        // Null or blank maps to null; unknown text throws IllegalArgumentException.
        if(StringUtils.isNotBlank(status)) {
            return Status.valueOf(status);
        }
        return null;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Status status) {
        // Throws NullPointerException when given null.
        this.status = status.name();
    }

    /**
     * @return the payStatus
     */
    public PayStatus getPayStatus() {
        if(StringUtils.isNotBlank(payStatus)) {
            return PayStatus.valueOf(payStatus);
        }
        return null;
    }

    /**
     * @param payStatus the payStatus to set
     */
    public void setPayStatus(PayStatus payStatus) {
        // Throws NullPointerException when given null.
        this.payStatus = payStatus.name();
    }

    /**
     * @return the channelProductInfos
     */
    public List<ChannelProductInfo> getChannelProductInfos() {
        return channelProductInfos;
    }

    /**
     * @param channelProductInfos the channelProductInfos to set
     */
    public void setChannelProductInfos(List<ChannelProductInfo> channelProductInfos) {
        this.channelProductInfos = channelProductInfos;
    }

    public ChannelType getChannelType() {
        return StringUtils.isNotBlank(channelType) ? ChannelType.valueOf(channelType) : null;
    }

    public void setChannelType(ChannelType channelType) {
        this.channelType = channelType == null ? null : channelType.name();
    }

}
