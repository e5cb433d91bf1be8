package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.enums.basic.AcctSide;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Funds accounts. A customer's accounts are opened under FundsAccount.CUST_TITLE_ID, one per
 * currency; other accounts (the platform's) are stored with create.
 */
@Service
@Transactional
public class FundsAccountAppServiceImpl extends BaseAppServiceImpl<FundsAccount> implements FundsAccountAppService {

	/**
	 * Opens an effective, credit-side account with balance 0 for each currency code; a currency
	 * the customer already has (or one named twice) is refused.
	 */
	public void createFundsAccount(String custId, List<String> currencyCode) {
		// A blank customer or an empty currency list is refused before any account is created.
		if (StringUtils.isBlank(custId) || currencyCode == null || currencyCode.isEmpty()) {
			throw new IfpApplicationException("客户编号和币种不能为空");
		}
		for (String code : currencyCode) {
			// Codes are checked one at a time, so the codes before a refused one have already been
			// created in this call.
			if (StringUtils.isBlank(code) || count("select count(*) from FundsAccount a where a.custId = ? and a.titleId = ?"
					+ " and a.currencyCode = ?", Arrays.asList(custId, FundsAccount.CUST_TITLE_ID, code)) > 0) {
				throw new IfpApplicationException("客户[" + custId + "]的币种[" + code + "]资金账户已存在或币种为空");
			}
			// Customer accounts are credit-side and may not go negative, so post refuses any entry
			// that would take them below 0.
			FundsAccount account = newAccount(custId, FundsAccount.CUST_TITLE_ID, code, AcctSide.CREDIT, false);
			// Starts at 0; post raises the version by 1 for every entry on the account.
			account.setVersion(0L);
			create(account);
		}
	}

	/** A new account, EFFCTIVE and ALL_PERMIT with a balance of 0, of the customer under the title in the currency. */
	static FundsAccount newAccount(String custId, String titleId, String currency, AcctSide side, boolean negative) {
		FundsAccount account = new FundsAccount();
		account.setCustId(custId);
		account.setTitleId(titleId);
		account.setCurrencyCode(currency);
		account.setAcctSide(side);
		account.setStatus(FundsAccount.Status.EFFCTIVE);
		account.setAcctType(FundsAccount.AcctType.ALL_PERMIT);
		account.setBalance(0L);
		account.setIsNegAtive(negative);
		return account;
	}
}
