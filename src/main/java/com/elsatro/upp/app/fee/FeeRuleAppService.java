package com.elsatro.upp.app.fee;

import com.elsatro.upp.entity.fee.FeeRule;
import com.elsatro.upp.entity.fee.FeeRuleDetail;

import java.util.List;

/**  
 * 费用规则应用服务类  
 *  
 * @ClassName: FeeRuleAppService   
 */  
public interface FeeRuleAppService {
	
	/**
	 * 创建或者更新收费规则
	 * @param rule
	 * @param details
	 * @Return: void
	 */
	public void addOrUpdateFeeRule(FeeRule rule,List<FeeRuleDetail> details);
	
	/**
	 * 删除费用规则
	 * @param id 费用规则id
	 * @Return: void
	 */
	public void DeleteFeeRule(String id);
}
