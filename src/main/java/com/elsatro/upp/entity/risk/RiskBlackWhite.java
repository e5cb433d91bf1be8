/*
 * Persists one black- or white-list entry for a customer and trade type in T_BLACK_WHITE_INFO. The
 * list type and status are kept as enum constant names in String columns and parsed back on read,
 * with blank text reading as null.
 */
package com.elsatro.upp.entity.risk;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.risk.BlackWhite;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 风控管理：黑白名单
 */
@Entity
@Table(name = "T_BLACK_WHITE_INFO")
public class RiskBlackWhite extends UUIDModel {

	private static final long serialVersionUID = -7337183653715414789L;

	/**
	 * Holds the plain CUST_ID column value as text, not a link to a customer entity.
	 */
	@Column(name = "CUST_ID")
	private String customer;

	@Column(name = "CUST_NAME")
	private String custName;

	@Column(name = "TRADE_TYPE", length = 30)
	private String tradeType;

	/**
	 * 黑白名单类型
	 */
	@Column(name = "BW_TYPE", length = 10)
	private String bwType;

	@Column(name = "DESCRIPTION", length = 200)
	private String description;

	@Column(name = "STATUS")
	private String status;

	/**
	 * A blank bwType makes both isBlackList and isWhiteList return false; stored text that is not
	 * a BlackWhite name makes both throw from valueOf.
	 */
	public boolean isBlackList() {
		return BlackWhite.BLACK.equals(this.getBwType());
	}

	public boolean isWhiteList() {
		return BlackWhite.WHITE.equals(this.getBwType());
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

	public BlackWhite getBwType() {
		if (StringUtils.isNotBlank(bwType)) {
			return BlackWhite.valueOf(bwType);
		}
		return null;
	}

	/**
	 * Throws NullPointerException on null; the stored name must fit the 10-character BW_TYPE
	 * column.
	 */
	public void setBwType(BlackWhite bwType) {
		this.bwType = bwType.name();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public Status getStatus() {
		if (StringUtils.isNotBlank(status)) {
			return Status.valueOf(status);
		}
		return null;
	}

	public void setStatus(Status status) {
		this.status = status.name();
	}
}
