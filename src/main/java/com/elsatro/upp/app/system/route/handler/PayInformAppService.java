/*
 * Declares one call creating business accounting data for a payment trade id.
 */
package com.elsatro.upp.app.system.route.handler;

public interface PayInformAppService {

	//根据支付业务交易id创建对应的业务账务数据
	public void createBusinessData(String busiTradeId);
}
