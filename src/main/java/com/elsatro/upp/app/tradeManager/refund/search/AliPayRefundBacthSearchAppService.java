/*
 * Declares fetching an AliPayRefundBacthInfo batch record by its id and updating such a record.
 */
package com.elsatro.upp.app.tradeManager.refund.search;

import com.elsatro.upp.entity.trademanger.refund.AliPayRefundBacthInfo;

public interface AliPayRefundBacthSearchAppService {
	
	
	/**
	 * 根据Id查询相应的普通批次
	 * 
	 * @param aliPayRefundBacthId
	 * @return
	 */
	public AliPayRefundBacthInfo getAliPayRefundBacthById(String aliPayRefundBacthId);
	
	
	/**
	 * 更新普通批次
	 * 
	 * @param aliPayRefundBacth
	 */
	public void updateAliPayRefundBacthInfo(AliPayRefundBacthInfo aliPayRefundBacth);
}
