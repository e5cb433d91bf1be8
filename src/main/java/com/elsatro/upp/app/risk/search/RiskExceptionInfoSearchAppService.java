package com.elsatro.upp.app.risk.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.risk.RiskExceptionInfo;
import com.elsatro.upp.entity.risk.search.RiskExceptionInfoSearch;

/**
 * 集团统一风控异常交易查询service
 * 
 */
public interface RiskExceptionInfoSearchAppService {
	/**
	   * 分页查询风控异常交易查询列表
	   * @param page
	   * @param riskExceptionInfoSearch
	   * @return
	   */
	ListPage<RiskExceptionInfo> findRiskExceptionInfoPage(ListPage<RiskExceptionInfo> page, RiskExceptionInfoSearch riskExceptionInfoSearch); 
     /**
      * 根据id查询风控异常交易查询信息
      * @param id
      * @return
      */
	RiskExceptionInfo getRiskExceptionById(String id);
	/**
	 * 获取异常交易金额总计
	 * @return
	 */
	String getAmountSum();
}
