package com.elsatro.upp.app.capital.channel;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeAduitInfo;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;

/**
 * TODO 渠道打款 接口
 * @filename:ChannelPayeeAppService.java
 */
public interface ChannelPayeeAppService extends BaseAppService<ChannelPayeeInfo> {

	/**
	 * 添加收款人信息
	 * @param channelPayeeInfo
	 * @param channelPayeeAduitInfo
	 * @param operator
	 */
	public void addChannelPayeeInfo(ChannelPayeeInfo channelPayeeInfo,ChannelPayeeAduitInfo channelPayeeAduitInfo,String operator);
     
}
