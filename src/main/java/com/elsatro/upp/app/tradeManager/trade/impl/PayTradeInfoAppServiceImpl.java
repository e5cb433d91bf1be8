package com.elsatro.upp.app.tradeManager.trade.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.app.system.route.MsgRouteInformAppService;
import com.elsatro.upp.app.tradeManager.trade.PayTradeInfoAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeTotalInfo;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.route.TradeType;
import com.elsatro.upp.enums.tradeManger.TradeRefundStatus;
import com.elsatro.upp.enums.tradeManger.TradeStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Trades. A trade pays one merchant: the one its details name (merNo, a MerchantInfo id), whose
 * customer is the trade's oneMerCustId (the payee); custId is the payer.
 */
@Service
@Transactional
public class PayTradeInfoAppServiceImpl extends BaseAppServiceImpl<PayTradeInfo> implements PayTradeInfoAppService {

	@Autowired
	private MerchantSearchAppService merchantSearchAppService;

	@Autowired
	private CustBaseSearchAppService custBaseSearchAppService;

	@Autowired
	private MsgRouteInformAppService msgRouteInformAppService;

	/**
	 * Stores the trade WAIT_PAY of today (its custName, when blank, the payer's name) with its details
	 * (orderId the trade id, NO_REFUND). The details name one enabled merchant and have a tradeAmt; a
	 * detail's payAmt defaults to tradeAmt less discountAmt; the trade's amounts are the details' sums,
	 * payAmt above 0. A merchant order id blank or that a trade has already (checkPayTradeInfo) is
	 * refused.
	 *
	 * @return the trade id
	 */
	public String createPayTradeInfo(PayTradeInfo payTradeInfo, List<PayTradeDetailInfo> details) {
		// A null payType makes any existing trade with this merchant order id count as a
		// duplicate.
		if (details == null || details.isEmpty() || StringUtils.isBlank(payTradeInfo.getMerchantOrderId())
				|| !checkPayTradeInfo(payTradeInfo.getMerchantOrderId(), null)) {
			throw new IfpApplicationException("交易须有明细和未用过的商户订单号[" + payTradeInfo.getMerchantOrderId() + "]");
		}
		// The merchant comes from the first detail. The loop then requires every detail to name
		// that same enabled merchant; the list is not empty, so the null check inside always runs.
		MerchantInfo merchant = merchantSearchAppService.getMerchantInfoById(details.get(0).getMerNo());
		long tradeAmt = 0;
		long payAmt = 0;
		for (PayTradeDetailInfo detail : details) {
			if (merchant == null || merchant.getStatus() != Status.ENABLE || !merchant.getId().equals(detail.getMerNo())
					|| detail.getTradeAmt() == null) {
				throw new IfpApplicationException("交易明细须有交易金额，且属同一个启用的商户");
			}
			if (detail.getPayAmt() == null) {
				// A given payAmt is kept as is. Otherwise tradeAmt 1000 with discountAmt 150 gives
				// 850, and a null discount counts as 0.
				detail.setPayAmt(detail.getTradeAmt() - (detail.getDiscountAmt() == null ? 0 : detail.getDiscountAmt()));
			}
			tradeAmt += detail.getTradeAmt();
			payAmt += detail.getPayAmt();
		}
		// Only the sum is checked, so one detail may pay 0 or less as long as the total stays
		// above 0.
		if (payAmt <= 0) {
			throw new IfpApplicationException("交易的实付金额须大于0");
		}
		payTradeInfo.setTradeAmt(tradeAmt);
		payTradeInfo.setPayAmt(payAmt);
		// Derived from the sums. For example, details with trade amounts 1000 and 500 and pay
		// amounts 850 and 500 give 1500 - 1350 = 150.
		payTradeInfo.setDiscountAmt(tradeAmt - payAmt);
		payTradeInfo.setOneMerCustId(merchant.getCustId());
		payTradeInfo.setTradeStatus(TradeStatus.WAIT_PAY);
		payTradeInfo.setTradeDate(DateFormatUtils.format(new Date(), "yyyyMMdd"));
		// A payer that cannot be found is not refused; it only leaves custName as given.
		CustBase payer = payTradeInfo.getCustId() == null ? null : custBaseSearchAppService.findById(payTradeInfo.getCustId());
		if (payer != null && StringUtils.isBlank(payTradeInfo.getCustName())) {
			payTradeInfo.setCustName(payer.getName());
		}
		// The trade is stored before its details because each detail's orderId is the trade id.
		create(payTradeInfo);
		for (PayTradeDetailInfo detail : details) {
			detail.setOrderId(payTradeInfo.getTradeId());
			detail.setMerName(merchant.getName());
			detail.setRefundStatus(TradeRefundStatus.NO_REFUND);
			detail.setTradeDate(payTradeInfo.getTradeDate());
			// A detail's own channel is kept when the trade has none.
			if (payTradeInfo.getPaymentChannel() != null) {
				detail.setPaymentChannel(payTradeInfo.getPaymentChannel());
			}
			insert(detail);
		}
		return payTradeInfo.getTradeId();
	}

