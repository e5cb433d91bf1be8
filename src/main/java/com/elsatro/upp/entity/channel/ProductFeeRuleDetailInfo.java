package com.elsatro.upp.entity.channel;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.util.MoneyUtils;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One fee tier of a product fee rule. All amounts are held as Long in fen; the ...D accessors read
 * and write them as yuan strings.
 */
@Entity
@Table(name = "T_PRODUCT_FEE_RULE_DETAIL_INFO")
public class ProductFeeRuleDetailInfo extends UUIDModel {

    private static final long serialVersionUID = 95477395572160534L;
    
    /**
     * 费率规则ID
     */
    @Column(name = "RULE_ID")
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
    
    /**
     * @return the ruleId
     */
    public String getRuleId() {
        return ruleId;
    }

    /**
     * @param ruleId the ruleId to set
     */
    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * @return the segMin
     */
    public Long getSegMin() {
        return segMin;
    }

    /**
     * @param segMin the segMin to set
     */
    public void setSegMin(Long segMin) {
        this.segMin = segMin;
    }

    /**
     * @return the segMax
     */
    public Long getSegMax() {
        return segMax;
    }

    /**
     * @param segMax the segMax to set
     */
    public void setSegMax(Long segMax) {
        this.segMax = segMax;
    }
    
    /**
     * @return the feeMin
     */
    public Long getFeeMin() {
        return feeMin;
    }

    /**
     * @param feeMin the feeMin to set
     */
    public void setFeeMin(Long feeMin) {
        this.feeMin = feeMin;
    }

    /**
     * @return the feeMax
     */
    public Long getFeeMax() {
        return feeMax;
    }

    /**
     * @param feeMax the feeMax to set
     */
    public void setFeeMax(Long feeMax) {
        this.feeMax = feeMax;
    }

    /**
     * @return the fee
     */
    public Long getFee() {
        return fee;
    }

    /**
     * @param fee the fee to set
     */
    public void setFee(Long fee) {
        this.fee = fee;
    }

    /**
     * @return 手续费下限(元)
     */
    public String getFeeMinD() {
        // Converts fen to yuan text (100 fen is 1 yuan). The null handling is that of MoneyUtils.
        return MoneyUtils.fenToyuan(feeMin);
    }
    
    /**
     * @param feeMin the feeMin to set
     */
    public void setFeeMinD(String feeMin) {
        // Parses yuan text into fen, overwriting feeMin, so both accessor pairs write the same
        // field.
        this.feeMin = MoneyUtils.yuanTofen(feeMin);
    }

    /**
     * @return 手续费上限(元)
     */
    public String getFeeMaxD() {
        return MoneyUtils.fenToyuan(feeMax);
    }
    
    /**
     * @param feeMax the feeMax to set
     */
    public void setFeeMaxD(String feeMax) {
        this.feeMax = MoneyUtils.yuanTofen(feeMax);
    }

    /**
     * @return 手续费(元)
     */
    public String getFeeD() {
        return MoneyUtils.fenToyuan(fee);
    }
    
    /**
     * @param fee the fee to set
     */
    public void setFeeD(String fee) {
        this.fee = MoneyUtils.yuanTofen(fee);
    }

    /**
     * Segment bounds share the fen-to-yuan conversion of the fee fields.
     */
    public String getSegMinD() {
        return MoneyUtils.fenToyuan(segMin);
    }
    
    public void setSegMinD(String segMin) {
        this.segMin = MoneyUtils.yuanTofen(segMin);
    }
    
    public String getSegMaxD() {
        return MoneyUtils.fenToyuan(segMax);
    }
    
    public void setSegMaxD(String segMax) {
        this.segMax = MoneyUtils.yuanTofen(segMax);
    }
    
    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

}
