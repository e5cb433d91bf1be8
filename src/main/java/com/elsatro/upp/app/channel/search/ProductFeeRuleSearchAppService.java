/*
 * Declares one query that returns the product fee rules listed under a given product id.
 */
package com.elsatro.upp.app.channel.search;

import com.elsatro.upp.entity.channel.ProductFeeRuleInfo;

import java.util.List;

public interface ProductFeeRuleSearchAppService {
	
	List<ProductFeeRuleInfo> findProductFeeRuleInfoByProductId(String productId);

}
