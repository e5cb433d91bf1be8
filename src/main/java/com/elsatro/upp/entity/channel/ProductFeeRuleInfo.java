/*
 * Fee rule attached to a product, stored in T_PRODUCT_FEE_RULE_INFO. Its five classifying columns
 * are kept as enum names in String fields: each getter parses the text back with valueOf, and each
 * setter writes name(). A per-transaction fee sits beside them in a transient field that is never
 * written to the table. A second, string-typed accessor pair converts that fee through MoneyUtils.
 */
package com.elsatro.upp.entity.channel;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.fee.ChannelFeeType;
import com.elsatro.upp.enums.fee.Cycle;
import com.elsatro.upp.enums.fee.FeeMode;
import com.elsatro.upp.enums.fee.Global;
import com.elsatro.upp.enums.fee.SegType;
import com.elsatro.upp.util.MoneyUtils;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="T_PRODUCT_FEE_RULE_INFO")
public class ProductFeeRuleInfo extends UUIDModel{
	
	private static final long serialVersionUID = 7552243395493903911L;
	
	@Column(name="PRODUCT_ID")
	private String productId;
	
	@Column(name="NAME")
	private String name;
	
	@Column(name="GLOBAL")
	private String global;
	
	@Column(name="FEE_MODE")
	private String feeMode;
	
	@Column(name="CYCLE")
	private String cycle;
	
	@Column(name="FEE_TYPE")
	private String feeType;
	
	@Column(name="SEG_TYPE")
	private String segType;
	
	@Column(name="DESCRIPTION")
	private String description;
	@Transient
	private Long feeRuleDetailFee; //每笔收费
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Any failure in valueOf is caught and turned into null, whether the column is null or holds
	 * text matching no Global constant, so callers must read null as "unset or unrecognised". The
	 * getters for fee mode, cycle, fee type and segment type below follow the same pattern.
	 */
	public Global getGlobal() {
		try {
			return Global.valueOf(this.global);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Because this calls global.name(), a null argument throws NullPointerException. The same
	 * holds for every enum setter in this class, so none of them can set a column back to null.
	 */
	public void setGlobal(Global global) {
		this.global = global.name();
	}

	public FeeMode getFeeMode() {
		try {
			return FeeMode.valueOf(this.feeMode);
		} catch (Exception e) {
			return null;
		}
	}

	public void setFeeMode(FeeMode feeMode) {
		this.feeMode = feeMode.name();
	}

	public Cycle getCycle() {
		try {
			return Cycle.valueOf(this.cycle);
		} catch (Exception e) {
			return null;
		}
	}

	public void setCycle(Cycle cycle) {
		this.cycle = cycle.name();
	}

	public ChannelFeeType getFeeType() {
		try {
			return ChannelFeeType.valueOf(this.feeType);
		} catch (Exception e) {
			return null;
		}
	}

	public void setFeeType(ChannelFeeType feeType) {
		this.feeType = feeType.name();
	}

	public SegType getSegType() {
		try {
			return SegType.valueOf(this.segType);
		} catch (Exception e) {
			return null;
		}
	}

	public void setSegType(SegType segType) {
		this.segType = segType.name();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getFeeRuleDetailFee() {
		return feeRuleDetailFee;
	}

	public void setFeeRuleDetailFee(Long feeRuleDetailFee) {
		this.feeRuleDetailFee = feeRuleDetailFee;
	}
	/**
	 * Reads the same transient field as getFeeRuleDetailFee, so the string view always follows the
	 * numeric one. The setter below overwrites that field from the text form, replacing any value
	 * set through setFeeRuleDetailFee.
	 */
	public String getFeeRuleDetailFeeD() {
		return MoneyUtils.fenToyuan(this.feeRuleDetailFee);
	}

	public void setFeeRuleDetailFeeD(String feeRuleDetailFee) {
		this.feeRuleDetailFee = MoneyUtils.yuanTofen(feeRuleDetailFee);
	}
}
