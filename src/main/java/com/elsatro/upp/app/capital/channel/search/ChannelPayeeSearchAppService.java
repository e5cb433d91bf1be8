package com.elsatro.upp.app.capital.channel.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;
import com.elsatro.upp.entity.capital.channel.pojo.ChannelPayeePojo;
import com.elsatro.upp.entity.capital.channel.search.ChannelPayeeInfoSearch;

/**
 * TODO 渠道打款 查询接口
 * @filename:ChannelPayeeSearchAppService.java
 */
public interface ChannelPayeeSearchAppService {

	/**
	 * 分页查询
	 * @param page
	 * @param condition
	 * @return
	 */
	ListPage<ChannelPayeeInfo> findChannelPayeeInfoPage(ListPage<ChannelPayeeInfo> page,ChannelPayeeInfoSearch condition);
	
	/**
	 * 获取某条数据
	 * @param id
	 * @return
	 */
	ChannelPayeeInfo getChannelPayeeInfoById(String id);
	
	/**
	 * TODO 分页查询渠道收款人列表
	 * @param page
	 * @param condition
	 * @return
	 */
	ListPage<ChannelPayeePojo> findChannelPayeePojoPage(ListPage<ChannelPayeePojo> page,ChannelPayeeInfoSearch condition);
	
	/**
	 * TODO 获取渠道收款人
	 * @param id
	 * @return
	 */
	ChannelPayeePojo getChannelPayeePojoById(String id);
	
	
}
