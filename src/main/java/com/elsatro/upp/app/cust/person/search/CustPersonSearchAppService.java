package com.elsatro.upp.app.cust.person.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.cust.CustPayPassWord;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.cust.search.CustPersonInfoSearch;

/**
 * 个人用户查询接口
 */
public interface CustPersonSearchAppService {
	/**
	 * @Description:查询个人用户分页信息
	 * @param personInfoPageList
	 * @param search
	 * @return
	 * @Return: ListPage<CustPersonInfo>
	 */
	public ListPage<CustPersonInfo> findCustPersonInfoPage(
			ListPage<CustPersonInfo> personInfoPageList,
			CustPersonInfoSearch search);
	
	/**
	 * @Description: 根据客户ID查询用户信息
	 * @param id
	 * @return
	 * @Return: CustPersonInfo
	 */
	public CustPersonInfo getCustPersonInfoById(String id);
	
	/**
	 * @Description: 根据客户ID获取支付密码信息
	 * @param custId
	 * @return
	 * @Return: CustPayPassWord
	 */
	public CustPayPassWord findCustPayPassWordByCustId(String custId);
	
	/**
	 * @Description:根据渠道ID查询用户信息
	 * @param chId
	 * @return
	 * @Return: CustPersonInfo
	 */
	public CustPersonInfo getCustPersonInfoByChId(String chId);
}