	/**
	 * As createPayTradeInfo, with the trade's totals: the map holds one total, keyed by the trade's
	 * merchant id, stored with the trade's amounts and named by each detail's totalId; and the routed
	 * message (notifyUrl and returnUrl given) stored for the trade: PAY, WAIT, not informed yet.
	 */
	public String createPayTradeInfoRoute(PayTradeInfo payTradeInfo, List<PayTradeDetailInfo> details,
			Map<String, PayTradeTotalInfo> totals, MsgRouteInform msgInform) {
		// The trade and its details are already stored when the totals are checked. A bad map
		// throws, and the transaction undoes them.
		String tradeId = createPayTradeInfo(payTradeInfo, details);
		String merNo = details.get(0).getMerNo();
		if (totals == null || totals.size() != 1 || !totals.containsKey(merNo)) {
			throw new IfpApplicationException("交易汇总须是交易商户[" + merNo + "]的一条");
		}
		PayTradeTotalInfo total = totals.get(merNo);
		total.setOrderId(tradeId);
		total.setMerNo(merNo);
		// createPayTradeInfo has already set this to the merchant's name.
		total.setMerName(details.get(0).getMerName());
		total.setTradeAmt(payTradeInfo.getTradeAmt());
		total.setPayAmt(payTradeInfo.getPayAmt());
		total.setDiscountAmt(payTradeInfo.getDiscountAmt());
		total.setTradeDate(payTradeInfo.getTradeDate());
		if (payTradeInfo.getPaymentChannel() != null) {
			total.setPaymentChannel(payTradeInfo.getPaymentChannel());
		}
		insert(total);
		// The details are already stored. totalId is set on those same objects once the total's
		// insert has given it an id.
		for (PayTradeDetailInfo detail : details) {
			detail.setTotalId(total.getId());
		}
		msgInform.setBusiTradeId(tradeId);
		msgInform.setTradeType(TradeType.PAY);
		msgInform.setTradeStatus(InformStatus.WAIT);
		msgInform.setInformStatus(InformStatus.WAIT);
		// No notification has been attempted yet.
		msgInform.setInformTotal(0L);
		msgRouteInformAppService.addMsgRouteInform(msgInform);
		return tradeId;
	}

	/**
	 * True when the gateway id (a merchant order id) is new: no trade has it with the payment method
	 * named payType, or with any method when payType is blank.
	 */
	public boolean checkPayTradeInfo(String GateTransId, String payType) {
		// Arrays.asList gives a fixed-size list, so it is copied into an ArrayList so that payType
		// can be added.
		List<Object> params = new ArrayList<Object>(Arrays.asList(GateTransId));
		String hql = "select count(*) from PayTradeInfo t where t.merchantOrderId = ?";
		if (StringUtils.isNotBlank(payType)) {
			hql += " and t.paymentMethod = ?";
			params.add(payType);
		}
		return count(hql, params) == 0;
	}
}
