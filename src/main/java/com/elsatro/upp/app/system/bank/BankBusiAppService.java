/*
 * Declares the service contract for bank-supported business records: creating or updating a single
 * record, a paged search by criteria, and lookup by id.
 */
package com.elsatro.upp.app.system.bank;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.bank.BankBusiInfo;
import com.elsatro.upp.entity.bank.search.BankBusiInfoSearch;

/**
 * The type argument binds every inherited BaseAppService operation to BankBusiInfo entities.
 */
public interface BankBusiAppService extends BaseAppService<BankBusiInfo> {
	
	/**
	 * 新增或修改单个银行支持业务信息
	 * @param bankBusiInfo
	 */
	public void addOrUpdateBankBusiInfo(BankBusiInfo bankBusiInfo);
	
	/**
	 * 根据条件进行分页查询银行支持业务信息列表
	 * @param page
	 * @param bankBusiInfoSearch
	 * @return
	 */
	public ListPage<BankBusiInfo> findBankBusiInfoPage(ListPage<BankBusiInfo> page, BankBusiInfoSearch bankBusiInfoSearch);

	/**
	 * 根据id获得银行支持的业务信息实体
	 * @param bankBusiInfoId
	 * @return
	 */
	public BankBusiInfo getBankBusiInfoById(String bankBusiInfoId);
}
