/*
 * Declares one query that returns the detail rows belonging to a given product fee rule id.
 */
package com.elsatro.upp.app.channel.search;

import com.elsatro.upp.entity.channel.ProductFeeRuleDetailInfo;

import java.util.List;

public interface ProductFeeRuleDetailSearchAppService {
	
	List<ProductFeeRuleDetailInfo> findProductFeeRuleDetailInfo(String productFeeRuleId);

}
