package com.elsatro.upp.app.tradeManager.trade;

/**   
 * @Description: 充值明细 
 */
public interface TradeDetailAppService {
	


}
