/*
 * Holds the criteria for a channel fund search as a serializable bean that callers set and read
 * through accessors, with no validation, so any field may be null. Only id and status carry
 * @SearchField mappings, both exact-match (EQUAL). The channel type and the two Period ranges,
 * fund date and creation time, are held without that annotation.
 */
package com.elsatro.upp.entity.capital.channel.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.ChannelFundStatus;

import java.io.Serializable;

/**
 * 渠道商入金搜索条件类
 */
public class ChannelPayeeInfoSearch implements Serializable {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 6951111648319261325L;

	/**
	 * The mapping names the "id" property with an exact-match search type.
	 */
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	private ChannelType channelType;

	/**
	 * A Period range, so the criterion spans fund dates rather than matching a single day.
	 */
	private Period fundDate;
	
	@SearchField(fieldName = "status", searchType = SearchType.EQUAL)
	private ChannelFundStatus status;

	/**
	 * 创建时间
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

	/**
	 * @return the createdTime
	 */
	public Period getCreatedTime() {
		return createdTime;
	}

	/**
	 * @param createdTime
	 *            the createdTime to set
	 */
	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

	public Period getFundDate() {
		return fundDate;
	}

	public void setFundDate(Period fundDate) {
		this.fundDate = fundDate;
	}

	public ChannelFundStatus getStatus() {
		return status;
	}

	public void setStatus(ChannelFundStatus status) {
		this.status = status;
	}

}
