package com.elsatro.upp.app.tradeManager.transfer;

/**   
 * @Description: 转账交易
 */
public interface PayTransferInfoAppService {
	
}
