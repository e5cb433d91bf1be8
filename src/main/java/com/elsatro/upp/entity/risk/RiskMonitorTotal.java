/*
 * Keeps a customer's running count or amount for one trade type over a day or month window in
 * T_RISK_MONITOR_TOTAL. The constructor fixes the window key by formatting the current date for
 * the frequency: yyyy-MM-dd for DAY_TOTAL and DAY_TIMES, yyyy-MM for MONTH_TOTAL and MONTH_TIMES.
 * incTimes and incAmount add to the one amount field, so it holds a count or a sum depending on
 * the frequency.
 */
package com.elsatro.upp.entity.risk;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.risk.RiskFrequency;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 风险控制实体类：监控总的风险事件
 */
@Entity
@Table(name = "T_RISK_MONITOR_TOTAL")
public class RiskMonitorTotal extends UUIDModel {
	private static final long serialVersionUID = -3616307526041493119L;

	public RiskMonitorTotal() {

	}

	/**
	 * Throws NullPointerException for a null frequency; SINGLE leaves timeFrame null because
	 * getWatchDay handles only day and month frequencies.
	 */
	public RiskMonitorTotal(String customer, String custName, String tradeType, RiskFrequency frequency, Long amount, Long watchAmount) {
		this.customer = customer;
		this.custName = custName;
		this.tradeType = tradeType;
		this.frequency = frequency.name();
		this.amount = amount;
		this.watchAmount = watchAmount;
		this.timeFrame = getWatchDay(frequency);
	}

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
	 * 风控频率
	 */
	@Column(name = "FREQUENCY")
	private String frequency;

	/**
	 * 金额
	 */
	@Column(name = "AMOUNT")
	private Long amount;

	/**
	 * 金额预警值
	 */
	@Column(name = "WATCH_AMOUNT")
	private Long watchAmount;

	/***
	 * 时间跨度
	 */
	@Column(name = "TIME_FRAME")
	private String timeFrame;

	/**
	 * Compares stored text, so blank or unknown text makes both isTimesFrequency and
	 * isAmountFrequency false rather than throwing.
	 */
	public boolean isTimesFrequency() {
		return RiskFrequency.DAY_TIMES.name().equals(frequency) || RiskFrequency.MONTH_TIMES.name().equals(frequency);
	}

	public boolean isAmountFrequency() {
		return RiskFrequency.SINGLE.name().equals(frequency) || RiskFrequency.DAY_TOTAL.name().equals(frequency) || RiskFrequency.MONTH_TOTAL.name().equals(frequency);
	}

	/**
	 * 获取业务的日期：日交易为当天，月交易为当月
	 */
	public static String getWatchDay(RiskFrequency frequency) {

		return getWatchDay(frequency, new Date());
	}

	/**
	 * A null date means now, and a SINGLE or null frequency gives null. Each call builds its own
	 * SimpleDateFormat, which uses the JVM default time zone.
	 */
	public static String getWatchDay(RiskFrequency frequency, Date date) {
		if (date == null) {
			date = new Date();
		}

		//日交易
		if (RiskFrequency.DAY_TOTAL.equals(frequency) || RiskFrequency.DAY_TIMES.equals(frequency)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			return sdf.format(date);

			//月交易
		} else if (RiskFrequency.MONTH_TOTAL.equals(frequency) || RiskFrequency.MONTH_TIMES.equals(frequency)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
			return sdf.format(date);
		}

		return null;
	}

	/**
	 * 次数增加
	 */
	public void incTimes() {
		// A null amount starts at 1, so three calls from null leave 3.
		if (this.amount == null) {
			this.amount = 1L;
		} else {
			this.amount++;
		}
	}

	/**
	 * 累计交易总额
	 */
	public void incAmount(long amount) {
		// A null amount counts as 0: incAmount(500) then gives 500, and a second incAmount(500)
		// gives 1000; long overflow wraps without error.
		if (this.amount == null) {
			this.amount = 0L;
		}

		this.amount += amount;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public RiskFrequency getFrequency() {
		if (StringUtils.isNotBlank(frequency)) {
			return RiskFrequency.valueOf(frequency);
		}
		return null;
	}

	public void setFrequency(RiskFrequency frequency) {
		this.frequency = frequency.name();
	}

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

	/**
	 * Takes raw text with no check, so getFrequency throws IllegalArgumentException unless it is a
	 * RiskFrequency constant name.
	 */
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getTimeFrame() {
		return timeFrame;
	}

	public void setTimeFrame(String timeFrame) {
		this.timeFrame = timeFrame;
	}
}
