package com.elsatro.upp.app.tradeManager.trade;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeTotalInfo;

import java.util.List;
import java.util.Map;

/**   
 * @Description: 充值订单管理 
 */
public interface PayTradeInfoAppService extends BaseAppService<PayTradeInfo> {
	
	/**
	 * 保存充值订单
	 * @param payTradeInfo
	 * @param payTradeDetailInfoList
	 * @return
	 */
	String createPayTradeInfo(PayTradeInfo payTradeInfo,List<PayTradeDetailInfo> payTradeDetailInfoList);
	
	/**
	 * 创建充值订单
	 * @param payTradeInfo
	 * @param payTradeDetailInfoList
	 * @param payTradeTotalInfoMap
	 * @return
	 */
	String createPayTradeInfoRoute(PayTradeInfo payTradeInfo,List<PayTradeDetailInfo> payTradeDetailInfoList,Map<String,PayTradeTotalInfo> payTradeTotalInfoMap,MsgRouteInform msgInform);
	
	/**
	 * 校验充值订单
	 * @param GateTransId
	 * @param payType
	 * @return
	 */
	boolean checkPayTradeInfo(String GateTransId,String payType);

}
