/*
 * Asks for the parameters of one payment channel, named by the single validated string
 * channelType.
 */
package com.elsatro.upp.pojo.mobile.body.param;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 获取支付渠道参数请求body：支付渠道（ChannelType的名称）。
 */
@ValidationEntity(name = "获取支付渠道参数")
public class ChannelParamRequestBody implements Body {

	/**
	 * Held as a plain string rather than the ChannelType enum, so this class does not reject a
	 * name that matches no constant.
	 */
	@ValidationField(name = "channelType")
	private String channelType;// 支付渠道

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

}
