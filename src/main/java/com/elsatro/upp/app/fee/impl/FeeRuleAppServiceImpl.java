package com.elsatro.upp.app.fee.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.fee.FeeRuleAppService;
import com.elsatro.upp.entity.fee.FeeRule;
import com.elsatro.upp.entity.fee.FeeRuleDetail;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fee rules: a rule is saved with its details, which replace the stored ones; a rule is removed
 * with its details.
 */
@Service
@Transactional
public class FeeRuleAppServiceImpl extends BaseAppServiceImpl<FeeRule> implements FeeRuleAppService {

	public void addOrUpdateFeeRule(FeeRule rule, List<FeeRuleDetail> details) {
		// The rule is saved first so that a new rule has its id before the details are tied to it.
		save(rule);
		// All stored details are deleted, so those left out of the list are dropped; an empty list
		// leaves the rule with no details.
		removeDetails(rule.getId());
		for (FeeRuleDetail detail : details) {
			detail.setRuleId(rule.getId());
			insert(detail);
		}
	}

	public void DeleteFeeRule(String id) {
		// Details go first because they refer to the rule by ruleId.
		removeDetails(id);
		remove(id);
	}

	private void removeDetails(String ruleId) {
		createQuery("delete from FeeRuleDetail d where d.ruleId = ?", Arrays.asList(ruleId)).executeUpdate();
	}
}
