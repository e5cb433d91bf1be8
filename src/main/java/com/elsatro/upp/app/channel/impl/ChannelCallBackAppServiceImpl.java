package com.elsatro.upp.app.channel.impl;

import com.elsatro.upp.app.bankcard.person.PersonBankCardAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.tradeManager.TradePayAppService;
import com.elsatro.upp.app.tradeManager.impl.TradePayAppServiceImpl;
import com.elsatro.upp.basic.AsynUpdateErrManger;
import com.elsatro.upp.basic.AsynUpdateErrMsg;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.UppSignException;
import com.elsatro.upp.constant.channel.ChannelPayMapKey;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;
import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleInfo.FeeSettleStatus;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo.MerSettleBatchType;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleInfo;
import com.elsatro.upp.entity.trademanger.deposit.PayRechargeInfo;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.pay.PayBill.OrderType;
import com.elsatro.upp.entity.trademanger.refund.AliPayRefundBacthInfo;
import com.elsatro.upp.entity.trademanger.refund.PayRefundInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.transfer.PayTransferInfo;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawInfo;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.merchant.settle.MerchantSettleStatus;
import com.elsatro.upp.enums.tradeManger.ChannelFundStatus;
import com.elsatro.upp.enums.tradeManger.DepositStatus;
import com.elsatro.upp.enums.tradeManger.PayTransferInfoStatus;
import com.elsatro.upp.enums.tradeManger.RefundStatus;
import com.elsatro.upp.enums.tradeManger.TradeStatus;
import com.elsatro.upp.enums.tradeManger.WithdrawStatus;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.LockMode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * The channels' notices of ASYN requests, and their reconciliation rows. A notice not signed rightly
 * throws UppSignException; its order is the one whose id is in OrdId (none throws
 * IfpApplicationException), read under a write lock, so that equal notices at once are taken one after
 * the other. A notice for an order already finished changes nothing, so a repeated notice books once.
 * Otherwise a RespCode of SUCCESS_CODE completes the order and books it through
 * FundsAppService.booking (a PayBill of the order's id, ReconStatus NONE, the channel's ChannelOrdId
 * as channelResultSn); any other code fails it, its status and the channel's ErrMsg written through
 * AsynUpdateErrMsg once the notice's transaction has ended, as is the error text (only) of a booking
 * that fails.
 */
@Service
@Transactional
public class ChannelCallBackAppServiceImpl extends BaseAppServiceImpl<FundBalance> implements ChannelCallBackAppService {

	@Autowired
	private FundsAppService fundsAppService;

	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	@Autowired
	private PersonBankCardAppService personBankCardAppService;

	@Autowired
	@Lazy
	private TradePayAppService tradePayAppService;

	@Autowired
	@Qualifier("channelOrderErrManager")
	private AsynUpdateErrManger<Enum<?>> errManager;

	@Value("${upp.channel.signKey}")
	private String signKey;

	/** The card of OrdId: quick pay OPEN when bound (or bound before), else NOT_OPEN with ErrMsg. */
	public void wHBindCard(Map<String, String> param) {
		PersonBankCardInfo card = order(PersonBankCardInfo.class, param);
		// BIND_CARD_ALREADY counts as bound. There is no finished-status check, so every notice
		// rewrites the card's state.
		boolean bound = success(param) || ChannelPayMapKey.BIND_CARD_ALREADY.equals(param.get(ObjectMapKeyComm.RESP_CODE));
		card.setShortCutStatus(bound ? ShortCutStatus.OPEN : ShortCutStatus.NOT_OPEN);
		// ErrMsg is cut to 255 characters; a success keeps the description as it was.
		card.setDescription(bound ? card.getDescription() : StringUtils.left(param.get(ObjectMapKeyComm.ERR_MSG), 255));
		personBankCardAppService.updatePersonBankCardInfo(card);
	}

	/** A withdrawal paid out: WITHDRAW.SUCCESS; refused: WITHDRAW.FAIL gives the held amount back. */
	public void proxyPayment(Map<String, String> param) {
		withdraw(param);
	}

	public void proxyPaymentPay(Map<String, String> param) {
		withdraw(param);
	}

