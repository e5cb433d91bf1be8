/*
 * Reads and updates Alipay refund batch records by handing each call to the inherited get and
 * update; no checks are added here.
 */
package com.elsatro.upp.app.tradeManager.refund.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.refund.search.AliPayRefundBacthSearchAppService;
import com.elsatro.upp.entity.trademanger.refund.AliPayRefundBacthInfo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Alipay refund batches that TradeRefundAppService.aliPayRefund creates.
 */
@Service
@Transactional
public class AliPayRefundBacthSearchAppServiceImpl extends BaseAppServiceImpl<AliPayRefundBacthInfo>
		implements AliPayRefundBacthSearchAppService {

	/**
	 * Looks up the batch with this primary key.
	 */
	public AliPayRefundBacthInfo getAliPayRefundBacthById(String aliPayRefundBacthId) {
		return get(aliPayRefundBacthId);
	}

	/**
	 * Saves changes to a batch the caller has already loaded and changed.
	 */
	public void updateAliPayRefundBacthInfo(AliPayRefundBacthInfo aliPayRefundBacth) {
		update(aliPayRefundBacth);
	}
}
