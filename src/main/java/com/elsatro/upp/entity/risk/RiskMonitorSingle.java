/*
 * Stores one monitored transaction for a customer as a row of T_RISK_MONITOR_SINGLE: trade type,
 * amount, the watch amount recorded with it, and the business number.
 */
package com.elsatro.upp.entity.risk;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 风险监控实体类：监控单个风险
 */
@Entity
@Table(name = "T_RISK_MONITOR_SINGLE")
public class RiskMonitorSingle extends UUIDModel {

	private static final long serialVersionUID = 1L;

	/**
	 * 用户信息
	 */
	@Column(name = "CUST_ID")
	private String customer;

	/**
	 * 用户名称
	 */
	@Column(name = "CUST_NAME")
	private String custName;

	/**
	 * 交易类型
	 */
	@Column(name = "TRADE_TYPE")
	private String tradeType;

	/**
	 * 金额
	 */
	@Column(name = "AMOUNT")
	private Long amount;

	/**
	 * 预警金额
	 */
	@Column(name = "WATCH_AMOUNT")
	private Long watchAmount;

	/**
	 * 业务编号
	 */
	@Column(name = "BUSI_NO")
	private String busiNo;

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public RiskMonitorSingle() {

	}

	/**
	 * The type argument fills tradeType; every argument is stored as given, with no null or range
	 * checks.
	 */
	public RiskMonitorSingle(String customer, String custName, String type, Long amount, Long watchAmount, String busiNo) {
		this.customer = customer;
		this.custName = custName;
		this.tradeType = type;
		this.amount = amount;
		this.watchAmount = watchAmount;
		this.busiNo = busiNo;
	}

	/**
	 * Returns the plain CUST_ID text, not a customer entity.
	 */
	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	/**
	 * May be null, since neither constructor supplies a default.
	 */
	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public Long getWatchAmount() {
		return watchAmount;
	}

	public void setWatchAmount(Long watchAmount) {
		this.watchAmount = watchAmount;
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

	public String getBusiNo() {
		return busiNo;
	}

	public void setBusiNo(String busiNo) {
		this.busiNo = busiNo;
	}

}
