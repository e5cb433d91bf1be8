package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.AccountAdjustAppService;
import com.elsatro.upp.app.funds.FundsErrorBalanceAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.entity.funds.balance.FundsErrorBalance;
import com.elsatro.upp.entity.trademanger.deposit.PayRechargeInfo;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.pay.PayBill.ReconStatus;
import com.elsatro.upp.entity.trademanger.refund.PayRefundInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawInfo;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.AdjustType;
import com.elsatro.upp.enums.funds.BalanceErrorHandlerStatus;
import com.elsatro.upp.enums.funds.BalanceType;
import com.elsatro.upp.util.MoneyUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reconciliation errors. Adjusting one records its direction, amount (yuan text, kept in fen) and
 * remark and marks it ADJUSTED; only a NEW error can be adjusted. The amount is booked through
 * AccountAdjustAppService on the platform's bank-deposit account (title 1002): INCREASE raises its
 * balance, DECREASE lowers it.
 */
@Service
@Transactional
public class FundsErrorBalanceAppServiceImpl extends BaseAppServiceImpl<FundsErrorBalance>
		implements FundsErrorBalanceAppService {

	@Autowired
	private AccountAdjustAppService accountAdjustAppService;

	/**
	 * Each row of the channel and date still NONE is matched by order id with its bill still NONE: the
	 * same amount and status make both BANLANCED; else the row, and the bill where there is one, become
	 * UNBALANCED with an error of AMOUNT_FALL, TRANSNO_STATUS_NO_SAME or (no bill) ACCOUNT_NO_EXIST.
	 * Then each bill of the date still NONE whose order went to the channel becomes UNBALANCED with
	 * CHANNEL_NO_EXIST. Done rows and bills are NONE no more, so a second run stores no error twice; a
	 * row downloaded again for a bill reconciled before takes the bill's status.
	 */
	public void balance(ChannelType channelType, String acctDate) {
		List<FundBalance> rows = listByHql("from FundBalance b where b.chanelType = ? and b.accoutDate = ? and b.reconStatus = ?",
				Arrays.asList(channelType.name(), acctDate, ReconStatus.NONE.name()));
		for (FundBalance row : rows) {
			// Each row is compared with the first bill found for its order id.
			PayBill bill = first("from PayBill b where b.orderId = ?", Arrays.asList(row.getOrderId()));
			if (bill != null && bill.getReconStatus() != ReconStatus.NONE) {
				row.setReconStatus(bill.getReconStatus()); // a row downloaded again after its bill was reconciled
				continue;
			}
			// Only the first mismatch is recorded, checked in this order: no bill, then amount,
			// then status. If the amount and the status both differ, the error is AMOUNT_FALL.
			BalanceType type = bill == null ? BalanceType.ACCOUNT_NO_EXIST
					: !bill.getTotalAmount().equals(row.getAmount()) ? BalanceType.AMOUNT_FALL
							: bill.getStatus() != row.getStatus() ? BalanceType.TRANSNO_STATUS_NO_SAME : null;
			row.setReconStatus(type == null ? ReconStatus.BANLANCED : ReconStatus.UNBALANCED);
			if (bill != null) {
				// The bill takes the row's result, so the pass over remaining bills below does not
				// report it again.
				bill.setReconStatus(row.getReconStatus());
			}
			if (type != null) {
				create(new FundsErrorBalance(row.getId(), bill == null ? null : bill.getId(), row.getOrderId(), acctDate,
						channelType, row.getBusinessType(), type, type.getValue(), bill == null ? null : bill.getStatus()));
			}
		}
		// This runs after the row loop, so the only bills still NONE are those without a row for
		// this date.
		List<PayBill> bills = listByHql("from PayBill b where b.acctDate = ? and b.reconStatus = ?",
				Arrays.asList(acctDate, ReconStatus.NONE));
		for (PayBill bill : bills) {
			// Bills that went to another channel stay NONE until that channel's run.
			if (channel(bill.getOrderId()) == channelType) {
				bill.setReconStatus(ReconStatus.UNBALANCED);
				create(new FundsErrorBalance(null, bill.getId(), bill.getOrderId(), acctDate, channelType, bill.getBizType(),
						BalanceType.CHANNEL_NO_EXIST, BalanceType.CHANNEL_NO_EXIST.getValue(), bill.getStatus()));
			}
		}
	}

	/**
	 * The channel that an order went to: a withdrawal's or refund's own, the paying trade's of a
	 * recharge paying one, else CHINAPNR (where recharges and refunds without a channel go).
	 */
	private ChannelType channel(String orderId) {
		// The order id is looked up as a primary key in each of the three order tables.
		PayWithdrawInfo withdraw = getSession().get(PayWithdrawInfo.class, orderId);
		PayRefundInfo refund = getSession().get(PayRefundInfo.class, orderId);
		PayRechargeInfo recharge = getSession().get(PayRechargeInfo.class, orderId);
		PayTradeInfo trade = recharge == null || recharge.getOrderId() == null ? null
				: getSession().get(PayTradeInfo.class, recharge.getOrderId());
		ChannelType channel = withdraw != null ? withdraw.getPaymentChannel() : refund != null ? refund.getPaymentChannel()
				: trade != null ? trade.getPaymentChannel() : null;
		return channel == null ? ChannelType.CHINAPNR : channel;
	}

	public void adjustFundsErrorBalance(String id, AdjustType adjustType, String amount, String remark) {
		// Locked so that two adjustments of the same error cannot both pass the NEW check.
		FundsErrorBalance error = getWithLock(id);
		Long fen = MoneyUtils.moneyYConversionF(amount);
		if (error == null || error.getStatus() != BalanceErrorHandlerStatus.NEW) {
			throw new IfpApplicationException("对账差错[" + id + "]不存在或已处理");
		}
		if (adjustType == null || fen == null || fen <= 0) {
			throw new IfpApplicationException("调账方向不能为空，金额须大于0");
		}
		error.setAdjustTypeD(adjustType);
		error.setAdjustAmount(fen);
		error.setRemark(remark);
		error.setStatus(BalanceErrorHandlerStatus.ADJUSTED);
		error.setHandlerTime(Calendar.getInstance());
		update(error);
		// The platform's 1002 account in the default currency. INCREASE is booked as DEBIT and
		// raises its balance; for example, INCREASE "10.00" books 1000 fen. The yuan text is
		// passed on as received and converted again in adjust.
		FundsAccount bank = first("from FundsAccount a where a.custId = ? and a.titleId = ? and a.currencyCode = ?",
				Arrays.asList(FundsAccount.PLATFORM_CUST_ID, "1002", FundsAccount.DEFAULT_CURRENCY));
		accountAdjustAppService.adjust(bank.getId(), (adjustType == AdjustType.INCREASE ? AcctSide.DEBIT : AcctSide.CREDIT).name(),
				amount, null);
	}
}
