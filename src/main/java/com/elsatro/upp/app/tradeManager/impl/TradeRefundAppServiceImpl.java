package com.elsatro.upp.app.tradeManager.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.channel.impl.ChannelMessage;
import com.elsatro.upp.app.cust.enterprise.search.CustEnterpriseSearchAppService;
import com.elsatro.upp.app.cust.sms.CustSmsAppService;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.app.system.route.MsgRouteInformAppService;
import com.elsatro.upp.app.tradeManager.TradeRefundAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeManagerSearchAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustEnterpriseInfo;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.trademanger.refund.AliPayRefundBacthInfo;
import com.elsatro.upp.entity.trademanger.refund.PayRefundInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.route.TradeType;
import com.elsatro.upp.enums.tradeManger.RefundStatus;
import com.elsatro.upp.enums.tradeManger.TradeStatus;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Refunds of paid trades, from the trade's one merchant (its customer, merCustId) to the payer. An
 * apply waits for the merchant's confirmation (REFUND_WAIT_CONFIRM) and may not exceed the trade's
 * unrefunded amount: its payAmt less its refunds not REFUND_DEFEATED or REFUND_CLOSE. The merchant
 * confirms with the code that CustSmsAppService.createSmsVerfiyNo sent to its (enterprise) phone for
 * business type PayRefundInfo.SMS_BIZ_TYPE. A confirmed refund of an ALIPAY trade then waits for a
 * batch (REFUND_WAIT_HANDLER, aliPayRefund); any other is sent to its channel now
 * (ChannelCallAppService.refund, REFUND_ING), whose notice ChannelCallBackAppService.refund completes
 * (REFUND.SUCCESS booked, REFUND_SUCESS).
 */
@Service
@Transactional
public class TradeRefundAppServiceImpl extends BaseAppServiceImpl<PayRefundInfo> implements TradeRefundAppService {

	@Autowired
	private ChannelCallAppService channelCallAppService;

	@Autowired
	private CustSmsAppService custSmsAppService;

	@Autowired
	private CustEnterpriseSearchAppService custEnterpriseSearchAppService;

	@Autowired
	private MerchantSearchAppService merchantSearchAppService;

	@Autowired
	private MsgRouteInformAppService msgRouteInformAppService;

	@Autowired
	private TradeManagerSearchAppService tradeManagerSearchAppService;

	@Autowired
	private FundsAccountSearchAppService fundsAccountSearchAppService;

	/**
	 * The trade is tradeId, else the trade of merchant order orderNo; refundNo (the merchant's refund
	 * number) is kept as refundId, refundReason as remark. The merchant is the trade's payee: the
	 * MerchantInfo whose customer is its oneMerCustId.
	 */
	public PayRefundInfo refundApply(String tradeId, String refundNo, String orderNo, String refundReason, Long cash) {
		// The order number is resolved to a trade id before the lock is taken.
		tradeId = tradeId(tradeId, orderNo);
		// The trade's row lock makes the applies of one trade check its unrefunded amount one at a time.
		PayTradeInfo trade = tradeId == null ? null : tradeManagerSearchAppService.getPayTradeInfoByIdWithLock(tradeId);
		// Only a PAY_OK trade may be refunded.
		if (trade == null || trade.getTradeStatus() != TradeStatus.PAY_OK) {
			throw new IfpApplicationException("交易[" + StringUtils.firstNonBlank(tradeId, orderNo) + "]不存在或未支付成功");
		}
		// Refunds still waiting or in progress count against the trade: payAmt 10000 with 3000
		// waiting and 2000 defeated leaves 7000 that may still be applied for.
		long refunded = count("select coalesce(sum(r.refundAmt), 0) from PayRefundInfo r where r.tradeId = ? and r.status not in (?, ?)",
				Arrays.asList(tradeId, RefundStatus.REFUND_DEFEATED.name(), RefundStatus.REFUND_CLOSE.name()));
		// A null or non-positive amount is refused like one above the unrefunded rest.
		if (cash == null || cash <= 0 || cash > trade.getPayAmt() - refunded) {
			throw new IfpApplicationException("退款金额须大于0且不超过交易未退金额" + (trade.getPayAmt() - refunded) + "分");
		}
		MerchantInfo merchant = merchantSearchAppService.getMerchantInfoByCustId(trade.getOneMerCustId());
		if (merchant == null) {
			throw new IfpApplicationException("交易[" + tradeId + "]的商户不存在");
		}
		PayRefundInfo refund = new PayRefundInfo();
		refund.setTradeId(tradeId);
		refund.setRefundId(refundNo);
		refund.setBusiSysNo(trade.getBusiSysNo());
		refund.setCustId(trade.getCustId());
		refund.setCustName(trade.getCustName());
		refund.setMerNo(merchant.getId());
		refund.setMerName(merchant.getName());
		refund.setMerCustId(merchant.getCustId());
		refund.setTradeAmt(trade.getTradeAmt());
		refund.setRefundAmt(cash);
		refund.setRefundDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
		refund.setRemark(refundReason);
		refund.setStatus(RefundStatus.REFUND_WAIT_CONFIRM);
		// A trade without a channel leaves the refund's unset; merConfirmRefund then sends it to
		// CHINAPNR.
		if (trade.getPaymentChannel() != null) {
			refund.setPaymentChannel(trade.getPaymentChannel());
		}
		create(refund);
		return refund;
	}

