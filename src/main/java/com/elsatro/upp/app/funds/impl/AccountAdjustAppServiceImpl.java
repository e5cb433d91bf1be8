package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.AccountAdjustAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.util.MoneyUtils;

import java.util.UUID;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调账: books an ADJUST bill (rule ADJUST/SUCCESS) with the account as PAYER (debit) or PAYEE
 * (credit); the rule's other side, without an account given, falls to the platform's account under
 * the rule's title.
 */
@Service
@Transactional
public class AccountAdjustAppServiceImpl extends BaseAppServiceImpl<FundsAccount> implements AccountAdjustAppService {

	@Autowired
	private FundsAppService fundsAppService;

	/**
	 * @param adjustType AcctSide name: DEBIT or CREDIT
	 * @param amount yuan, more than 0
	 * @param auditStatus not used
	 */
	public void adjust(String accountId, String adjustType, String amount, Long auditStatus) {
		// EnumUtils.getEnum gives null for a null or unknown name; the check below refuses it.
		AcctSide side = EnumUtils.getEnum(AcctSide.class, adjustType);
		// Converts yuan text to fen; the check below refuses a null or non-positive result.
		Long fen = MoneyUtils.moneyYConversionF(amount);
		// The account must exist, the direction must be DEBIT or CREDIT, and the amount must be at
		// least 1 fen.
		if (get(accountId) == null || side == null || fen == null || fen <= 0) {
			throw new IfpApplicationException("调账参数有误: 账户[" + accountId + "]、方向[" + adjustType + "]、金额["
					+ amount + "]");
		}
		// The bill number is "ADJ" followed by the 32 hex digits of a random UUID with its dashes
		// removed, 35 characters in all.
		PayBill bill = new PayBill(BizType.ADJUST, TradeStep.SUCCESS, PayBill.OrderType.ADJUST, PayBill.ReconStatus.NONEED,
				"ADJ" + UUID.randomUUID().toString().replace("-", ""), fen);
		// DEBIT books the account as payer and CREDIT as payee. The fee is null, so booking skips
		// any FEE detail of the rule.
		if (side == AcctSide.DEBIT) {
			fundsAppService.booking(bill, accountId, null, null);
		} else {
			fundsAppService.booking(bill, null, accountId, null);
		}
	}
}
