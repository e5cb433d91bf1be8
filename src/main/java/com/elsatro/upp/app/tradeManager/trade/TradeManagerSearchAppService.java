package com.elsatro.upp.app.tradeManager.trade;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.trade.search.PayTradeInfoSearch;

import java.util.List;

/**   
 * @Description: 充值订单查询
 */
public interface TradeManagerSearchAppService {
	/**
	 * 查询分页
	 * @param page
	 * @param payTradeInfoSearch
	 * @return
	 */
	ListPage<PayTradeInfo> findPayTradeInfoPage(ListPage<PayTradeInfo> page,PayTradeInfoSearch payTradeInfoSearch);
	/**
	 * 根据ID查询
	 * @param id
	 * @return
	 */
	PayTradeInfo getPayTradeInfoById(String id);
	
	/**
	 * 根据ID加锁查询
	 * @param id
	 * @return
	 */
	PayTradeInfo getPayTradeInfoByIdWithLock(String id);
	
	/**
	 * 订单下载
	 * @param payTradeInfoSearch
	 * @return
	 */
	byte[] downLoadTradeInfo(PayTradeInfoSearch payTradeInfoSearch);
	
	/**
	 * 
	 * @Description 根据条件查询充值订单
	 * @param payTradeInfoSearch
	 * @return
	 */
	List<PayTradeInfo> findPayTradeInfoList(PayTradeInfoSearch payTradeInfoSearch);
	
	/**
	 * 根据客户id获取 充值订单
	 * @param custId
	 * @return
	 */
	List<PayTradeInfo> getPayTradeInfoByCustId(String custId);
	
	/**
	 * 查询充值订单信息
	 * @param merTradeId
	 * @param custId
	 * @return PayTradeInfo
	 */
	public PayTradeInfo getTradeByMerTradeId(String merTradeId, String custId);
	
	
}