	/** The trade id given, else that of the trade of merchant order orderNo (null when none). */
	private String tradeId(String tradeId, String orderNo) {
		// The merchant order is searched only when tradeId is blank; a given tradeId is used as is
		// and orderNo ignored. A blank tradeId with no trade found gives null.
		PayTradeInfo trade = StringUtils.isBlank(tradeId) ? tradeManagerSearchAppService.getTradeByMerTradeId(orderNo, null) : null;
		return trade == null ? StringUtils.trimToNull(tradeId) : trade.getTradeId();
	}

	/** As refundApply; the routed message is then stored for the refund: REFUND, WAIT, not informed yet. */
	public PayRefundInfo refundRouteApply(String tradeId, String refundNo, String orderNo, String refundReason, Long cash,
			MsgRouteInform msgRouteInform) {
		PayRefundInfo refund = refundApply(tradeId, refundNo, orderNo, refundReason, cash);
		// Set after refundApply because the message is tied to the refund's id.
		msgRouteInform.setBusiTradeId(refund.getId());
		msgRouteInform.setTradeType(TradeType.REFUND);
		msgRouteInform.setTradeStatus(InformStatus.WAIT);
		msgRouteInform.setInformStatus(InformStatus.WAIT);
		msgRouteInform.setInformTotal(0L);
		msgRouteInformAppService.addMsgRouteInform(msgRouteInform);
		return refund;
	}

	/**
	 * The newest refund of id tradeNo, else of trade tradeId, else of the trade of merchant order
	 * orderNo; of merchant merId when given. Null when none.
	 */
	public PayRefundInfo queryRefund(String tradeId, String tradeNo, String merId, String orderNo) {
		List<Object> params = new ArrayList<Object>(Arrays.asList(StringUtils.isNotBlank(tradeNo) ? tradeNo : tradeId(tradeId, orderNo)));
		// tradeNo here is a refund id, checked against r.id; without it the refunds of the trade
		// are searched.
		String hql = "from PayRefundInfo r where " + (StringUtils.isNotBlank(tradeNo) ? "r.id = ?" : "r.tradeId = ?");
		if (StringUtils.isNotBlank(merId)) {
			hql += " and r.merNo = ?";
			params.add(merId);
		}
		// r.id breaks ties between refunds of one creation time.
		return first(hql + " order by r.createdTime desc, r.id desc", params);
	}

