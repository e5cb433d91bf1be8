/*
 * Records one risk exception for a customer, trade type and business number as a row of
 * T_RISK_EXCEPTION_INFO. The risk type is kept as text and read back as a RiskFrequency constant.
 */
package com.elsatro.upp.entity.risk;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.risk.RiskFrequency;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 风控管理：风险异常信息记录
 */
@Entity
@Table(name = "T_RISK_EXCEPTION_INFO")
public class RiskExceptionInfo extends UUIDModel {
	private static final long serialVersionUID = -9149019265711484827L;

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public RiskExceptionInfo() {

	}

	/**
	 * Unlike setRiskType, this takes riskType as raw text and does not check it; getRiskType later
	 * throws IllegalArgumentException if it is not a RiskFrequency constant name. All arguments
	 * are stored as given, nulls included.
	 */
	public RiskExceptionInfo(String custId, String custName, String tradeType, String riskType, Long amount, String exceptionMsg, String busiNo) {
        this.custId = custId;
        this.custName = custName;
        this.tradeType = tradeType;
        this.riskType = riskType;
        this.amount = amount;
        this.exceptionMsg = exceptionMsg;
        this.busiNo = busiNo;
    }

    /**
	 * 用户id
	 */
	@Column(name = "CUST_ID")
	private String custId;

	/**
	 * 用户名
	 */
	@Column(name = "CUST_NAME")
	private String custName;

	/**
	 * 交易类型
	 */
	@Column(name = "TRADE_TYPE")
	private String tradeType;

	/**
	 * 风控类型（单笔总额、次数、时段额）
	 */
	@Column(name = "RISK_TYPE")
	private String riskType;

	/**
	 * 金额
	 */
	@Column(name = "AMOUNT")
	private Long amount;
	/**
	 * 异常信息
	 */
	@Column(name = "EXCEPTION_MSG")
	private String exceptionMsg;

	/**
	 * 业务编号
	 */
	@Column(name = "BUSI_NO")
	private String busiNo;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	/**
	 * Blank text gives null; any other text must be a RiskFrequency constant name.
	 */
	public RiskFrequency getRiskType() {
		if (StringUtils.isNotBlank(riskType)) {
			return RiskFrequency.valueOf(riskType);
		}
		return null;
	}

	/**
	 * Stores the constant's name, so a null argument throws NullPointerException.
	 */
	public void setRiskType(RiskFrequency riskType) {
		this.riskType = riskType.name();
	}

	/**
	 * May be null, since neither constructor nor setter supplies a default.
	 */
	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public String getExceptionMsg() {
		return exceptionMsg;
	}

	public void setExceptionMsg(String exceptionMsg) {
		this.exceptionMsg = exceptionMsg;
	}

	public String getBusiNo() {
		return busiNo;
	}

	public void setBusiNo(String busiNo) {
		this.busiNo = busiNo;
	}
}
