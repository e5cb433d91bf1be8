/*
 * Looks up a merchant's contract file rows by merchant id, using HQL run through the inherited
 * listByHql.
 */
package com.elsatro.upp.app.merchant.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.merchant.search.MerchantBookSearchAppService;
import com.elsatro.upp.entity.merchant.MerchantBookInfo;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A merchant's contract files (one MerchantBookInfo per book type).
 */
@Service
@Transactional
public class MerchantBookSearchAppServiceImpl extends BaseAppServiceImpl<MerchantBookInfo> implements MerchantBookSearchAppService {

	public List<MerchantBookInfo> getMerchantBookInfoByMerchantId(String merchantId) {
		// Sorting by bookType returns a merchant's books in one fixed order, one row per type.
		return listByHql("from MerchantBookInfo b where b.merchantId = ? order by b.bookType", Arrays.asList(merchantId));
	}
}