	private void withdraw(Map<String, String> param) {
		PayWithdrawInfo order = order(PayWithdrawInfo.class, param);
		// AUDIT_REJECT is final as well, so a notice for a refused withdrawal books nothing.
		if (ArrayUtils.contains(new Object[] { WithdrawStatus.WITHDRAW_SUCCESS, WithdrawStatus.WITHDRAW_FAIL,
				WithdrawStatus.AUDIT_REJECT }, order.getWithdrawStatus())) {
			return;
		}
		boolean success = success(param);
		// Booked on failure too (TradeStep.FAIL, no payer) so the held amount goes back to the
		// customer. Booking comes before failed(), so a booking that throws leaves no
		// WITHDRAW_FAIL status to be written.
		book(param, new PayBill(BizType.WITHDRAW, success ? TradeStep.SUCCESS : TradeStep.FAIL,
				OrderType.WITHDRAW, PayBill.ReconStatus.NONE, order.getId(), order.getAmount()), null,
				success ? null : order.getCustId());
		// On failure the status is not set here; errManager writes it after this transaction ends.
		if (!failed(param, order.getId(), WithdrawStatus.WITHDRAW_FAIL)) {
			order.setWithdrawStatus(WithdrawStatus.WITHDRAW_SUCCESS);
		}
	}

	/** TRANSFER.SUCCESS from the paying customer to the receiving one. */
	public void transfer(Map<String, String> param) {
		PayTransferInfo order = order(PayTransferInfo.class, param);
		// failed() is tested before booking, so a refused transfer books nothing.
		if (ArrayUtils.contains(new Object[] { PayTransferInfoStatus.TRANSFER_SUCCESS, PayTransferInfoStatus.TRANSFER_FAIL },
				order.getStatus()) || failed(param, order.getId(), PayTransferInfoStatus.TRANSFER_FAIL)) {
			return;
		}
		book(param, new PayBill(BizType.TRANSFER, TradeStep.SUCCESS, OrderType.TRANSFER,
				PayBill.ReconStatus.NONE, order.getId(), order.getAmount()), order.getPayCustId(), order.getReceiptCustId());
		order.setStatus(PayTransferInfoStatus.TRANSFER_SUCCESS);
	}

	/** The trade PAY_OK with the channel's order id; books nothing (paying by balance booked it). */
	public void balancePay(Map<String, String> param) {
		PayTradeInfo order = order(PayTradeInfo.class, param);
		if (ArrayUtils.contains(new Object[] { TradeStatus.PAY_OK, TradeStatus.PAY_ERROR, TradeStatus.PAY_CLOSE },
				order.getTradeStatus()) || failed(param, order.getTradeId(), TradeStatus.PAY_ERROR)) {
			return;
		}
		order.setTradeStatus(TradeStatus.PAY_OK);
		order.setChannelBusiNo(param.get(ObjectMapKeyComm.CHANNEL_ORD_ID));
	}

	/**
	 * The merchant settlement SETTLE_SUCCESS (or SETTLE_FAIL); books nothing. Its batch, once none of
	 * the batch's settlements is SETTLE_ING, is SETTLE_FINISH.
	 */
	public void merSettle(Map<String, String> param) {
		MerchantSettleInfo order = order(MerchantSettleInfo.class, param);
		if (ArrayUtils.contains(new Object[] { MerchantSettleStatus.SETTLE_SUCCESS, MerchantSettleStatus.SETTLE_FAIL },
				order.getStatus())) {
			return;
		}
		order.setStatus(failed(param, order.getId(), MerchantSettleStatus.SETTLE_FAIL) ? MerchantSettleStatus.SETTLE_FAIL
				: MerchantSettleStatus.SETTLE_SUCCESS);
		// Locking the batch makes concurrent notices of one batch run this check one after the
		// other, so the last one finds no SETTLE_ING left and finishes the batch.
		MerchantSettleBacthInfo batch = getSession().get(MerchantSettleBacthInfo.class, order.getBatchId(), LockMode.PESSIMISTIC_WRITE);
		// Statuses are compared here by name.
		if (first("from MerchantSettleInfo s where s.batchId = ? and s.status = ?",
				Arrays.asList(batch.getId(), MerchantSettleStatus.SETTLE_ING.name())) == null) {
			batch.setStatus(MerSettleBatchType.SETTLE_FINISH.name());
		}
	}

	/** The fee settlement FINISH; books nothing. */
	public void merFeeSettle(Map<String, String> param) {
		MerchantFeeSettleInfo order = order(MerchantFeeSettleInfo.class, param);
		if (StringUtils.equalsAny(order.getFeeSettleStatus(), FeeSettleStatus.FINISH.name(), FeeSettleStatus.FAIL.name())
				|| failed(param, order.getId(), FeeSettleStatus.FAIL)) {
			return;
		}
		order.setFeeSettleStatus(FeeSettleStatus.FINISH.name());
	}

