/*
 * Lists settlement batches by filters and builds one accounting day's merchant settlements.
 * createMerchantSettle reads the qualifying trades and groups them into sorted maps, by channel
 * and then by merchant number. It then walks the groups in that order. Each channel becomes a
 * batch, and each merchant within it becomes a settlement with its details. Every settlement's
 * request is sent to the channel as soon as that settlement is stored. The batch's sums and its
 * final status are set on the batch object after create(batch) has run.
 */
package com.elsatro.upp.app.merchant.settle.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.channel.impl.ChannelMessage;
import com.elsatro.upp.app.merchant.settle.MerchantSettleAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.merchant.search.MerchantSettleBacthSearch;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo.MerSettleBatchType;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleDetailInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeDetailInfo;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.fee.FeeMode;
import com.elsatro.upp.enums.merchant.settle.MerchantSettleStatus;
import com.elsatro.upp.enums.tradeManger.TradeStatus;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Paged search of merchant settlement batches, newest first; and the settlement of a day's trades.
 */
@Service
@Transactional
public class MerchantSettleAppServiceImpl extends BaseAppServiceImpl<MerchantSettleBacthInfo> implements MerchantSettleAppService {

	/**
	 * Builds the channel-specific merSettle request for each settlement.
	 */
	@Autowired
	private ChannelCallAppService channelCallAppService;