	/**
	 * The refunds (ids), all REFUND_WAIT_CONFIRM and of one merchant, are confirmed with the merchant's
	 * SMS code; a wrong code changes nothing, nor does a total above the merchant's balance (of the
	 * account their notices debit), refused before any is sent. Returns the ids of those sent to
	 * their channel now (not the ALIPAY ones, which wait for aliPayRefund). A refusal by the channel throws
	 * IfpApplicationException, and none is confirmed.
	 */
	public List<String> merConfirmRefund(List<String> refundIds, String smsCode) {
		List<PayRefundInfo> refunds = new ArrayList<PayRefundInfo>();
		for (String id : refundIds) {
			// Every refund is locked and checked before any is changed; each must have the first
			// one's merchant. An empty list finds no merchant and is refused as a wrong code.
			PayRefundInfo refund = getWithLock(id);
			if (refund == null || refund.getStatus() != RefundStatus.REFUND_WAIT_CONFIRM
					|| !refund.getMerCustId().equals(refunds.isEmpty() ? refund.getMerCustId() : refunds.get(0).getMerCustId())) {
				throw new IfpApplicationException("退款[" + id + "]不存在、不待确认或与其他退款不属同一商户");
			}
			refunds.add(refund);
		}
		CustEnterpriseInfo merchant = refunds.isEmpty() ? null
				: custEnterpriseSearchAppService.getCustEnterpriseInfoById(refunds.get(0).getMerCustId());
		// The code is checked against the phone of the merchant's enterprise customer.
		if (merchant == null || !custSmsAppService.verfiyPhoneNoAndVerfiyNo(smsCode, merchant.getPhoneNo(), PayRefundInfo.SMS_BIZ_TYPE, null)) {
			throw new IfpApplicationException("短信验证码错误");
		}
		// The total includes the ALIPAY refunds, though they are not sent now.
		long total = 0;
		for (PayRefundInfo refund : refunds) {
			total += refund.getRefundAmt();
		}
		long balance = fundsAccountSearchAppService.getFundsAccountById(TradePayAppServiceImpl.custAccountId(fundsAccountSearchAppService,
				merchant.getId())).getBalance();
		if (total > balance) {
			throw new IfpApplicationException("退款金额" + total + "分超过商户余额" + balance + "分");
		}
		List<String> sent = new ArrayList<String>();
		for (PayRefundInfo refund : refunds) {
			// ALIPAY refunds are only marked here; aliPayRefund sends them as a batch.
			if (refund.getPaymentChannel() == ChannelType.ALIPAY) {
				refund.setStatus(RefundStatus.REFUND_WAIT_HANDLER);
				continue;
			}
			refund.setStatus(RefundStatus.REFUND_ING);
			Map<String, String> param = new HashMap<String, String>();
			param.put(ObjectMapKeyComm.ORD_ID, refund.getId());
			param.put(ObjectMapKeyComm.TRANS_AMT, String.valueOf(refund.getRefundAmt()));
			param.put(ObjectMapKeyComm.CUST_ID, refund.getCustId());
			param.put(ObjectMapKeyComm.OLD_ORD_ID, refund.getTradeId());
			// A refund without a channel goes to CHINAPNR.
			UrlParamData request = channelCallAppService.refund(refund.getPaymentChannel() == null ? ChannelType.CHINAPNR
					: refund.getPaymentChannel(), param);
			ChannelMessage.send(request, "退款[" + refund.getId() + "]");
			sent.add(refund.getId());
		}
		return sent;
	}

	/** As the batch form, for the one refund of id refundNo. */
	public void merConfirmRefund(String refundNo, String smsCode) {
		merConfirmRefund(Collections.singletonList(refundNo), smsCode);
	}

	/**
	 * The refunds (ids), all REFUND_WAIT_HANDLER (confirmed ALIPAY refunds), become one batch
	 * (AliPayRefundBacthInfo, REFUND_ING, its id in each refund's channelBatchNo) and REFUND_ING.
	 * Returns the ALIPAY refund request of the batch for the front end to post: OrdId the batch id,
	 * TransAmt the total, batchNum the count, TransDetails a JSON list of each refund's OrdId,
	 * TransAmt and OldOrdId (its trade).
	 */
	public UrlParamData aliPayRefund(List<String> refundIds) {
		// The batch is inserted first so its id can be put in each refund's channelBatchNo; its
		// total starts at 0 and grows with each refund.
		AliPayRefundBacthInfo batch = new AliPayRefundBacthInfo();
		batch.setTotalNum((long) refundIds.size());
		batch.setTotalAmt(0L);
		batch.setStatus(RefundStatus.REFUND_ING);
		insert(batch);
		List<Map<String, String>> details = new ArrayList<Map<String, String>>();
		for (String id : refundIds) {
			// An id given twice is refused the second time, its refund being REFUND_ING by then.
			PayRefundInfo refund = getWithLock(id);
			if (refund == null || refund.getStatus() != RefundStatus.REFUND_WAIT_HANDLER) {
				throw new IfpApplicationException("退款[" + id + "]不存在或不待批量退款");
			}
			refund.setStatus(RefundStatus.REFUND_ING);
			refund.setChannelBatchNo(batch.getId());
			// The total is in fen: refunds of 1500 and 2500 make 4000.
			batch.setTotalAmt(batch.getTotalAmt() + refund.getRefundAmt());
			Map<String, String> detail = new HashMap<String, String>();
			detail.put(ObjectMapKeyComm.ORD_ID, refund.getId());
			detail.put(ObjectMapKeyComm.TRANS_AMT, String.valueOf(refund.getRefundAmt()));
			detail.put(ObjectMapKeyComm.OLD_ORD_ID, refund.getTradeId());
			details.add(detail);
		}
		if (details.isEmpty()) {
			throw new IfpApplicationException("批量退款须至少有一笔退款");
		}
		Map<String, String> param = new HashMap<String, String>();
		param.put(ObjectMapKeyComm.ORD_ID, batch.getId());
		param.put(ObjectMapKeyComm.TRANS_AMT, String.valueOf(batch.getTotalAmt()));
		// The count of details equals totalNum, since any refused id throws before this point.
		param.put(ObjectMapKeyComm.BATCH_NUM, String.valueOf(details.size()));
		param.put(ObjectMapKeyComm.TRANSDETAILS, new Gson().toJson(details));
		return channelCallAppService.refund(ChannelType.ALIPAY, param);
	}
}
