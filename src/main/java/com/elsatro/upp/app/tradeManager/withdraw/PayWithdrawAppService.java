package com.elsatro.upp.app.tradeManager.withdraw;

/**   
 * @Description: 提现交易
 */
public class PayWithdrawAppService{
}
