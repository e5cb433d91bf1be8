/*
 * Builds the account title tree and books bills. Booking looks up the single rule for the bill's
 * business type and trade step and walks its details in sequence. For each detail with a nonzero
 * amount it picks a debit and a credit account: the given payer or payee, or else the platform's
 * account under the detail's title, opened on demand in a new currency from its default-currency
 * twin. It then stores a PayDetail and posts one AcctEntry to each side. Posting locks the
 * account, checks its status and permitted sides, moves the balance and raises the version.
 */
package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountTitleSearchAppService;
import com.elsatro.upp.common.exception.booking.BookingBalanceNotEnoughException;
import com.elsatro.upp.common.exception.booking.BookingBusiHandlerErrorException;
import com.elsatro.upp.entity.funds.account.AccountTitleElement;
import com.elsatro.upp.entity.funds.account.AccountTitleTree;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.entity.funds.entry.AcctEntry;
import com.elsatro.upp.entity.funds.rule.AcctRule;
import com.elsatro.upp.entity.funds.rule.AcctRuleDetail;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.pay.PayDetail;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.AcctType;
import com.elsatro.upp.enums.basic.BookAcctType;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The account title tree, and booking: the one place where entries are written and funds
 * accounts' balances move (see FundsAppService.booking).
 */
@Service
@Transactional
public class FundsAppServiceImpl extends BaseAppServiceImpl<AcctEntry> implements FundsAppService {

	@Autowired
	private FundsAccountTitleSearchAppService fundsAccountTitleSearchAppService;

	@Autowired
	private FundsAccountAppService fundsAccountAppService;

	/**
	 * The root (no title of its own) holds the titles without a parent, each holding its children
	 * down to the leaves.
	 */
	public AccountTitleElement createAccountTitleTree() {
		AccountTitleTree root = new AccountTitleTree();
		root.setRoot(true);
		root.setName("会计科目");
		addChildren(root);
		return root;
	}

	/**
	 * Depth first: the node loads its own children by its id, then each child does the same, with
	 * one query per node. The recursion ends at nodes whose loaded child list is empty.
	 */
	private void addChildren(AccountTitleElement node) {
		node.findAcctTitleChildren(fundsAccountTitleSearchAppService, node.getId());
		for (AccountTitleElement child : node.getChildern()) {
			addChildren(child);
		}
	}

	public List<FundsAccountTitle> getAccountTitleByPrentId(String prentId) {
		return fundsAccountTitleSearchAppService.getAccountTitleByPrentId(prentId);
	}

