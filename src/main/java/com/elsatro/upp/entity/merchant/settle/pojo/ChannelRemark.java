/*
 * Carries one channel's payment, payee and fee amounts with a count. The channel is kept as its
 * enum constant name, so Gson writes it as a plain string, and getChannel converts it back.
 */
package com.elsatro.upp.entity.merchant.settle.pojo;

import com.google.gson.annotations.Expose;
import com.elsatro.upp.enums.channel.ChannelType;

public class ChannelRemark {

	@Expose
	private String channel;

	@Expose
	private Long paymentAmount;

	@Expose
	private Long payeeAmount;
	
	@Expose
	private Long feeAmount;
	
	@Expose
	private Long num;

	public ChannelRemark() {
		super();
	}

	public ChannelRemark(String channel, Long paymentAmount, Long payeeAmount, Long feeAmount,Long num) {
		super();
		this.channel = channel;
		this.paymentAmount = paymentAmount;
		this.payeeAmount = payeeAmount;
		this.feeAmount = feeAmount;
		this.num = num;
	}

	/**
	 * Returns null rather than throwing when the stored name is null or not a ChannelType
	 * constant, for example after the String constructor was given an unknown name.
	 */
	public ChannelType getChannel() {
		try {
			return ChannelType.valueOf(channel);
		} catch (Exception e) {
			return null;
		}
	}

	public void setChannel(ChannelType channel) {
		this.channel = channel.name();
	}

	public Long getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(Long paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public Long getPayeeAmount() {
		return payeeAmount;
	}

	public void setPayeeAmount(Long payeeAmount) {
		this.payeeAmount = payeeAmount;
	}

	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
	}

	public Long getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(Long feeAmount) {
		this.feeAmount = feeAmount;
	}

}
