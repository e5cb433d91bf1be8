/*
 * Bundles a channel's inbound-funds entity with three display values: the inbound bank's name and
 * type, and the channel's name. A list view then gets all four from one object.
 */
package com.elsatro.upp.entity.capital.channel.pojo;

import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;

import java.io.Serializable;

/**
 * 渠道商入金信息及其入金银行、渠道
 */
public class ChannelPayeePojo implements Serializable {

	private static final long serialVersionUID = 4209517336861925218L;

	/**
	 * 入金银行名称
	 */
	private String bankName;

	/**
	 * 入金银行行别
	 */
	private String bankType;

	/**
	 * 渠道名称
	 */
	private String channelName;

	/**
	 * 渠道商入金实体
	 */
	private ChannelPayeeInfo channelPayeeInfo;

	/**
	 * Leaves every field null, to be filled through the setters.
	 */
	public ChannelPayeePojo() {
	}

	/**
	 * Arguments are taken positionally, in the order a query selects them.
	 */
	public ChannelPayeePojo(String bankName, String bankType, String channelName, ChannelPayeeInfo channelPayeeInfo) {
		// The four arguments are stored as given, with no checks, so a null argument stays null.
		this.bankName = bankName;
		this.bankType = bankType;
		this.channelName = channelName;
		this.channelPayeeInfo = channelPayeeInfo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * Returns the held entity itself, so changes made through it reach that same object.
	 */
	public ChannelPayeeInfo getChannelPayeeInfo() {
		return channelPayeeInfo;
	}

	public void setChannelPayeeInfo(ChannelPayeeInfo channelPayeeInfo) {
		this.channelPayeeInfo = channelPayeeInfo;
	}
}
