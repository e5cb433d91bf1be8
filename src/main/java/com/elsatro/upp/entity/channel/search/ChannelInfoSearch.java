/*
 * Holds the filter values for a channel listing as plain settable fields. Only name carries a
 * @SearchField mapping, to the name field with a LIKE match; status, pay status and the
 * effective-time Period carry none.
 */
package com.elsatro.upp.entity.channel.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.channel.PayStatus;

import java.io.Serializable;

/**
 * 渠道信息搜索条件类
 */
public class ChannelInfoSearch implements Serializable {

	private static final long serialVersionUID = -1534170915047260672L;

	/**
	 * 通道名称
	 */
	@SearchField(fieldName = "name", searchType = SearchType.LIKE)
	private String name;

	/**
	 * 通道状态
	 */
	private Status status;

	/**
	 * 支付状态
	 */
	private PayStatus payStatus;

	/**
	 * 生效时间
	 */
	private Period effectiveTime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public PayStatus getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(PayStatus payStatus) {
		this.payStatus = payStatus;
	}

	public Period getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(Period effectiveTime) {
		this.effectiveTime = effectiveTime;
	}
}
