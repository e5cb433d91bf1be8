package com.elsatro.upp.app.channel;

import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.enums.channel.ChannelType;

import java.util.List;
import java.util.Map;

/**
 * Handlers for asynchronous notifications sent back by a channel. Each receives the raw
 * notification fields as a string map and returns nothing, so failures surface only as exceptions
 * or side effects.
 */
public interface ChannelCallBackAppService {

    /**
     * 
     * TODO 账户绑卡(异步通知)
     * @param param Map<String, String>
     * @return void
     */
    public void wHBindCard(Map<String, String> param);

    /**
     * 
     * TODO 企业代发(回调)
     * @param param
     * @return void
     */
    public void proxyPayment(Map<String, String> param);

    /**
     * 
     * TODO 企业代付(异步回调)
     * @param param
     * @return void
     */
    public void proxyPaymentPay(Map<String, String> param);

    /**
     * 
     * TODO 账户间转账
     * @param param
     * @return void
     */
    public void transfer(Map<String, String> param);

    /**
     * 
     * TODO 账户间支付(异步通知)
     * @param param
     * @return void
     */
    public void balancePay(Map<String, String> param);

    /**
     * 
     * TODO 商户提现(异步通知)
     * @param param
     * @return void
     */
    public void merSettle(Map<String, String> param);

    /**
     * 
     * TODO 费用划转(异步通知)
     * @param param
     * @return void
     */
    public void merFeeSettle(Map<String, String> param);

    /**
     * Refund notification handler; the outbound side has both quickRefund and refund, but only
     * this one callback.
     */
    public void refund(Map<String, String> param);

    /**
     * Callbacks for quick recharge and its payment step; names keep their spelling netreCharge.
     */
    public void netreChargeBack(Map<String, String> param);

    public void netreChargePayBack(Map<String, String> param);

    /**
     * 
     * TODO 创建资金余额对象
     * @param fundBalances
     * @return void
     */
    public void createFundBalance(List<FundBalance> fundBalances);

    /**
     * TODO 资金同步异步通知
     * @param param
     */
    void channelFunds(Map<String, String> param);

    /**
     * 
     * TODO 重置余额
     * @param channelType
     * @param date
     * @return void
     */
    public void resetFundBalanceInfo(ChannelType channelType, String date);
}
