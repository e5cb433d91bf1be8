/*
 * Checks that two different existing customers and a positive amount are given, stores a
 * PayTransferInfo marked as already successful, then posts one TRANSFER bill to the funds service.
 * Customers come from CustBaseSearchAppService, the record is saved with the inherited create, and
 * each side's account id comes from TradePayAppServiceImpl.custAccountId. The record must be saved
 * before booking, because the bill uses the record's id as its order id.
 */
package com.elsatro.upp.app.tradeManager.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.funds.FundsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.tradeManager.TransferInfoAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.transfer.PayTransferInfo;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;
import com.elsatro.upp.enums.tradeManger.PayTransferInfoStatus;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Transfers between two customers, booked at once: TRANSFER.SUCCESS between their CNY funds accounts.
 */
@Service
@Transactional
public class TransferInfoAppServiceImpl extends BaseAppServiceImpl<PayTransferInfo> implements TransferInfoAppService {

	/**
	 * Posts the transfer's bill and moves the amount between the two resolved accounts.
	 */
	@Autowired
	private FundsAppService fundsAppService;

	/**
	 * Handed to custAccountId to resolve each customer's account id.
	 */
	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	/**
	 * Loads both customers; their ids and names are copied onto the record.
	 */
	@Autowired
	private CustBaseSearchAppService custBaseSearchAppService;

	/**
	 * Stores the transfer TRANSFER_SUCCESS (the customers' names, the merchant id in the description)
	 * and books the amount (fen, above 0) from one customer to another. A balance too short throws
	 * BookingBalanceNotEnoughException and keeps nothing.
	 */
	public void transferAmount(String fromCustId, String toCustId, Long amount, String merId) {
		// A null id skips the lookup and gives a null customer, so it fails the check below
		// instead of reaching findById.
		CustBase from = fromCustId == null ? null : custBaseSearchAppService.findById(fromCustId);
		CustBase to = toCustId == null ? null : custBaseSearchAppService.findById(toCustId);
		// The null checks come first so the later calls cannot throw. Comparing the loaded ids
		// rejects a self-transfer, and an amount of 0 or -5 is refused.
		if (from == null || to == null || from.getId().equals(to.getId()) || amount == null || amount <= 0) {
			throw new IfpApplicationException("转账须在两个客户之间，金额须大于0");
		}
		PayTransferInfo transfer = new PayTransferInfo();
		// The accounting date is today as an eight-digit yyyyMMdd string in the server's default
		// time zone.
		transfer.setAcctDate(DateFormatUtils.format(new Date(), "yyyyMMdd"));
		transfer.setPayCustId(from.getId());
		transfer.setPayCustName(from.getName());
		transfer.setReceiptCustId(to.getId());
		transfer.setReceiptCustName(to.getName());
		transfer.setAmount(amount);
		transfer.setStatus(PayTransferInfoStatus.TRANSFER_SUCCESS);
		// merId is not checked and appears only in this text; a null merId prints as "null".
		transfer.setDescription("商户[" + merId + "]转账");
		// Assigns the id that the bill below uses as its order id.
		create(transfer);
		// The payer's account goes in the first account slot and the payee's in the second; the
		// last argument is null.
		fundsAppService.booking(new PayBill(BizType.TRANSFER, TradeStep.SUCCESS, PayBill.OrderType.TRANSFER,
				PayBill.ReconStatus.NONEED, transfer.getId(), amount), TradePayAppServiceImpl.custAccountId(fundsAccountSearchAppService,
				from.getId()), TradePayAppServiceImpl.custAccountId(fundsAccountSearchAppService, to.getId()), null);
	}
}
