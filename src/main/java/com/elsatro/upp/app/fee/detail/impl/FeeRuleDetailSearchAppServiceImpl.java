/*
 * Returns a single fee rule detail by its id, straight from the base service's get on
 * FeeRuleDetail.
 */
package com.elsatro.upp.app.fee.detail.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.fee.detail.FeeRuleDetailSearchAppService;
import com.elsatro.upp.entity.fee.FeeRuleDetail;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fee rule details by id.
 */
@Service
@Transactional
public class FeeRuleDetailSearchAppServiceImpl extends BaseAppServiceImpl<FeeRuleDetail>
		implements FeeRuleDetailSearchAppService {

	public FeeRuleDetail getFeeRuleDetailById(String id) {
		// FeeRuleSearchAppServiceImpl lists all of a rule's details; this reads just one.
		return get(id);
	}
}