	/**
	 * REFUND.SUCCESS of refundAmt from the merchant's customer (merCustId) to the customer. The notice of
	 * an ALIPAY batch (OrdId the batch id) completes the batch REFUND_ING and each refund in it as one.
	 */
	public void refund(Map<String, String> param) {
		// Read unlocked only to tell a batch id from a refund id; order() then checks the
		// signature and takes the lock.
		if (getSession().get(AliPayRefundBacthInfo.class, StringUtils.defaultString(param.get(ObjectMapKeyComm.ORD_ID))) == null) {
			refund(param, order(PayRefundInfo.class, param));
			return;
		}
		AliPayRefundBacthInfo batch = order(AliPayRefundBacthInfo.class, param);
		// A batch no longer REFUND_ING is finished, so a repeated notice changes nothing.
		if (batch.getStatus() == RefundStatus.REFUND_ING) {
			// Every refund of the batch takes the batch's one RespCode, so all succeed or all fail
			// together. Ordering by id fixes the order in which they are booked.
			for (PayRefundInfo order : this.<PayRefundInfo>listByHql("from PayRefundInfo r where r.channelBatchNo = ? order by r.id",
					Arrays.asList(batch.getId()))) {
				refund(param, order);
			}
			batch.setStatus(success(param) ? RefundStatus.REFUND_SUCESS : RefundStatus.REFUND_DEFEATED);
		}
	}

	private void refund(Map<String, String> param, PayRefundInfo order) {
		if (ArrayUtils.contains(new Object[] { RefundStatus.REFUND_SUCESS, RefundStatus.REFUND_DEFEATED, RefundStatus.REFUND_CLOSE },
				order.getStatus()) || failed(param, order.getId(), RefundStatus.REFUND_DEFEATED)) {
			return;
		}
		book(param, new PayBill(BizType.REFUND, TradeStep.SUCCESS, OrderType.REFUND,
				PayBill.ReconStatus.NONE, order.getId(), order.getRefundAmt()), order.getMerCustId(), order.getCustId());
		order.setStatus(RefundStatus.REFUND_SUCESS);
		order.setChannelBusiNo(param.get(ObjectMapKeyComm.CHANNEL_ORD_ID));
	}

	/** The recharge DEPOSIT_SUCCESS, DEPOSIT.SUCCESS to the customer's account. */
	public void netreChargeBack(Map<String, String> param) {
		recharge(param);
	}

	/**
	 * As netreChargeBack; when the notice names a trade (ChannelPayMapKey.TRADE_ID) that may still be
	 * paid, the recharge then pays it by balance (TradePayAppService.balancePayMent); else the recharge
	 * stays the payer's balance.
	 */
	public void netreChargePayBack(Map<String, String> param) {
		// The trade is locked before recharge() locks the recharge order.
		PayTradeInfo trade = getSession().get(PayTradeInfo.class, StringUtils.defaultString(param.get(ChannelPayMapKey.TRADE_ID)),
				LockMode.PESSIMISTIC_WRITE);
		// The trade is paid only when the recharge was booked by this notice, so a repeated notice
		// never pays it twice. Trades in a noResetSendStatus status are left alone.
		if (recharge(param) && trade != null && !ArrayUtils.contains(TradeStatus.noResetSendStatus(), trade.getTradeStatus())) {
			tradePayAppService.balancePayMent(trade.getTradeId());
		}
	}

	/** True when the recharge was booked now. */
	private boolean recharge(Map<String, String> param) {
		PayRechargeInfo order = order(PayRechargeInfo.class, param);
		if (ArrayUtils.contains(new Object[] { DepositStatus.DEPOSIT_SUCCESS, DepositStatus.DEPOSIT_FAIL }, order.getStatus())
				|| failed(param, order.getId(), DepositStatus.DEPOSIT_FAIL)) {
			return false;
		}
		book(param, new PayBill(BizType.DEPOSIT, TradeStep.SUCCESS, OrderType.DEPOSIT,
				PayBill.ReconStatus.NONE, order.getId(), order.getAmount()), null, order.getCustId());
		order.setStatus(DepositStatus.DEPOSIT_SUCCESS);
		return true;
	}

