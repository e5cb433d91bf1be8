package com.elsatro.upp.app.channel.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.channel.ChannelInfo;
import com.elsatro.upp.entity.channel.search.ChannelInfoSearch;

import java.util.List;

/**
 * Read-only queries over channel records: the full list, a paged search, and lookups by id, name
 * or merchant.
 */
public interface ChannelSearchAppService {
	/**
	 * @Description: 获取所有的渠道信息
	 * @return
	 * @Return: List<ChannelInfo>
	 */
	List<ChannelInfo> findAllChannelInfo();

	/**
	 * @Description: 根据商户ID获取渠道级别
	 * @param merchantId
	 * @return
	 * @Return: List<String>
	 */
	List<String> findChannelLevelByMerchantId(String merchantId);

	/**
	 * @Description: 渠道信息分页查询
	 * @param page
	 * @param search
	 * @return
	 * @Return: ListPage<ChannelInfo>
	 */
	ListPage<ChannelInfo> findChannelInfoPage(
			ListPage<ChannelInfo> page, ChannelInfoSearch search);

	/**
	 * @Description: 根据渠道ID获取渠道
	 * @param id
	 * @return
	 * @Return: ChannelInfo
	 */
	ChannelInfo getChannelInfoById(String id);

	/** @Description: 根据渠道名称获取渠道
	 * @param name
	 * @return
	 * @Return: ChannelInfo
	 */
	ChannelInfo getChannelInfoByName(String name);

	/**
	 * @Description: 根据商户ID获取渠道ID
	 * @param merchantId
	 * @return
	 * @Return: List<String>
	 */
	List<String> findChannelInfoIdByOneMerchantId(String merchantId);



}
