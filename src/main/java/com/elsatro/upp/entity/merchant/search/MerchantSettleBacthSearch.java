/*
 * Holds settlement-batch filter values: an id with an EQUAL match, a channel type, a batch status,
 * an account-date range and a creation period.
 */
package com.elsatro.upp.entity.merchant.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo;
import com.elsatro.upp.enums.channel.ChannelType;

import java.io.Serializable;

/**
 * 商户结算批次查询条件. A null field is read as no condition.
 */
public class MerchantSettleBacthSearch implements Serializable {

	private static final long serialVersionUID = 2877651309460417842L;

	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	private ChannelType channelType;

	/**
	 * Status filter uses the enum nested in MerchantSettleBacthInfo.
	 */
	private MerchantSettleBacthInfo.MerSettleBatchType status;

	/**
	 * Account date bounds are strings and compare as text, so both need the stored format.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String acctDateBegin;

	/**
	 * acctDateEnd and acctDateBegin both name acctDate, one with LESS_THAN_EQUAL and one with
	 * GREATE_THAN_EQUAL. Together they bound the same field from both sides with both ends
	 * included; a begin after the end leaves no value that meets both.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String acctDateEnd;

	/**
	 * createdTime is a Period, kept apart from the string acctDate bounds.
	 */
	private Period createdTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}

	public MerchantSettleBacthInfo.MerSettleBatchType getStatus() {
		return status;
	}

	public void setStatus(MerchantSettleBacthInfo.MerSettleBatchType status) {
		this.status = status;
	}

	public String getAcctDateBegin() {
		return acctDateBegin;
	}

	public void setAcctDateBegin(String acctDateBegin) {
		this.acctDateBegin = acctDateBegin;
	}

	public String getAcctDateEnd() {
		return acctDateEnd;
	}

	public void setAcctDateEnd(String acctDateEnd) {
		this.acctDateEnd = acctDateEnd;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

}
