package com.elsatro.upp.app.cust.base;

import com.elsatro.upp.entity.cust.CustBase;

/**
 * 客户查询接口
 */
public interface CustBaseSearchAppService {
	
	/**
	 * @Description: 根据客户ID查询客户信息
	 * @param id
	 * @return
	 * @Return: CustBase
	 */
	public CustBase findById(String id);
}
