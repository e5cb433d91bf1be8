/*
 * Looks up the fee rules attached to one channel product, using the base service's HQL listing on
 * ProductFeeRuleInfo.
 */
package com.elsatro.upp.app.channel.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.search.ProductFeeRuleSearchAppService;
import com.elsatro.upp.entity.channel.ProductFeeRuleInfo;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The fee rules of one channel product.
 */
@Service
@Transactional
public class ProductFeeRuleSearchAppServiceImpl extends BaseAppServiceImpl<ProductFeeRuleInfo>
		implements ProductFeeRuleSearchAppService {

	public List<ProductFeeRuleInfo> findProductFeeRuleInfoByProductId(String productId) {
		// productId binds to the only positional ?, and rows come back in ascending createdTime,
		// so the oldest rule is first.
		return listByHql("from ProductFeeRuleInfo r where r.productId = ? order by r.createdTime",
				Arrays.asList(productId));
	}
}
