package com.elsatro.upp.app.cust.base.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.entity.cust.CustBase;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Customers of either type by id; the record comes back as its person or enterprise subclass.
 */
@Service
@Transactional
public class CustBaseSearchAppServiceImpl extends BaseAppServiceImpl<CustBase> implements CustBaseSearchAppService {

	/**
	 * Callers treat a null result as no such customer; the pay password checks compare its type
	 * with PERSON or ENTERPRISE.
	 */
	public CustBase findById(String id) {
		return get(id);
	}
}
