/*
 * JPA entity for table T_ACCT_RULE that pairs a BizType with a TradeStep and a description, with
 * the id coming from UUIDModel. Both enums are stored as their constant names in String columns,
 * and the getters convert them back.
 */
package com.elsatro.upp.entity.funds.rule;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name="T_ACCT_RULE")
public class AcctRule extends UUIDModel {

	private static final long serialVersionUID = 7650663345984107205L;
	
	@Column(name="BIZ_TYPE")
	private String bizType;
	
	@Column(name ="TRADE_STEP")
	private String tradeStep;
	
	@Column(name ="DESCRIPTION")
	private String description;
	
		/**
		 * A blank column gives null; otherwise valueOf throws IllegalArgumentException if the
		 * stored text is not a BizType constant name.
		 */
		public BizType getBizType() {
		if(StringUtils.isNotBlank(bizType)) {
			return BizType.valueOf(bizType);
		}
		return null;
	}
	
	/**
	 * Stores name(), so a null argument throws NullPointerException.
	 */
	public void setBizType(BizType bizType) {
		this.bizType=bizType.name();
	}
	
	/**
	 * Same conversion as getBizType: blank gives null, and unknown text makes valueOf throw.
	 */
	public TradeStep getTradeStep() {
		if(StringUtils.isNotBlank(tradeStep)) {
			return TradeStep.valueOf(tradeStep);
		}
		return null;
		
	}
	
	/**
	 * Stores name(); a null argument throws NullPointerException.
	 */
	public void setTradeStep(TradeStep tradeStep) {
		this.tradeStep=tradeStep.name();
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
}