	public PayBill booking(PayBill payBill, String payerAcctId, String payeeAcctId, Long fee) {
		List<AcctRule> rules = listByHql("from AcctRule r where r.bizType = ? and r.tradeStep = ?", Arrays.asList(
				payBill.getBizType() == null ? null : payBill.getBizType().name(),
				payBill.getTradeStep() == null ? null : payBill.getTradeStep().name()));
		// A null business type or trade step is passed as null, and HQL equality with null matches
		// no rule, so such a bill fails here.
		if (rules.size() != 1) {
			throw new BookingBusiHandlerErrorException("业务[" + payBill.getBizType() + "/" + payBill.getTradeStep()
					+ "]的记账规则有" + rules.size() + "条，须有且只有一条");
		}
		List<AcctRuleDetail> details = listByHql("from AcctRuleDetail d where d.ruleId = ? order by d.sequence",
				Arrays.asList(rules.get(0).getId()));
		FundsAccount payer = account(payerAcctId);
		FundsAccount payee = account(payeeAcctId);
		// The currency comes from the payer, else the payee, else the default. Platform accounts
		// are then looked up in that currency.
		String currency = payer != null ? payer.getCurrencyCode()
				: payee != null ? payee.getCurrencyCode() : FundsAccount.DEFAULT_CURRENCY;
		if (payer != null && payee != null && !StringUtils.equals(currency, payee.getCurrencyCode())) {
			throw new BookingBusiHandlerErrorException("付款方、收款方资金账户的币种不同");
		}
		// Counts the details that will post, choosing amounts the same way as the loop below, so
		// totalCount equals the number of PayDetail rows written. Example: one non-FEE detail with
		// total 1000 and one FEE detail with fee null gives 1.
		long pairs = 0;
		for (AcctRuleDetail rule : details) {
			Long amount = AcctType.FEE.equals(rule.getType()) ? fee : payBill.getTotalAmount();
			pairs += amount == null || amount == 0 ? 0 : 1;
		}
		// Only a bill not yet stored gets these defaults and is inserted: today's date as
		// yyyyMMdd, SUCCESS status, empty error text, and the business type's value as
		// description. getBizType is non-null here, because a null type would have found no rule.
		if (payBill.isInsert()) {
			payBill.setAcctDate(StringUtils.defaultIfBlank(payBill.getAcctDate(),
					new SimpleDateFormat("yyyyMMdd").format(new Date())));
			payBill.setStatus(payBill.getStatus() == null ? PayBill.Status.SUCCESS : payBill.getStatus());
			payBill.setErrMsg(StringUtils.defaultString(payBill.getErrMsg()));
			payBill.setDescription(StringUtils.defaultIfBlank(payBill.getDescription(), payBill.getBizType().getValue()));
			payBill.setTotalCount(pairs);
			insert(payBill);
		}
		// The bill is inserted first because each PayDetail and AcctEntry carries its id.
		for (AcctRuleDetail rule : details) {
			Long amount = AcctType.FEE.equals(rule.getType()) ? fee : payBill.getTotalAmount();
			if (amount == null || amount == 0) {
				continue;
			} else if (amount < 0) {
				throw new BookingBusiHandlerErrorException("记账金额不能为负数: " + amount);
			}
			// Each side is resolved on its own. In an adjustment, for example, the payer fills the
			// PAYER side and the other side falls to the platform account under that side's title.
			FundsAccount debit = side(rule.getDebitType(), rule.getDebitTitle(), payer, payee, currency);
			FundsAccount credit = side(rule.getCreditType(), rule.getCreditTitle(), payer, payee, currency);
			PayDetail detail = new PayDetail();
			detail.setPayId(payBill.getId());
			detail.setSequence(rule.getSequence());
			detail.setType(rule.getType());
			detail.setAmount(amount);
			detail.setDebitAcctId(debit.getId());
			detail.setDebitTitleId(debit.getTitleId());
			detail.setDebitCustId(debit.getCustId());
			detail.setCreditAcctId(credit.getId());
			detail.setCreditTitleId(credit.getTitleId());
			detail.setCreditCustId(credit.getCustId());
			detail.setDescription(rule.getDescription());
			// Inserted before the two postings so that each entry can carry its id in payDetailId.
			insert(detail);
			post(payBill, detail, debit, AcctSide.DEBIT);
			post(payBill, detail, credit, AcctSide.CREDIT);
		}
		return payBill;
	}

	/**
	 * A null id means that party is absent and gives null. A non-null id that finds no account
	 * fails the booking.
	 */
	private FundsAccount account(String id) {
		FundsAccount account = id == null ? null : fundsAccountAppService.get(id);
		if (id != null && account == null) {
			throw new BookingBusiHandlerErrorException("资金账户[" + id + "]不存在");
		}
		return account;
	}

	/**
	 * A PAYER or PAYEE type returns the given account when there is one. Any other type, or a
	 * missing party, falls to the platform's account under titleId in the currency.
	 */
	private FundsAccount side(BookAcctType type, String titleId, FundsAccount payer, FundsAccount payee, String currency) {
		FundsAccount given = BookAcctType.PAYER.equals(type) ? payer : BookAcctType.PAYEE.equals(type) ? payee : null;
		if (given != null) {
			return given;
		}
		List<FundsAccount> platform = listByHql("from FundsAccount a where a.custId = ? and a.titleId = ?"
				+ " and a.currencyCode = ?", Arrays.asList(FundsAccount.PLATFORM_CUST_ID, titleId, currency));
		// If none exists in a non-default currency, the default-currency account under the same
		// title is resolved by one recursive call, which cannot recurse again, and a twin is
		// opened from it. In the default currency nothing is opened, so a missing account fails
		// below.
		if (platform.isEmpty() && !FundsAccount.DEFAULT_CURRENCY.equals(currency)) {
			platform = Arrays.asList(openPlatform(side(type, titleId, null, null, FundsAccount.DEFAULT_CURRENCY), currency));
		}
		if (platform.size() != 1) {
			throw new BookingBusiHandlerErrorException("平台科目[" + titleId + "]的" + currency + "资金账户有" + platform.size()
					+ "个，须有且只有一个");
		}
		return platform.get(0);
	}

