/*
 * Writes FeeInfo records by passing each call straight to the base service's create, update and
 * remove, with no checks of its own.
 */
package com.elsatro.upp.app.fee.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.fee.FeeInfoAppService;
import com.elsatro.upp.entity.fee.FeeInfo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Adds, updates and removes fee records.
 */
@Service
@Transactional
public class FeeInfoAppServiceImpl extends BaseAppServiceImpl<FeeInfo> implements FeeInfoAppService {

	public void addFeeInfo(FeeInfo entity) {
		create(entity);
	}

	public void updateFeeInfo(FeeInfo entity) {
		update(entity);
	}

	public void deleteFeeInfoById(String id) {
		// Removal is by id only; the entity is not loaded here first.
		remove(id);
	}
}
