package com.elsatro.upp.app.risk.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.cust.search.CustBaseSearch;
import com.elsatro.upp.entity.risk.RiskBlackWhite;
import com.elsatro.upp.entity.risk.search.RiskBlackWhiteSearch;

/**
 * 集团统一风控黑白名单search
 * 
 */
public interface RiskBlackWhiteSearchAppService {
   /**
    * 分页查询风控黑白名单列表
    * @param page
    * @param riskBlackWhiteSearch
    * @return
    */
	ListPage<RiskBlackWhite> findRiskBlackWhitePage(ListPage<RiskBlackWhite> page, RiskBlackWhiteSearch riskBlackWhiteSearch);
	//根据id获取黑白名单
	RiskBlackWhite getRiskBlackWhiteById(String id);
	//分页查询交易用户列表
	ListPage<CustBase> findCustBasePage(ListPage<CustBase> page, CustBaseSearch custBaseSearch);
	/**
	 * 根据编号及交易类型查询是否存在黑白名单信息
	 * @param num
	 * @param tradeType
	 * @return
	 */
	boolean getRiskBlackWhiteByNumAndTradeType(String num,String tradeType);
}
