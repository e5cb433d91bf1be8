/*
 * Lists payment trade states with Chinese labels, which toString returns. It also offers two
 * arrays: the states where a trade is finished and the states where a request must not be sent
 * again.
 */
package com.elsatro.upp.enums.tradeManger;

/**
 * @Description: 交易状态。
 */

public enum TradeStatus {



    WAIT_PAY("待支付"),                   //未发起报文的初始状态
    PAY_ING("支付中"),                    //已发起支付而交易未结束的中间状态
    PAY_OK("支付成功"),                   //交易成功且结束
    PAY_BUSI_ING("第三方处理中"),     //第三方处理中，交易仍未结束
    PAY_BOOKING_ERR("记账异常"),       //处理中记账异常的状态（回调通知失败或提现划拨失败）
    PAY_SYS_ERR("系统异常"),                 // 发送后返回错误码或者发送后异常没返回。开启事务后未记账等异常
    PAY_ERROR("支付失败"),                //交易失败且结束
    PAY_CLOSE("交易关闭");               //交易被商户的主动关闭了，结束



    private String value;

    TradeStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    //完全结束的状态
    public static TradeStatus[]  getFinishStatus(){

        return new TradeStatus[]{PAY_OK,PAY_ERROR,PAY_CLOSE};
    }

    //不可重新发送的状态
    public static TradeStatus[]  noResetSendStatus(){

        // Holds every finished state plus PAY_BUSI_ING and PAY_BOOKING_ERR, so only WAIT_PAY,
        // PAY_ING and PAY_SYS_ERR fall outside it.
        return new TradeStatus[]{PAY_OK,PAY_BUSI_ING,PAY_BOOKING_ERR,PAY_ERROR,PAY_CLOSE};
    }
}
