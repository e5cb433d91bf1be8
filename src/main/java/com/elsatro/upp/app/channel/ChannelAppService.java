/*
 * Extends the generic persistence contract for channels with two update operations. The full
 * update takes a channel together with its product, the banks that product supports, the product's
 * fee rule and that rule's detail lines. The base-only update takes just the channel record.
 */
package com.elsatro.upp.app.channel;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.channel.ChannelInfo;
import com.elsatro.upp.entity.channel.ChannelProductBank;
import com.elsatro.upp.entity.channel.ChannelProductInfo;
import com.elsatro.upp.entity.channel.ProductFeeRuleDetailInfo;
import com.elsatro.upp.entity.channel.ProductFeeRuleInfo;

import java.util.List;

public interface ChannelAppService extends BaseAppService<ChannelInfo> {


    /**
     * 更新渠道信息
     * @param channelInfo 渠道对象
     * @param productInfo 渠道商产品对象
     * @param productBanks 渠道商产品支持的银行对象
     * @param feeRuleInfo 渠道产品费率规则对象
     * @param feeRuleDetails 渠道产品费率规则明细对象
     */
    public void updateChannelInfo(ChannelInfo channelInfo,
	                              ChannelProductInfo productInfo,
	                              List<ChannelProductBank> productBanks,
	                              ProductFeeRuleInfo feeRuleInfo,
	                              List<ProductFeeRuleDetailInfo> feeRuleDetails);

    /**
     * 更新基本信息
     * @param channelInfo
     */
    public void updateBase(ChannelInfo channelInfo);

}
