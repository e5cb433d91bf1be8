/*
 * Links a channel product id to a bank info id through a composite key, with flags for enterprise
 * accounts, personal accounts and an enabled status. Each flag can be set directly as a Boolean or
 * from a checkbox-style string, where only the exact text "on" means true. There is no generated
 * id, so isInsert decides between new and existing records by checking whether both parts of the
 * key are filled in.
 */
package com.elsatro.upp.entity.channel;

import com.google.code.lightssh.common.entity.Persistence;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "T_CHANNEL_PRODUCT_BANK")
public class ChannelProductBank implements Persistence<ChannelProductBankPK> {

    private static final long serialVersionUID = -296452263022616664L;
    
    @EmbeddedId
    private ChannelProductBankPK id;
    
    /**
     * 银行名称
     */
    @Column(name = "BANK_NAME", nullable = false)
    private String bankName;
    
    /**
     * 是否支持对公
     */
    @Column(name = "ENTERPRISE_BANK")
    private Boolean enterpriseBank;
    
    /**
     * 是否支持对私
     */
    @Column(name = "PERSON_BANK")
    private Boolean personBank;
    
    /**
     * 状态
     */
    @Column(name = "STATUS")
    private Boolean status;
    
    /**
     * 构造函数
     */
    public ChannelProductBank() {}

    /**
     * 构造函数
     */
    public ChannelProductBank(String channelProductId, String bankInfoId) {
        // Builds the composite key from the two ids. The no-argument constructor leaves the key
        // null, which isInsert treats as new.
        this.id = new ChannelProductBankPK(channelProductId, bankInfoId);
    }

    /**
     * @return the bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * @param bankName the bankName to set
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * @return the enterpriseBank
     */
    public Boolean getEnterpriseBank() {
        return enterpriseBank;
    }

    /**
     * @param enterpriseBank the enterpriseBank to set
     */
    public void setEnterpriseBank(Boolean enterpriseBank) {
        this.enterpriseBank = enterpriseBank;
    }
    
    /**
     * @param enterpriseBank the enterpriseBank to set
     */
    public void setEnterpriseBankCheck(String enterpriseBank) {
        // Null, blank or any text other than "on" gives false, so a missing checkbox value clears
        // the flag instead of leaving it unchanged.
        this.enterpriseBank = StringUtils.isNotBlank(enterpriseBank) && "on".equals(enterpriseBank);
    }

    public void setPersonBankCheck(String personBank) {
        this.personBank = StringUtils.isNotBlank(personBank) && "on".equals(personBank);
    }
    
    public void setStatusCheck(String status) {
        this.status = StringUtils.isNotBlank(status) && "on".equals(status);
    }

    /**
     * @return the personBank
     */
    public Boolean getPersonBank() {
        return personBank;
    }

    /**
     * @param personBank the personBank to set
     */
    public void setPersonBank(Boolean personBank) {
        this.personBank = personBank;
    }
    
    /**
     * @return the id
     */
    public ChannelProductBankPK getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(ChannelProductBankPK id) {
        this.id = id;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.google.code.lightssh.common.entity.Persistence#getIdentity()
     */
    @Override
    public ChannelProductBankPK getIdentity() {
        return id;
    }
    

    /**
     * Does nothing because there is no timestamp to stamp and the caller supplies the key, so
     * nothing needs resetting after a failed insert either.
     */
    public void preInsert() {
    }

    public void postInsertFailure() {
    }


    public boolean isInsert() {
        // The record is new unless the key exists and both of its parts are non-blank. For
        // example, a key with a channel product id but a blank bank info id still counts as new.
        return id == null || StringUtils.isBlank(id.getBankInfoId()) || StringUtils.isBlank(id.getChannelProductId());
    }

    /**
     * @return the status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }
}
