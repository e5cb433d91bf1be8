package com.elsatro.upp.app.risk.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.risk.RiskManageAdultInfo;
import com.elsatro.upp.entity.risk.search.RiskManageAdultInfoSearch;

/**
 * 集团统一风控商户备付金价格维护search
 * 
 */
public interface RiskManageAdultInfoSearchAppService {
	/**
	   * 分页查询商户备付金价格列表
	   * @param page
	   * @param riskManageAdultInfoSearch
	   * @return
	   */
	ListPage<RiskManageAdultInfo> findRiskManageAdultInfoPage(ListPage<RiskManageAdultInfo> page, RiskManageAdultInfoSearch riskManageAdultInfoSearch);
    //根据id获取商户备付金信息
	RiskManageAdultInfo getRiskManageAdultInfoById(String id);

}
