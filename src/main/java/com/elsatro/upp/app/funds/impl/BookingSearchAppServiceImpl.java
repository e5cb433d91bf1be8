/*
 * Hands the lookup of the titles under a parent title to FundsAccountTitleSearchAppService and
 * adds nothing of its own.
 */
package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.funds.BookingSearchAppService;
import com.elsatro.upp.app.funds.search.FundsAccountTitleSearchAppService;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The titles under a parent title, as FundsAccountTitleSearchAppService lists them.
 */
@Service
@Transactional
public class BookingSearchAppServiceImpl implements BookingSearchAppService {

	@Autowired
	private FundsAccountTitleSearchAppService fundsAccountTitleSearchAppService;

	/**
	 * The parent id is passed on as given. What a null or unknown id returns is left to the search
	 * service.
	 */
	public List<FundsAccountTitle> getAccountTitleByPrentId(String prentId) {
		return fundsAccountTitleSearchAppService.getAccountTitleByPrentId(prentId);
	}
}
