/*
 * Query contract for account titles: a paged search filtered by a FundsAccountTitleSearch object,
 * a lookup by id, and the titles found under a given parent id.
 */
package com.elsatro.upp.app.funds.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.entity.funds.account.search.FundsAccountTitleSearch;

import java.util.List;

public interface FundsAccountTitleSearchAppService {
	
	public ListPage<FundsAccountTitle> findFundsAccountTitlePage(ListPage<FundsAccountTitle> listPage,FundsAccountTitleSearch fundsAccountTitleSearch);
	
	FundsAccountTitle getFundsAccountTitleById(String id);

	/**
	 * Returns a plain List rather than a ListPage, so these results carry no paging.
	 */
	public List<FundsAccountTitle> getAccountTitleByPrentId(String id);
}
