/*
 * Manages bank types, whose id is the bank type, and their logos: searches build HQL from the
 * search plus a created-time period into a caller's parameter list, and saving a bank may also
 * copy its logo file into FilePathConstants.UPP_BANKLOGO_UPLOAD and link it as an attachment keyed
 * by the bank type through AttaChmentAppService.
 */
package com.elsatro.upp.app.system.bank.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.system.atta.AttaChmentAppService;
import com.elsatro.upp.app.system.bank.BankTypeAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.FilePathConstants;
import com.elsatro.upp.entity.bank.BankInfo;
import com.elsatro.upp.entity.bank.search.BankInfoSearch;
import com.elsatro.upp.entity.system.atta.AttaChment;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Bank types (keyed by bank type), each with its logo stored as an attachment under
 * FilePathConstants.UPP_BANKLOGO_UPLOAD.
 */
@Service
@Transactional
public class BankTypeAppServiceImpl extends BaseAppServiceImpl<BankInfo> implements BankTypeAppService {

	@Autowired
	private AttaChmentAppService attaChmentAppService;

	public List<BankInfo> listAll() {
		return listByHql("from BankInfo b order by b.bankType", new ArrayList<Object>());
	}

	public BankInfo findByType(String type) {
		// The bank type is the entity's id, so get finds the bank by it.
		return get(type);
	}

	public List<BankInfo> findBankInfoAll(BankInfoSearch bankInfoSearch) {
		List<Object> params = new ArrayList<Object>();
		// searchHql fills params as it builds the query, so the same list goes on to listByHql.
		return listByHql(searchHql(bankInfoSearch, params), params);
	}

	public ListPage<BankInfo> findBankInfoPage(ListPage<BankInfo> page, BankInfoSearch bankInfoSearch) {
		List<Object> params = new ArrayList<Object>();
		return listByHql(page, searchHql(bankInfoSearch, params), params);
	}

	/**
	 * Saves the bank; an attachment given with it (its file name the path of the uploaded logo)
	 * is copied into the bank logo folder and linked to the bank by its bank type.
	 */
	public void addOrUpdateBankInfo(BankInfo bankInfo, AttaChment attachment) {
		// The bank is saved first, so a failed logo copy below throws only after the save call.
		save(bankInfo);
		if (attachment == null) {
			return;
		}
		File source = new File(attachment.getFileName());
		// The copy is named by the bank type and the source's own name: for type ICBC and source
		// /tmp/logo.png the target is ICBC_logo.png in the logo folder.
		File target = new File(FilePathConstants.UPP_BANKLOGO_UPLOAD, bankInfo.getBankType() + "_" + source.getName());
		try {
			FileUtils.copyFile(source, target);
		} catch (IOException e) {
			throw new IfpApplicationException("银行logo保存失败: " + e.getMessage(), e);
		}
		// A bank that already has a logo attachment keeps that record: it is reused with the new
		// path, and only a bank without one gets the given attachment inserted.
		AttaChment stored = attaChmentAppService.getAttaChmentByAssociationNo(bankInfo.getBankType());
		if (stored != null) {
			attachment = stored;
		}
		attachment.setAssociationNo(bankInfo.getBankType());
		attachment.setFileName(target.getPath());
		if (stored == null) {
			insert(attachment);
		}
	}

	@SuppressWarnings("unchecked")
	private String searchHql(BankInfoSearch search, List<Object> params) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "b");
		params.addAll((List<Object>) map.get("PARAMETER"));
		return "from BankInfo b " + map.get("HQL") + periodHql("b.createdTime", search.getCreatedTime(), params)
				+ " order by b.bankType";
	}
}
