package com.elsatro.upp.app.funds;

import com.elsatro.upp.entity.funds.account.AccountTitleElement;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;

import java.util.List;

/**
 * Builds the account title tree from one root, or lists the direct children of one title.
 */
public interface FundsAppService {
	AccountTitleElement createAccountTitleTree();
	List<FundsAccountTitle> getAccountTitleByPrentId(String prentId);
}
