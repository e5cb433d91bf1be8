/*
 * Lists the states of a funding order with Chinese labels, which toString returns instead of the
 * constant name. It also groups the states into arrays: those at which funding is launched and
 * those at which querying ends.
 */
package com.elsatro.upp.enums.tradeManger;

/**
 * @Description: 入金状态
 */

public enum ChannelFundStatus {



    NEW("新建"),                           //订单新建
    AUDIT_PASS("审核通过"),                 //审核通过
    AUDIT_REJECT("审核拒绝"),               //审核拒绝
    FUNDS_ING("入金中"),                    //入金中
    FUNDS_SUCCESS("入金成功"),              //入金成功
    FUNDS_FAIL("入金失败"),                 //入金失败
    FUNDS_EXCEPTION("入金异常"),                //入金异常
    FUNDS_BOOKING_EXCEPTION("入金记账异常");    //入金记账异常



    private String value;

    ChannelFundStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    //入金发起时的状态
    public static ChannelFundStatus[]  launchFundStatus(){
        // A new array is built on every call, so a caller may change it without affecting other
        // callers.
        return new ChannelFundStatus[]{AUDIT_PASS,FUNDS_EXCEPTION};
    }

    //发起查询结束
    public static ChannelFundStatus[]  finalFundStatus(){
        return new ChannelFundStatus[]{NEW,AUDIT_REJECT,FUNDS_SUCCESS,FUNDS_FAIL};
    }

    @Override
    public String toString() {
        return value;
    }

}
