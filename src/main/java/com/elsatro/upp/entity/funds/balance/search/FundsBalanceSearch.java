/*
 * Holds the filter values for a funds balance search as a plain serializable bean, filled through
 * setters and read through getters. Only id, orderId and accoutDate carry @SearchField with
 * SearchType.EQUAL, each declaring an exact match on the property named in fieldName. The enum
 * fields and the createdTime Period carry no such annotation, so any criteria built from that
 * annotation leave them out.
 */
package com.elsatro.upp.entity.funds.balance.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.CheckStatus;
import com.elsatro.upp.enums.funds.TradeStatus;

import java.io.Serializable;

public class FundsBalanceSearch implements Serializable {

	/**
	 * Fixed so that instances serialized earlier still deserialize; changing it makes those stored
	 * forms unreadable.
	 */
	private static final long serialVersionUID = -8496814582527253477L;
    /**
     * Exact match on the searched record's id, the same as orderId below.
     */
    @SearchField(fieldName = "id", searchType = SearchType.EQUAL)
    private String id;
	@SearchField(fieldName = "orderId", searchType = SearchType.EQUAL)
	private String orderId;
	private TradeStatus status;
	private ChannelType chanelType;
	private BizType businessType;
	/**
	 * The fieldName string names the compared property, so renaming this Java field alone still
	 * matches on "accoutDate".
	 */
	@SearchField(fieldName = "accoutDate", searchType = SearchType.EQUAL)
	private String accoutDate;
	private CheckStatus reconStatus;
	/**
	 * Held as a Period rather than a single value and, like the enums, not annotated for search.
	 */
	private Period createdTime;
	
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public TradeStatus getStatus() {
		return status;
	}
	public void setStatus(TradeStatus status) {
		this.status = status;
	}
	public ChannelType getChanelType() {
		return chanelType;
	}
	public void setChanelType(ChannelType chanelType) {
		this.chanelType = chanelType;
	}
	public BizType getBusinessType() {
		return businessType;
	}
	public void setBusinessType(BizType businessType) {
		this.businessType = businessType;
	}
	
	public String getAccoutDate() {
		return accoutDate;
	}
	public void setAccoutDate(String accoutDate) {
		this.accoutDate = accoutDate;
	}
	public CheckStatus getReconStatus() {
		return reconStatus;
	}
	public void setReconStatus(CheckStatus reconStatus) {
		this.reconStatus = reconStatus;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Period getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
	
	
}
