package com.elsatro.upp.app.capital.channel;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeAduitInfo;

/**
 * TODO 渠道收款人审核 写接口
 * @filename:ChannelPayeeAduitAppService.java
 */
public interface ChannelPayeeAduitAppService extends BaseAppService<ChannelPayeeAduitInfo>  {

	/**
	 * 更新收款人审核信息
	 * @param aduitInfo
	 */
	public UrlParamData aduitChannelPayeeInfo(ChannelPayeeAduitInfo aduitInfo);
}
