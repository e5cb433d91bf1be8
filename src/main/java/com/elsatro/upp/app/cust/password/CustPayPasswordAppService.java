package com.elsatro.upp.app.cust.password;

import com.elsatro.upp.entity.cust.CustPayPassWord;

/**
 * 支付密码应用服务类
 */
public interface CustPayPasswordAppService {
	/**
	 * @Description: 添加支付密码
	 * @param entity
	 * @Return: void
	 */
	public void addCustPayPassword(CustPayPassWord entity);
	
	/**
	 * @Description: 更新支付密码
	 * @param entity
	 * @Return: void
	 */
	public void updateCustPayPassword(CustPayPassWord entity);
	
	/**
	 * @Description: 验证个人支付密码
	 * @param custId
	 * @param payPassword
	 * @Return: void
	 */
	public void verifyPersonPayPassword(String custId,String payPassword);
	
	/**
	 * @Description: 验证企业支付密码
	 * @param custId
	 * @param payPassword
	 * @Return: void
	 */
	public void verifyEnterprisePayPassword(String custId,String payPassword);
	
	/**
	 * @Description:根据用户Id查找支付密码
	 * @param custId
	 * @return
	 * @Return: CustPayPassWord
	 */
	public CustPayPassWord findCustPayPassWordByCustId(String custId);
	

	

}
