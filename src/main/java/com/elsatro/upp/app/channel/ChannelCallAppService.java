package com.elsatro.upp.app.channel;

import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.enums.channel.ChannelType;

import java.util.Map;

/**
 * Outbound calls to a payment channel. Almost every operation takes the ChannelType selecting the
 * target channel plus a string map of request fields, and returns a UrlParamData result.
 */
public interface ChannelCallAppService {

    /**
     * 
     * TODO 用户注册
     * @param channelType
     * @param param
     * @return UrlParamData
     */
    public UrlParamData userRegister(ChannelType channelType, Map<String, String> param);

    /**
     * 
     * TODO 账户绑卡
     * @param channelType
     * @param param
     * @return UrlParamData
     */
    public UrlParamData whBindCard(ChannelType channelType, Map<String, String> param);
    /**
     * Card binding has two entry points, whBindCard and sdpBindCard, with identical signatures;
     * choose by the flow being served.
     */
    public UrlParamData sdpBindCard(ChannelType channelType, Map<String, String> param);
    /**
     * 
     * TODO 快捷充值
     * @param channelType
     * @param param
     * @return UrlParamData
     */
    public UrlParamData netRecharge(ChannelType channelType, Map<String, String> param);

    /**
     * 
     * TODO 快捷充值支付
     * @param channelType
     * @param param
     * @return UrlParamData
     */
    public UrlParamData netRechargePay(ChannelType channelType, Map<String, String> param);

    public UrlParamData proxyPayment(ChannelType channelType, Map<String, String> param);

    public UrlParamData proxyPaymentPay(ChannelType channelType, Map<String, String> param);
    
    public UrlParamData queryProxyPayTrade(ChannelType channelType, Map<String, String> param);

    public UrlParamData transfer(ChannelType channelType, Map<String, String> param);

    public UrlParamData balancePay(ChannelType channelType, Map<String, String> param);

    public UrlParamData merSettle(ChannelType channelType, Map<String, String> param);

    public UrlParamData merFeeSettle(ChannelType channelType, Map<String, String> param);

    public UrlParamData withdraw(ChannelType channelType, Map<String, String> param);

    /**
     * Balance query and merchant signing take a single channel number instead of a parameter map.
     */
    public UrlParamData queryBalance(ChannelType channelType, String channelNo);

    public UrlParamData quickRefund(ChannelType channelType, Map<String, String> param);

    public UrlParamData refund(ChannelType channelType, Map<String, String> param);

    public UrlParamData queryTrade(ChannelType channelType, Map<String, String> param);

    /**
     * Refund status is queried by order number alone, unlike queryTrade which takes a map.
     */
    public UrlParamData queryRefund(ChannelType channelType, String orderNo);

    public UrlParamData merSign(ChannelType channelType, String channelNo);

    /**
     * Only void operation here; it takes a date string and returns no result to check.
     */
    public void balance(ChannelType channelType, String date);

    /**
     * 
     * TODO 用户验证
     * @param param
     * @return UrlParamData
     */
    public UrlParamData userVerfiy(Map<String, String> param);

    /**
     * 
     * TODO 验证用户状态
     * @param param
     * @return UrlParamData
     */
    public UrlParamData tokenVerfiy(Map<String, String> param);
    
    /**
     * 
     * TODO 短信发送接口
     * @param param
     * @return UrlParamData
     */
    public UrlParamData sendSms(ChannelType channelType,Map<String,String> param);

    /**
     * TODO 绑卡打款
     * @param param
     * @return
     */
    public UrlParamData payBindCard(ChannelType channelType, Map<String, String> param);

    /**
     * TODO 渠道资金同步
     * @param param
     * @return
     */
    public UrlParamData channelFunds(ChannelType channelType, Map<String, String> param);

    /**
     * The channel's parameter of the name: the system parameter of the name in any group, a blank
     * value as none; for the channel's customer id (SysParamConstants.getChannelCustParamKey) else
     * the setting upp.channel.custId, as the requests carry it; else null.
     */
    public String channelParam(ChannelType channelType, String name);
}
