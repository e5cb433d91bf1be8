package com.elsatro.upp.app.risk.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.risk.RiskMonitorTotal;
import com.elsatro.upp.entity.risk.search.RiskMonitorTotalSearch;

/**
 * 集团统一风控累计限额监控service
 * 
 */
public interface RiskMonitorTotalSearchAppService {
	 /**
	  * 分页查询累计限额监控列表
	  * @param page
	  * @param riskMonitorTotalSearch
	  * @return
	  */
	ListPage<RiskMonitorTotal> findRiskMonitorTotalPage(ListPage<RiskMonitorTotal> page, RiskMonitorTotalSearch riskMonitorTotalSearch);
    /**
     * 根据id获取累计限额监控信息
     * @param id
     * @return
     */
	RiskMonitorTotal getRiskMonitorTotalById(String id);
}
