package com.elsatro.upp.app.fee;

import com.elsatro.upp.entity.fee.FeeInfo;

/**
 * Write operations on fee records; reads are in the separate search service.
 */
public interface FeeInfoAppService {
	
	/**
	 * @Description: 添加费用信息
	 * @param entity
	 * @Return: void
	 */
	public void addFeeInfo(FeeInfo entity);
	
	
	
	/**
	 * @Description: 更新费用信息
	 * @param entity
	 * @Return: void
	 */
	public void updateFeeInfo(FeeInfo entity);
	
	
	
	/**
	 * @Description: 根据id删除费用信息
	 * @param id
	 * @Return: void
	 */
	public void deleteFeeInfoById(String id);
	
	

	

	
	

}