	@SuppressWarnings("unchecked")
	public ListPage<MerchantSettleBacthInfo> findMerchantSettleBacthInfoListPage(ListPage<MerchantSettleBacthInfo> page,
			MerchantSettleBacthSearch search) {
		// SearchToStringUtil returns the HQL condition fragment under "HQL" and its ordered
		// parameter list under "PARAMETER".
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "b");
		// equalHql and periodHql add to this same list, so each new "?" lines up with its value
		// only if the conditions are appended in the order below.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from MerchantSettleBacthInfo b ").append(map.get("HQL"));
		hql.append(equalHql("b.channelType", search.getChannelType(), params));
		hql.append(equalHql("b.status", search.getStatus(), params));
		hql.append(periodHql("b.createdTime", search.getCreatedTime(), params));
		return listByHql(page, hql + " order by b.id desc", params);
	}

	/**
	 * The trades PAY_OK whose TRADE bill has the accounting date and that no settlement detail names
	 * yet: one detail each (the merchant of its items; its channel, else CHINAPNR; payee amount its
	 * payAmt less its fee twoFee), one settlement SETTLE_ING per merchant and channel summing its
	 * details (total their count), one batch SETTLE_ING per channel with the settlements' sums and
	 * count. Each settlement's merSettle request (OrdId its id, TransAmt its payee amount, Fee its
	 * fee) is posted to its channel, a refusal or an unreachable channel making it SETTLE_FAIL with
	 * the reason; the channel's notice (ChannelCallBackAppService.merSettle) completes it. A batch
	 * none of whose settlements is still SETTLE_ING is SETTLE_FINISH.
	 */
	public void createMerchantSettle(String acctDate) {
		// TreeMaps fix the processing order: channels in enum declaration order, then merchants in
		// merNo string order.
		Map<ChannelType, Map<String, List<MerchantSettleDetailInfo>>> channels = new TreeMap<>();
		// The not-exists clause means a rerun for the same acctDate skips trades that already have
		// a detail, so only new trades get settled.
		for (PayTradeInfo trade : this.<PayTradeInfo>listByHql("select t from PayTradeInfo t, PayBill b where b.orderId = t.tradeId"
				+ " and b.bizType = ? and b.acctDate = ? and t.tradeStatus = ? and not exists (select d.id from"
				+ " MerchantSettleDetailInfo d where d.tradeId = t.tradeId) order by t.tradeId",
				Arrays.asList(BizType.TRADE, acctDate, TradeStatus.PAY_OK.name()))) {
			// The merchant number and name come from the first detail item whose orderId is the
			// trade id.
			PayTradeDetailInfo item = first("from PayTradeDetailInfo i where i.orderId = ?", Arrays.asList(trade.getTradeId()));
			ChannelType channel = trade.getPaymentChannel() == null ? ChannelType.CHINAPNR : trade.getPaymentChannel();
			// A null twoFee counts as 0. Example: payAmt 10000 with twoFee 60 gives a payee amount
			// of 9940.
			long fee = trade.getTwoFee() == null ? 0 : trade.getTwoFee();
			channels.computeIfAbsent(channel, c -> new TreeMap<String, List<MerchantSettleDetailInfo>>())
					.computeIfAbsent(item.getMerNo(), m -> new ArrayList<MerchantSettleDetailInfo>())
					.add(new MerchantSettleDetailInfo(trade.getTradeId(), trade.getMerchantOrderId(), item.getMerNo(),
							item.getMerName(), trade.getCustId(), trade.getCustName(), trade.getPayAmt() - fee, trade.getPayAmt(), fee,
							FeeMode.REAL_TIME.name(), channel.name(), trade.getBusiSysNo(), null, acctDate));
		}
		for (Map.Entry<ChannelType, Map<String, List<MerchantSettleDetailInfo>>> channel : channels.entrySet()) {
			MerchantSettleBacthInfo batch = new MerchantSettleBacthInfo();
			batch.setChannelType(channel.getKey().name());
			batch.setAcctDate(acctDate);
			batch.setStatus(MerSettleBatchType.SETTLE_ING.name());
			batch.setTotalAmount(0L);
			batch.setTotalPaymentAmount(0L);
			batch.setTotalFee(0L);
			// totalNum counts the merchants, one per settlement, not the trades.
			batch.setTotalNum((long) channel.getValue().size());
			// The batch is created first so that its id exists for settle.setBatchId.
			create(batch);
			// Becomes true once any request of this batch is sent without an exception.
			boolean settling = false;
			for (List<MerchantSettleDetailInfo> details : channel.getValue().values()) {
				MerchantSettleInfo settle = new MerchantSettleInfo();
				settle.setBatchId(batch.getId());
				// Each list holds at least one detail, because a list only exists after its first
				// add.
				settle.setMerchantId(details.get(0).getMerchantId());
				settle.setMerchantName(details.get(0).getMerchantName());
				settle.setChannelType(batch.getChannelType());
				settle.setAcctDate(acctDate);
				settle.setStatus(MerchantSettleStatus.SETTLE_ING);
				settle.setPayeeAmount(0L);
				settle.setPaymentAmount(0L);
				settle.setFeePaymentAmount(0L);
				settle.setTotal((long) details.size());
				for (MerchantSettleDetailInfo detail : details) {
					settle.setPayeeAmount(settle.getPayeeAmount() + detail.getPayeeAmount());
					settle.setPaymentAmount(settle.getPaymentAmount() + detail.getPaymentAmount());
					settle.setFeePaymentAmount(settle.getFeePaymentAmount() + detail.getSysFeeAmt());
				}
				// The settlement is inserted before its details, so its id can serve as their
				// baseId and as the request's ORD_ID.
				insert(settle);
				for (MerchantSettleDetailInfo detail : details) {
					detail.setBaseId(settle.getId());
					insert(detail);
				}
				// The batch sums add up the settlement sums. Example: settlements of 9940 and 4970
				// give a totalAmount of 14910.
				batch.setTotalAmount(batch.getTotalAmount() + settle.getPayeeAmount());
				batch.setTotalPaymentAmount(batch.getTotalPaymentAmount() + settle.getPaymentAmount());
				batch.setTotalFee(batch.getTotalFee() + settle.getFeePaymentAmount());
				Map<String, String> param = new HashMap<String, String>();
				param.put(ObjectMapKeyComm.ORD_ID, settle.getId());
				// Amounts are sent as the stored long values in text form.
				param.put(ObjectMapKeyComm.TRANS_AMT, String.valueOf(settle.getPayeeAmount()));
				param.put(ObjectMapKeyComm.FEE, String.valueOf(settle.getFeePaymentAmount()));
				UrlParamData request = channelCallAppService.merSettle(channel.getKey(), param);
				try {
					// After a successful send the settlement stays SETTLE_ING until the channel's
					// notice arrives.
					ChannelMessage.send(request, "商户结算[" + settle.getId() + "]");
					settling = true;
				} catch (IfpApplicationException e) {
					settle.setStatus(MerchantSettleStatus.SETTLE_FAIL);
					// The message is cut to 255 characters; a null message stays null.
					settle.setDesciption(StringUtils.left(e.getMessage(), 255));
				}
			}
			// When every send in the batch failed, no settlement is left waiting, so the batch
			// finishes at once.
			if (!settling) {
				batch.setStatus(MerSettleBatchType.SETTLE_FINISH.name());
			}
		}
	}
}
