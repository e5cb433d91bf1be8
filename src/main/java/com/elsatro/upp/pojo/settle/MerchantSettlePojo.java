/*
 * Collects settlement detail records for one batch, channel and accounting date, grouping fee
 * records by busiSysNo. Callers create it with the batch values, which starts an empty HashMap,
 * then call statistics once per MerchantSettleDetailInfo. Each call converts the record into a
 * MerchantFeeSettleDetailInfo and appends it to its group's list, so list order follows call
 * order. getParamMap returns the live map itself, not a copy.
 */
package com.elsatro.upp.pojo.settle;

import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleDetailInfo;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleDetailInfo;
import com.elsatro.upp.enums.channel.ChannelType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 
 *  自动结算实体
 *
 */
public class MerchantSettlePojo {
	private String batchId;//批次id
	private String acctDate;//批次结算日期
	private ChannelType channelType;//渠道类型
	private Map<String, List<MerchantFeeSettleDetailInfo>> paramMap;//结算明细map,key为业务系统编号
	
	public MerchantSettlePojo(ChannelType channelType, String batchId, String acctDate) {
		super();
		this.channelType = channelType;
		this.acctDate = acctDate;
		this.batchId = batchId;
		paramMap = new HashMap<String, List<MerchantFeeSettleDetailInfo>>();
	}
	
	
	/**
	 * 
	  * 功能:按业务系统编号分组收集分账明细，保持明细顺序
	 * @param merchantSettleDetailInfo
	 * @param acctDate
	 */
	public void statistics(MerchantSettleDetailInfo merchantSettleDetailInfo, String acctDate){
		// A missing or empty list is replaced by a fresh ArrayList under that key; a null
		// busiSysNo is a valid HashMap key and forms its own group.
		List<MerchantFeeSettleDetailInfo> infos = paramMap.get(merchantSettleDetailInfo.getBusiSysNo());
		if(CollectionUtils.isEmpty(infos)){
			infos =  new ArrayList<MerchantFeeSettleDetailInfo>();
			paramMap.put(merchantSettleDetailInfo.getBusiSysNo(), infos);
		}
		
		MerchantFeeSettleDetailInfo merchantFeeSettleDetailInfo = new MerchantFeeSettleDetailInfo();
		// Uses the acctDate argument rather than the batch's field, so a record's date can differ
		// from the batch date.
		merchantFeeSettleDetailInfo.setAcctDate(acctDate);
		// The stored amount is non-negative and the sign survives only in feeSettleType, e.g. -150
		// becomes 150 with EXPENSES.
		merchantFeeSettleDetailInfo.setFeeSettleAmount(Math.abs(merchantSettleDetailInfo.getSysFeeAmt()));
		merchantFeeSettleDetailInfo.setTradeId(merchantSettleDetailInfo.getTradeId());
		merchantFeeSettleDetailInfo.setTradeDetailId(merchantSettleDetailInfo.getOrderId());
		merchantFeeSettleDetailInfo.setSettleInfoId(merchantSettleDetailInfo.getId());
		// Zero counts as INCOME, since only a strictly negative fee is EXPENSES.
		merchantFeeSettleDetailInfo.setFeeSettleType(merchantSettleDetailInfo.getSysFeeAmt()<0?MerchantFeeSettleDetailInfo.FeeSettleType.EXPENSES.name():MerchantFeeSettleDetailInfo.FeeSettleType.INCOME.name());
		infos.add(merchantFeeSettleDetailInfo);
	}
	

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}
	
	public Map<String, List<MerchantFeeSettleDetailInfo>> getParamMap() {
		return paramMap;
	}
	
	public void setParamMap(Map<String, List<MerchantFeeSettleDetailInfo>> paramMap) {
		this.paramMap = paramMap;
	}

	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}

}
