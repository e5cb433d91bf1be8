package com.elsatro.upp.app.risk;

import com.elsatro.upp.entity.risk.RiskParam;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;

/**
 * 集团统一风控交易参数service
 * 
 */
public interface RiskParamAppService {
	/**
	 * 新增风控交易参数
	 * @param riskParam
	 * @param account
	 */
	 void addRiskParam(RiskParam riskParam,LoginAccount account);	 
	 /**
	  * 修改风控交易参数
	  * @param riskParam
	  * @param account
	  */
     void updateRiskParam(RiskParam riskParam,LoginAccount account);
     /**
      * 删除风控交易参数
      * @param id
      * @param account
      */
     void deleteRiskParam(String id,LoginAccount account);
}
