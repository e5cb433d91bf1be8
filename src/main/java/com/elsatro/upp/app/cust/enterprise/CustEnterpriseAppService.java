/*
 * Extends the generic BaseAppService for CustEnterpriseInfo with enterprise operations: activating
 * one id or a list of ids, creating or updating a record, opening an account together with a
 * MsgRouteInform, and a combined freeze-or-activate call.
 */
package com.elsatro.upp.app.cust.enterprise;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.cust.CustEnterpriseInfo;
import com.elsatro.upp.entity.system.route.MsgRouteInform;

import java.util.List;

/**
 * 企业信息应用服务类
 */
public interface CustEnterpriseAppService extends BaseAppService<CustEnterpriseInfo>{
	/**
	 * 批量激活企业
	 * @param idList
	 */
	public void activatEnterpriseList(List<String> idList);
	
	/**
	 * 企业激活(修改激活状态)
	 * @param entId
	 */
	public void activatEnterprise(String entId);
	
	/**
	 * @Description: 创建或编辑企业信息
	 * @param entity
	 */
	CustEnterpriseInfo createOrUpdateCustEnterprise(CustEnterpriseInfo entity);

	/**
	 * 创建企业开户
	 * @param entity
	 * @param msgRouteInform
	 */
	public CustEnterpriseInfo createCustEnterpriseOpean(CustEnterpriseInfo entity,
			MsgRouteInform msgRouteInform);

	/**
	 * Takes only the enterprise id, with no target state, and returns nothing.
	 */
	public void frozenOrActivateEterprise(String id);

}
