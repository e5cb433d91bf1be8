/*
 * Holds the filter values for searching error balance records as a serializable bean with setters
 * and getters. Only oldOrdId and newOrdId carry @SearchField with SearchType.EQUAL, declaring
 * exact matches on those property names. The channel, business, balance type, status and
 * createdTime criteria have no annotation. The business type here is the channel package's
 * BusinessType, not the BizType used by the other balance search.
 */
package com.elsatro.upp.entity.funds.balance.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.channel.BusinessType;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.BalanceType;
import com.elsatro.upp.enums.funds.Status;

import java.io.Serializable;

public class FundsErrorBalanceSearch implements Serializable {

	/**
	 * Fixed so that earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -5739130647721694942L;

	/**
	 * The old and new order ids are each an exact-match criterion on the property named in
	 * fieldName.
	 */
	@SearchField(fieldName = "oldOrdId", searchType = SearchType.EQUAL)
	private String oldOrdId;
	
	@SearchField(fieldName = "newOrdId", searchType = SearchType.EQUAL)
	private String newOrdId;
	
	private ChannelType channelType;
	
	private BusinessType businessType;
	
	private BalanceType balanceType;
	
	private Status status;
	
	private Period createdTime;

	public String getOldOrdId() {
		return oldOrdId;
	}

	public void setOldOrdId(String oldOrdId) {
		this.oldOrdId = oldOrdId;
	}

	public String getNewOrdId() {
		return newOrdId;
	}

	public void setNewOrdId(String newOrdId) {
		this.newOrdId = newOrdId;
	}

	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}

	public BusinessType getBusinessType() {
		return businessType;
	}

	public void setBusinessType(BusinessType businessType) {
		this.businessType = businessType;
	}

	public BalanceType getBalanceType() {
		return balanceType;
	}

	public void setBalanceType(BalanceType balanceType) {
		this.balanceType = balanceType;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

	
}
