package com.elsatro.upp.app.risk.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.risk.RiskMonitorSingle;
import com.elsatro.upp.entity.risk.search.RiskMonitorSingleSearch;

/**
 * 集团统一风控单笔限额监控service
 * 
 */
public interface RiskMonitorSingleSearchAppService {
	  /**
	   * 分页查询单笔限额监控列表
	   * @param page
	   * @param riskMonitorSingleSearch
	   * @return
	   */
	ListPage<RiskMonitorSingle> findRiskMonitorSinglePage(ListPage<RiskMonitorSingle> page, RiskMonitorSingleSearch riskMonitorSingleSearch);
     /**
      * 根据id获取单笔限额监控信息
      * @param id
      * @return
      */
	RiskMonitorSingle getRiskMonitorSingleById(String id);
}
