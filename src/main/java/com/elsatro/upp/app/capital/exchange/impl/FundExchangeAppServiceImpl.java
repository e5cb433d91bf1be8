package com.elsatro.upp.app.capital.exchange.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.exchange.FundExchangeAduitAppSevice;
import com.elsatro.upp.app.capital.exchange.FundExchangeAppService;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.capital.exchange.FundExchangeAduitInfo;
import com.elsatro.upp.entity.capital.exchange.FundExchangeInfo;
import com.elsatro.upp.entity.system.mpAccount.LoginAccount;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.merchant.PayStatus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Fund exchanges (头寸调拨) between two funds accounts: the payment and payee account numbers are
 * funds account ids. A new one is stored with the audit record that it waits for.
 */
@Service
@Transactional
public class FundExchangeAppServiceImpl extends BaseAppServiceImpl<FundExchangeInfo> implements FundExchangeAppService {

	@Autowired
	private FundExchangeAduitAppSevice fundExchangeAduitAppSevice;

	@Autowired
	private FundsAccountAppService fundsAccountAppService;

	/**
	 * Stores the exchange, ENABLE and NO_PAY (both funds accounts must exist, the amount be
	 * positive), and its audit record, applied for by the login account.
	 */
	public void addFundExchangeInfo(FundExchangeInfo fundExchangeInfo, LoginAccount loginAccount) {
		// The login account is required because its login name becomes the audit's applicant. The
		// amount's null check comes before the comparison so a null is never unboxed. Both account
		// numbers are looked up as funds account ids.
		if (loginAccount == null || fundExchangeInfo.getAmount() == null || fundExchangeInfo.getAmount() <= 0
				|| fundsAccountAppService.get(fundExchangeInfo.getPaymentBankNo()) == null
				|| fundsAccountAppService.get(fundExchangeInfo.getPayeeBankNo()) == null) {
			throw new IfpApplicationException("头寸调拨须有申请人，付款、收款资金账户须存在，金额须大于0");
		}
		// Set before the audit is added: addFundExchangeAduitInfo reads the exchange back and
		// refuses one that is not NO_PAY and ENABLE.
		fundExchangeInfo.setPayStatus(PayStatus.NO_PAY);
		fundExchangeInfo.setStatus(Status.ENABLE);
		// Created first so its id exists for the audit's fund id.
		create(fundExchangeInfo);
		FundExchangeAduitInfo aduitInfo = new FundExchangeAduitInfo();
		aduitInfo.setFundId(fundExchangeInfo.getId());
		aduitInfo.setOperationUser(loginAccount.getLoginName());
		aduitInfo.setPaymentBankName(fundExchangeInfo.getPaymentBankName());
		aduitInfo.setPaymentBankNo(fundExchangeInfo.getPaymentBankNo());
		aduitInfo.setPayeeBankName(fundExchangeInfo.getPayeeBankName());
		aduitInfo.setPayeeBankNo(fundExchangeInfo.getPayeeBankNo());
		aduitInfo.setAmount(fundExchangeInfo.getAmount());
		fundExchangeAduitAppSevice.addFundExchangeAduitInfo(aduitInfo);
	}
}
