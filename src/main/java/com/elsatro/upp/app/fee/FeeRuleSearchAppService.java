package com.elsatro.upp.app.fee;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.fee.FeeRule;
import com.elsatro.upp.entity.fee.FeeRuleDetail;
import com.elsatro.upp.entity.fee.search.FeeRuleSearch;

import java.util.List;

/**
 * Fee rule lookups by id, customer, merchant pair, or customer type with trade type.
 */
public interface FeeRuleSearchAppService {
	

	/**
	 * @Description: 根据id获取收费规则
	 * @param id
	 * @return
	 * @Return: FeeRule
	 */
	FeeRule getFeeRuleById(String id);
	
	/**
	 * @Description: 根据用户id获取收费规则
	 * @param custId
	 * @return
	 * @Return: List<FeeRule>
	 */
	List<FeeRule> findFeeRuleByCustId(String custId);
	
	/**
	 * @Description:根据收费规则id查找收费规则详情
	 * @param feeRuleId
	 * @return
	 * @Return: List<FeeRuleDetail>
	 */
	List<FeeRuleDetail> findFeeRuleDetailByRuleId(String feeRuleId);
	
	
	/**
	 * @Description: 分页查询收费规则
	 * @param ruleSearchPage
	 * @param search
	 * @return
	 * @Return: ListPage<FeeRule>
	 */
	public ListPage<FeeRule> findFeeRulePage(ListPage<FeeRule> ruleSearchPage, FeeRuleSearch search);
	

	/**
	 * @Description: 根据商户编号和父商户编号获取收费规则
	 * @param merchantNo
	 * @param parentMerchantNo
	 * @return
	 * @Return: List<FeeRule>
	 */
	List<FeeRule> findFeeRuleByMerchantIdAndParentMerchantId(String merchantNo,
			String parentMerchantNo);



	/**
	 * 根据收费属性和交易类型获取费用规则信息
	 * @param custType
	 * @param tradeType
	 * @return
	 */
	FeeRule findFeeRuleByGlobalAndTradeType(String custType,
			String tradeType);



}
