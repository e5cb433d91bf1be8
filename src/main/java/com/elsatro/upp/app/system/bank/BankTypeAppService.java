/*
 * Declares the contract for bank type records: listing all, lookup by type, filtered search as a
 * full list or as a page, and saving a record with an attachment.
 */
package com.elsatro.upp.app.system.bank;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.bank.BankInfo;
import com.elsatro.upp.entity.bank.search.BankInfoSearch;
import com.elsatro.upp.entity.system.atta.AttaChment;

import java.util.List;

public interface BankTypeAppService extends BaseAppService<BankInfo> {
	
	/**
	 * 查询所有的银行类别信息
	 */
	public List<BankInfo> listAll();
	
	/**
	 * 根据type查询银行类别实体
	 * @param type
	 * @return
	 */
	public BankInfo findByType(String type);
	
	/**
	 * 根据条件查询银行类别信息实体列表
	 * @param bankInfoSearch
	 * @return
	 */
	public List<BankInfo> findBankInfoAll(BankInfoSearch bankInfoSearch);
	
	/**
	 * Paged counterpart of findBankInfoAll: it takes the page object with the same criteria and
	 * returns a ListPage.
	 */
	public ListPage<BankInfo> findBankInfoPage(ListPage<BankInfo> page, BankInfoSearch bankInfoSearch);
	
	/**
	 * 新增或者修改银行类别实体信息
	 * @param bankInfo
	 * @param attachment
	 */
	public void addOrUpdateBankInfo(BankInfo bankInfo, AttaChment attachment);
}
