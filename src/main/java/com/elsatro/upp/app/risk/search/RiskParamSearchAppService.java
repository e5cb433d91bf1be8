package com.elsatro.upp.app.risk.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.risk.RiskParam;
import com.elsatro.upp.entity.risk.search.RiskParamSearch;

/**
 * 集团统一风控交易参数search
 * 
 */
public interface RiskParamSearchAppService {
	/**
	 * 分页查询风控交易参数列表
	 * @param page
	 * @param riskParamSearch
	 * @return
	 */
    ListPage<RiskParam> findRiskParamPage(ListPage<RiskParam> page, RiskParamSearch riskParamSearch); 
    /**
     * 根据id查询风控交易参数信息
     * @param id
     * @return
     */
    RiskParam getRiskParamById(String id);
}
