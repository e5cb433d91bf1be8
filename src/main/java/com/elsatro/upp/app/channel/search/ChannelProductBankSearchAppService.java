package com.elsatro.upp.app.channel.search;

import com.elsatro.upp.entity.channel.ChannelProductBank;
import com.elsatro.upp.enums.channel.MerchantProductType;
import com.elsatro.upp.enums.cust.Type;

import java.util.List;

/**
 * Read-only lookups of channel-to-bank settings; callers receive lists and choose among them, so
 * an empty list means no channel applies for the given keys.
 */
public interface ChannelProductBankSearchAppService {

	/**
	 * @Description: 通过产品ID获取渠道支持的扩展属性
	 * @param productId
	 * @return
	 * @Return: List<ChannelProductBank>
	 */
	List<ChannelProductBank> findChannelProductBankByProductId(String productId);

	/**
	 * @Description: 根据用户Id获取生效的企业充值渠道
	 * @param custId
	 * @return
	 * @Return: List<ChannelProductBank>
	 */
	List<ChannelProductBank> findEffectiveEnterpriseBank(String custId);

	/**
	 * @Description: 根据产品ID和用户类别获取生效的渠道
	 * @param productId
	 * @param custType
	 * @return
	 * @Return: List<String>
	 */
	List<String> findEffectiveBank(String productId, Type custType);

	/**
	 * @Description:查找快捷渠道
	 * @return
	 * @Return: List<String>
	 */
	List<String> findQuickBank();

	/**
	 * @Description: 获取汇付电子币账户支持的货币来源
	 * @param productType
	 * @param custType
	 * @return
	 * @Return: List<String>
	 */
	List<String> findChinapnrEcurrencyBank(MerchantProductType productType,
			Type custType);
}