	/** The channel funds (ChannelPayeeInfo) FUNDS_SUCCESS; books nothing. */
	public void channelFunds(Map<String, String> param) {
		ChannelPayeeInfo order = order(ChannelPayeeInfo.class, param);
		if (ArrayUtils.contains(new Object[] { ChannelFundStatus.FUNDS_SUCCESS, ChannelFundStatus.FUNDS_FAIL }, order.getStatus())
				|| failed(param, order.getId(), ChannelFundStatus.FUNDS_FAIL)) {
			return;
		}
		order.setStatus(ChannelFundStatus.FUNDS_SUCCESS);
	}

	/** Stores the rows, ReconStatus NONE where none is given. */
	public void createFundBalance(List<FundBalance> fundBalances) {
		for (FundBalance balance : fundBalances) {
			// Rows that already have a ReconStatus keep it. An empty list stores nothing.
			if (balance.getReconStatus() == null) {
				balance.setReconStatus(PayBill.ReconStatus.NONE);
			}
			create(balance);
		}
	}

	/** Removes the stored rows of the channel and date, so that they can be stored again. */
	public void resetFundBalanceInfo(ChannelType channelType, String date) {
		// This bulk delete bypasses the session, so FundBalance objects already loaded in it keep
		// their state. date must equal the stored accoutDate text exactly.
		createQuery("delete from FundBalance b where b.chanelType = ? and b.accoutDate = ?",
				Arrays.asList(channelType.name(), date)).executeUpdate();
	}

	private <T> T order(Class<T> type, Map<String, String> param) {
		// The signature is checked before any row is read or locked, so an unsigned notice locks
		// nothing.
		if (!ChannelMessage.isSigned(param, signKey)) {
			throw new UppSignException("渠道通知的签名无效");
		}
		// PESSIMISTIC_WRITE holds the row until this transaction ends, so equal notices take
		// turns.
		T order = getSession().get(type, StringUtils.defaultString(param.get(ObjectMapKeyComm.ORD_ID)), LockMode.PESSIMISTIC_WRITE);
		if (order == null) {
			throw new IfpApplicationException("渠道通知的订单[" + param.get(ObjectMapKeyComm.ORD_ID) + "]不存在");
		}
		return order;
	}

	private static boolean success(Map<String, String> param) {
		// A missing RespCode counts as failure.
		return ChannelPayMapKey.SUCCESS_CODE.equals(param.get(ObjectMapKeyComm.RESP_CODE));
	}

	/** For a notice of failure, writes the status and the channel's error text; true then. */
	private boolean failed(Map<String, String> param, String id, Enum<?> status) {
		if (success(param)) {
			return false;
		}
		// The status is not set on the locked entity here. errManager writes in a transaction of
		// its own, which would wait on this transaction's row lock if it ran now. A blank ErrMsg
		// is replaced by a text naming the RespCode.
		afterCompletion(new AsynUpdateErrMsg<Enum<?>>(errManager, id, status,
				StringUtils.defaultIfBlank(param.get(ObjectMapKeyComm.ERR_MSG), "渠道返回码" + param.get(ObjectMapKeyComm.RESP_CODE))));
		return true;
	}

	/** Books the bill between the customers' funds accounts; a failure's text (only) is written on the order. */
	private void book(Map<String, String> param, PayBill bill, String payerCustId, String payeeCustId) {
		// channelResultSn is the channel's ChannelOrdId, or null when the notice has none.
		bill.setChannelResultSn(param.get(ObjectMapKeyComm.CHANNEL_ORD_ID));
		try {
			fundsAppService.booking(bill, account(payerCustId), account(payeeCustId), null);
		} catch (RuntimeException e) {
			// Only the text is written, with no status, so the order stays unfinished.
			afterCompletion(new AsynUpdateErrMsg<Enum<?>>(errManager, bill.getOrderId(), "记账失败: " + e.getMessage()));
			// Rethrown so the notice's transaction rolls back and keeps nothing; a later notice
			// can then book the order again.
			throw e;
		}
	}

	/** Runs the write (in a transaction of its own) when this transaction has ended and so released the order's lock. */
	private static void afterCompletion(Runnable write) {
		// This runs on commit and on rollback alike, since status is not used. It needs an active
		// synchronization, which this @Transactional class provides.
		TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
			@Override
			public void afterCompletion(int status) {
				write.run();
			}
		});
	}

	/** The customer's CNY funds account (TradePayAppServiceImpl.custAccountId), or null for no customer. */
	private String account(String custId) {
		return custId == null ? null : TradePayAppServiceImpl.custAccountId(fundsAccountSearchAppService, custId);
	}
}
