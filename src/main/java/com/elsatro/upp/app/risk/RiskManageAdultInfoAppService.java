package com.elsatro.upp.app.risk;

import com.elsatro.upp.entity.risk.RiskManageAdultInfo;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.enums.basic.AuditStatus;

/**
 * 集团统一风控商户备付金价格维护service
 * 
 */
public interface RiskManageAdultInfoAppService {
	 /**
	  * 修改商户备付金交易管控
	  * @param riskManageAdultInfo
	  * @param account
	  * @param auditStatus
	  */
     void updateRiskManageAdult(RiskManageAdultInfo riskManageAdultInfo,LoginAccount account,AuditStatus auditStatus);	 
}
