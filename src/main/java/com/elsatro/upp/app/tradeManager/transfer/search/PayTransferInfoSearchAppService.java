/*
 * Queries for transfer records: a paged search that takes a page object and PayTransferInfoSearch
 * criteria, and a fetch of one PayTransferInfo by its payTrxId.
 */
package com.elsatro.upp.app.tradeManager.transfer.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.transfer.PayTransferInfo;
import com.elsatro.upp.entity.trademanger.transfer.search.PayTransferInfoSearch;

public interface PayTransferInfoSearchAppService {

	ListPage<PayTransferInfo> findPayTransferInfoPage(
			ListPage<PayTransferInfo> listPage,
			PayTransferInfoSearch payTransferInfoSearch);

	PayTransferInfo getPayTransferInfoById(String payTrxId);

}
