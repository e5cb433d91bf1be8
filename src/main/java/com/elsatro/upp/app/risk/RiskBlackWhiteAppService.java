package com.elsatro.upp.app.risk;

import com.elsatro.upp.entity.risk.RiskBlackWhite;

/**
 * 集团统一风控黑白名单service
 * 
 */
public interface RiskBlackWhiteAppService {
   /**
    * 新增风控黑白名单
    * @param riskBlackWhite
    */
   void addRiskBlackWhite(RiskBlackWhite riskBlackWhite);  
   /**
    * 删除风控黑白名单
    * @param id
    */
   void deleteRiskBlackWhiteById(String id);  
}
