package com.elsatro.upp.app.channel.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.search.ProductFeeRuleDetailSearchAppService;
import com.elsatro.upp.entity.channel.ProductFeeRuleDetailInfo;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The tiers of one product fee rule, by their lower bound.
 */
@Service
@Transactional
public class ProductFeeRuleDetailSearchAppServiceImpl extends BaseAppServiceImpl<ProductFeeRuleDetailInfo>
		implements ProductFeeRuleDetailSearchAppService {

	/**
	 * Tiers come sorted by ascending segMin, so a caller walking the list meets the lowest lower
	 * bound first, for example bounds 0, 100 and 500 in that order.
	 */
	public List<ProductFeeRuleDetailInfo> findProductFeeRuleDetailInfo(String productFeeRuleId) {
		return listByHql("from ProductFeeRuleDetailInfo d where d.ruleId = ? order by d.segMin",
				Arrays.asList(productFeeRuleId));
	}
}
