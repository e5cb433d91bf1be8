package com.elsatro.upp.entity.capital.channel.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.channel.ChannelType;

import java.io.Serializable;

/**
 * Search criteria for channel payee audits; null fields are not filtered on.
 */
public class ChannelPayeeAduitInfoSearch implements Serializable {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -516999737113273507L;
	@SearchField(fieldName = "channelPayeeId", searchType = SearchType.EQUAL)
	private String channelPayeeId;

	/**
	 * Typed enum here while the entity keeps channel type as a String, so a query must compare
	 * against the constant name.
	 */
	private ChannelType channelType;

	/**
	 * Typed enum matching the name text held in the entity's aduitStatus column.
	 */
	private AuditStatus aduitStatus;

	/**
	 * Period gives a from/to range instead of a single settlement day.
	 */
	private Period settleDate;

	/**
	 * @return the channelPayeeId
	 */
	public String getChannelPayeeId() {
		return channelPayeeId;
	}

	/**
	 * @param channelPayeeId
	 *            the channelPayeeId to set
	 */
	public void setChannelPayeeId(String channelPayeeId) {
		this.channelPayeeId = channelPayeeId;
	}

	/**
	 * @return the channelType
	 */
	public ChannelType getChannelType() {
		return channelType;
	}

	/**
	 * @param channelType
	 *            the channelType to set
	 */
	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}

	/**
	 * @return the aduitStatus
	 */
	public AuditStatus getAduitStatus() {
		return aduitStatus;
	}

	/**
	 * @param aduitStatus
	 *            the aduitStatus to set
	 */
	public void setAduitStatus(AuditStatus aduitStatus) {
		this.aduitStatus = aduitStatus;
	}

	/**
	 * @return the settleDate
	 */
	public Period getSettleDate() {
		return settleDate;
	}

	/**
	 * @param settleDate
	 *            the settleDate to set
	 */
	public void setSettleDate(Period settleDate) {
		this.settleDate = settleDate;
	}

}
