package com.elsatro.upp.app.fee.detail;

import com.elsatro.upp.entity.fee.FeeRuleDetail;

/**  
 * 费用规则明细查询接口  
 *  
 * @ClassName: FeeRuleDetailSearchAppService   
 */  
public interface FeeRuleDetailSearchAppService {
	
	/**
	 * 根据id获取费用规则明细对象
	 * @param id 费用规则明细id
	 * @return 
	 * @Return: FeeRuleDetail
	 */
	public FeeRuleDetail getFeeRuleDetailById(String id);
}
