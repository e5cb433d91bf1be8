/*
 * Holds the filter criteria for searching message-route inform records: a trade id, trade and
 * inform statuses, a trade type, an inform count and two time periods. Only busiTradeId and
 * informTotal carry @SearchField, each marked for an EQUAL match on the field of the same name.
 * The other criteria have no such mapping in this class.
 */
package com.elsatro.upp.entity.system.route.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.route.TradeType;

import java.io.Serializable;

public class MsgRouteInformSearch implements Serializable {
	private static final long serialVersionUID = 109372550995870094L;
	/**
	 * The annotation names the matched field explicitly, and here that name is identical to the
	 * Java field name.
	 */
	@SearchField(fieldName = "busiTradeId", searchType = SearchType.EQUAL)
	private String busiTradeId;
	/**
	 * tradeStatus uses the same InformStatus enum as informStatus, so both criteria accept the
	 * same set of values.
	 */
	private InformStatus tradeStatus;
	private TradeType tradeType;
	private InformStatus informStatus;
	/**
	 * informTotal is a boxed Long, so it can be left null, and it is matched by equality rather
	 * than as a range.
	 */
	@SearchField(fieldName = "informTotal", searchType = SearchType.EQUAL)
	private Long informTotal;
	private Period informTime;
	private Period createdTime;

	public String getBusiTradeId() {
		return busiTradeId;
	}

	public void setBusiTradeId(String busiTradeId) {
		this.busiTradeId = busiTradeId;
	}

	public InformStatus getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeStatus(InformStatus tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	public TradeType getTradeType() {
		return tradeType;
	}

	public void setTradeType(TradeType tradeType) {
		this.tradeType = tradeType;
	}

	public InformStatus getInformStatus() {
		return informStatus;
	}

	public void setInformStatus(InformStatus informStatus) {
		this.informStatus = informStatus;
	}

	public Long getInformTotal() {
		return informTotal;
	}

	public void setInformTotal(Long informTotal) {
		this.informTotal = informTotal;
	}

	public Period getInformTime() {
		return informTime;
	}

	public void setInformTime(Period informTime) {
		this.informTime = informTime;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

}
