package com.elsatro.upp.app.tradeManager.refund;

/**
 * 退款申请
 */
public class PayRefundAppService
{  

}
