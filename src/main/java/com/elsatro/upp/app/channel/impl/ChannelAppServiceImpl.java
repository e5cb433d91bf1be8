/*
 * Saves a channel's whole setup in one call: the channel is stamped and saved, its product
 * inserted or merged, then the product's bank rows and the fee rule's detail rows are bulk-deleted
 * and inserted again from the lists, and the session is flushed.
 */
package com.elsatro.upp.app.channel.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChannelAppService;
import com.elsatro.upp.entity.channel.ChannelInfo;
import com.elsatro.upp.entity.channel.ChannelProductBank;
import com.elsatro.upp.entity.channel.ChannelProductBankPK;
import com.elsatro.upp.entity.channel.ChannelProductInfo;
import com.elsatro.upp.entity.channel.ProductFeeRuleDetailInfo;
import com.elsatro.upp.entity.channel.ProductFeeRuleInfo;
import com.google.code.lightssh.common.entity.base.UUIDModel;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Channels: the channel with its product, the product's banks and its fee rule saved in one
 * transaction; the banks and the fee rule's details given replace the stored ones.
 */
@Service
@Transactional
public class ChannelAppServiceImpl extends BaseAppServiceImpl<ChannelInfo> implements ChannelAppService {

	public void updateChannelInfo(ChannelInfo channelInfo, ChannelProductInfo productInfo,
			List<ChannelProductBank> productBanks, ProductFeeRuleInfo feeRuleInfo,
			List<ProductFeeRuleDetailInfo> feeRuleDetails) {
		updateBase(channelInfo);
		productInfo.setChannelId(channelInfo.getId());
		saveRow(productInfo);
		// Read after saveRow, so it is the id the product row is stored under, used for the bank
		// keys and the fee rule.
		String productId = productInfo.getId();
		// Every stored bank row of the product is deleted first, so an empty productBanks list
		// leaves the product with no banks.
		createQuery("delete from ChannelProductBank b where b.id.channelProductId = ?", Arrays.asList(productId))
				.executeUpdate();
		for (ChannelProductBank bank : productBanks) {
			// Only the bank part of each given key is kept and the product part is replaced; a
			// bank whose id is null throws here.
			bank.setId(new ChannelProductBankPK(productId, bank.getId().getBankInfoId()));
			getSession().save(bank);
		}
		feeRuleInfo.setProductId(productId);
		saveRow(feeRuleInfo);
		createQuery("delete from ProductFeeRuleDetailInfo d where d.ruleId = ?", Arrays.asList(feeRuleInfo.getId()))
				.executeUpdate();
		for (ProductFeeRuleDetailInfo detail : feeRuleDetails) {
			detail.setRuleId(feeRuleInfo.getId());
			insert(detail);
		}
		// Flushing sends the pending saves to the database now, so their errors are thrown from
		// this call.
		getSession().flush();
	}

	public void updateBase(ChannelInfo channelInfo) {
		channelInfo.setUpdateTime(new Date());
		save(channelInfo);
	}

	/** Inserts a new row (stamped by its preInsert) or merges a stored one. */
	private void saveRow(UUIDModel row) {
		if (row.isInsert()) {
			insert(row);
		} else {
			getSession().merge(row);
		}
	}
}
