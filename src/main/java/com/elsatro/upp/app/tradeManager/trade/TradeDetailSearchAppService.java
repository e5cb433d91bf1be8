/*
 * Query operations for recharge order detail rows: a paged search driven by a
 * PayTradeDetailInfoSearch, a fetch of one detail by id, and a lookup by trade id.
 */
package com.elsatro.upp.app.tradeManager.trade;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.search.PayTradeDetailInfoSearch;

import java.util.List;

public interface TradeDetailSearchAppService {

	ListPage<PayTradeDetailInfo> findPayTradeDetailInfoPage(
			ListPage<PayTradeDetailInfo> page, PayTradeDetailInfoSearch tradeDetailInfoSearch);

	PayTradeDetailInfo getPayTradeDetailInfoById(String id);

	/**
	 * The argument is the id of the parent trade, not of a detail row, so this can return several
	 * detail rows for one trade.
	 */
	List<PayTradeDetailInfo> findPayTradeDetailInfoByPayId(String tradeId);

}