	/** The platform's account in the currency under the CNY account's title, opened as FundsDataInitializer opens the CNY ones. */
	private FundsAccount openPlatform(FundsAccount cny, String currency) {
		// Same title and side as the default-currency account, balance 0, and a negative balance
		// allowed.
		FundsAccount account = FundsAccountAppServiceImpl.newAccount(FundsAccount.PLATFORM_CUST_ID, cny.getTitleId(), currency,
				cny.getAcctSide(), true);
		fundsAccountAppService.create(account);
		return account;
	}

	/** One entry: checks the account may take it, moves its balance and stores the entry. */
	private void post(PayBill payBill, PayDetail detail, FundsAccount unlocked, AcctSide side) {
		// Locked read, so the permission check, balance check and update below are all made on the
		// account as locked.
		FundsAccount account = fundsAccountAppService.getWithLock(unlocked.getId());
		getSession().refresh(account); // it may have been read unlocked earlier: take its balance under the lock
		FundsAccount.AcctType type = account.getAcctType();
		if (!FundsAccount.Status.EFFCTIVE.equals(account.getStatus()) || FundsAccount.AcctType.NOT_PERMIT.equals(type)
				|| FundsAccount.AcctType.ONLY_DEBIT.equals(type) && side == AcctSide.CREDIT
				|| FundsAccount.AcctType.ONLY_CREDIT.equals(type) && side == AcctSide.DEBIT) {
			throw new BookingBusiHandlerErrorException("资金账户[" + account.getId() + "]状态为" + account.getStatus()
					+ "、借贷类型为" + type + "，不能" + side.getValue() + "记");
		}
		// The amount is added when the posting side equals the account's own side and subtracted
		// otherwise; a null balance counts as 0. Example: a CREDIT-side account at 500 posted
		// DEBIT 200 drops to 300, and posted CREDIT 200 rises to 700.
		long balance = (account.getBalance() == null ? 0 : account.getBalance())
				+ (side == account.getAcctSide() ? detail.getAmount() : -detail.getAmount());
		// Only accounts flagged isNegAtive may go below 0. createFundsAccount opens customer
		// accounts with false; platform accounts are opened with true.
		if (balance < 0 && !Boolean.TRUE.equals(account.getIsNegAtive())) {
			throw new BookingBalanceNotEnoughException("资金账户[" + account.getId() + "]余额不足");
		}
		account.setBalance(balance);
		// The version is raised here; a null version becomes 1.
		account.setVersion(account.getVersion() == null ? 1 : account.getVersion() + 1);
		AcctEntry entry = new AcctEntry();
		entry.setSequence(detail.getSequence());
		entry.setOrdId(payBill.getOrderId());
		entry.setPayId(payBill.getId());
		entry.setPayDetailId(detail.getId());
		entry.setBizType(payBill.getBizType());
		entry.setAcctId(account.getId());
		entry.setAcctDate(payBill.getAcctDate());
		entry.setTitleId(account.getTitleId());
		entry.setCustId(account.getCustId());
		entry.setAcctSide(side);
		entry.setAmount(detail.getAmount());
		entry.setBalance(balance);
		// The entry records the account's balance as it stands after this posting.
		entry.setDescription(StringUtils.defaultIfBlank(detail.getDescription(), payBill.getDescription()));
		create(entry);
	}
}
