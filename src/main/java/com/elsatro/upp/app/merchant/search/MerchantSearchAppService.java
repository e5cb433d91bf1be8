package com.elsatro.upp.app.merchant.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.merchant.MerchantRefParentMerchant;
import com.elsatro.upp.entity.merchant.search.MerchantInfoSearch;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.merchant.MerchantLevel;

import java.util.List;

/***
 * 商户查询 Service 商户配置
 */
public interface MerchantSearchAppService {

	/***
	 * 查询商户配置信息 分页
	 * 
	 * @param listPage
	 * @param merchantInfoSearch
	 * @return
	 */
	ListPage<MerchantInfo> findMerchantInfoPage(
			ListPage<MerchantInfo> listPage,
			MerchantInfoSearch merchantInfoSearch);


	/***
	 * 根据商户ID 查询商户
	 * 
	 * @param id
	 * @return
	 */
	MerchantInfo getMerchantInfoById(String id);
	
	/**
	 * 根据CustId获取 商户信息
	 * @param custId
	 * @return
	 */
	MerchantInfo getMerchantInfoByCustId(String custId);
	
	/***
	 * 根据商户ID 获取父级商户信息
	 * 
	 * @param id
	 * @return
	 */
	List<MerchantInfo> findParentMerchantInfoByMerchantId(String id);

	/***
	 * 根据商户ID 获取 商户所有费用产品
	 * 
	 * @param id
	 * @return
	 */
	List<String> findProductIdByMerchantId(String id);
	
	/**
	 * 根据商户的父级 查找下级商户
	 * @param flag
	 * @return
	 */
	List<MerchantInfo> findMerchantInfoByParentId(Flag flag);
	
	/**
	 * 根据商户ID查询 其下级商户信息
	 * @param id
	 * @return
	 */
	List<MerchantInfo> findChidrenMerchantInfoByMerchantId(String id);
	
	/**
	 * 根据商户等级 找出下级商户信息
	 * @param merchantLevel
	 * @return
	 */
	List<MerchantInfo> findChidrenMerchantInfoByMerchantLevel(MerchantLevel merchantLevel);
	
	/**
	 * 根据商户名称 获取MerchantInfo
	 * @param parentName
	 * @return
	 */
	MerchantInfo getMerchantInfoByName(String parentName);
	
	/**
	 * 根据商户ID 查询 入账收付款接口
	 * @param merchantId
	 * @return
	 */
	List<String> findChannelIdByOneMerchantId(String merchantId);
	
	/**
	 * Returns the merchant to parent links for the given merchant id and parent id pair.
	 */
	List<MerchantRefParentMerchant> findMerchantRefParentMerchant(String merchantId,String parentId);
	
	/**
	 * 获取所有未使用商户
	 * @return
	 */
	List<MerchantInfo> findMerchantInfoNotUse();
}
