package com.elsatro.upp.app.funds;

import com.elsatro.upp.entity.funds.account.AccountTitleElement;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.entity.trademanger.pay.PayBill;

import java.util.List;

/**
 * Builds the account title tree from one root, or lists the direct children of one title.
 */
public interface FundsAppService {
	AccountTitleElement createAccountTitleTree();
	List<FundsAccountTitle> getAccountTitleByPrentId(String prentId);

	/**
	 * 记账: the one place that books. The AcctRule of the bill's bizType and tradeStep (exactly one
	 * must exist) gives, by its AcctRuleDetails in sequence, one entry pair each: a PayDetail and
	 * two AcctEntry rows, the debit on the detail's debit side and the credit on its credit side,
	 * each moving its account's balance (a debit raises an account of acctSide DEBIT and lowers one
	 * of acctSide CREDIT; a credit the reverse).
	 * A side's account: PAYER the payer's account, PAYEE the payee's; PLATFORM (or a null side, or
	 * a PAYER/PAYEE whose account is null) the platform's account (custId
	 * FundsAccount.PLATFORM_CUST_ID) under the detail's title, in the currency of the payer's (else
	 * the payee's) account, else FundsAccount.DEFAULT_CURRENCY; payer and payee share a currency.
	 * The platform's account in another currency is opened, like its CNY one, where it is missing.
	 * An AMOUNT detail books the bill's totalAmount, a FEE detail the fee; a null or zero amount
	 * books nothing, a negative one is refused.
	 * The bill is stored here when new (blank id), its acctDate defaulting to today and its status
	 * to SUCCESS, its totalCount the number of pairs booked; a stored bill is used as it is.
	 * A balance that would go below zero on an account that may not be negative throws
	 * BookingBalanceNotEnoughException; a missing rule or account, an account not EFFCTIVE or not
	 * permitting the side throws BookingBusiHandlerErrorException; either marks the caller's
	 * transaction rollback-only, so nothing of the booking (nor of the caller's work) is kept.
	 *
	 * @param payBill the bill: bizType, tradeStep, orderType, reconStatus, orderId, totalAmount (fen)
	 * @param payerAcctId funds account id of the PAYER side, or null
	 * @param payeeAcctId funds account id of the PAYEE side, or null
	 * @param fee amount (fen) of the FEE details, or null
	 * @return the stored bill
	 */
	PayBill booking(PayBill payBill, String payerAcctId, String payeeAcctId, Long fee);
}
