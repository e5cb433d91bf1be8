package com.elsatro.upp.app.cust.person;

import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustPersonInfo;

/**  
 * 个人用户应用服务类  
 *  
 * @ClassName:  CustPersonAppService   
 */  
public interface CustPersonAppService {
	
	/**
	 * 修改个人密码信息
	 * @param chIdNo
	 * @param payPassword 支付密码
	 * @throws IfpApplicationException 
	 * @Return: void
	 */
	public void updatePayPassWord(String chIdNo, String payPassword) throws IfpApplicationException;
	
	/**
	 * 修改小额免密状态
	 * @param custId
	 * @param smallNosecrectStatus
	 * @throws IfpApplicationException 
	 */
	public void updateSmallNosecrectStatusByCustId(String custId,
			String smallNosecrectStatus) throws IfpApplicationException;

	/**
	 * 注册验证身份证唯一性
	 * @param chNo
	 * @return
	 */
	CustPersonInfo findCHNO(String chNo);
}
