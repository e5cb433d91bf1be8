package com.elsatro.upp.app.channel.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.search.ChannelProductBankSearchAppService;
import com.elsatro.upp.entity.channel.ChannelProductBank;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.channel.MerchantProductType;
import com.elsatro.upp.enums.cust.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Banks of channel products. A bank is effective when its own status and its product's status are
 * true and the product's channel is enabled and in effect; for a customer type it must also
 * support persons (PERSON) or enterprises (ENTERPRISE). The String lists hold bank info ids.
 */
@Service
@Transactional
public class ChannelProductBankSearchAppServiceImpl extends BaseAppServiceImpl<ChannelProductBank>
		implements ChannelProductBankSearchAppService {

	/**
	 * Its four ? take, in order, true, true, ENABLE's name and the current time, as supplied by
	 * effective().
	 */
	private static final String EFFECTIVE = " from ChannelProductBank b, ChannelProductInfo p, ChannelInfo c"
			+ " where b.id.channelProductId = p.id and p.channelId = c.id and b.status = ? and p.status = ?"
			+ " and c.status = ? and c.effectiveTime <= ? ";

	private static final String PRODUCT_TYPE = " and p.productTypeId in"
			+ " (select t.id from ChannelProductType t where t.productType = ?) ";

	private static final String BANK_IDS = "select distinct b.id.bankInfoId";

	public List<ChannelProductBank> findChannelProductBankByProductId(String productId) {
		return listByHql("from ChannelProductBank b where b.id.channelProductId = ? order by b.id.bankInfoId",
				Arrays.asList(productId));
	}

	public List<ChannelProductBank> findEffectiveEnterpriseBank(String custId) {
		// This returns bank rows rather than ids; custId fills the exists clause.
		return effective("select b", Type.ENTERPRISE, " and exists (select m.id from ChannelMerchantInfo m,"
				+ " MerchantInfo mi where m.merchantId = mi.id and mi.custId = ? and m.channelId = p.channelId"
				+ " and m.productTypeId = p.productTypeId)", custId);
	}

	public List<String> findEffectiveBank(String productId, Type custType) {
		return effective(BANK_IDS, custType, " and p.id = ?", productId);
	}

	public List<String> findQuickBank() {
		return effective(BANK_IDS, null, PRODUCT_TYPE, MerchantProductType.QUICK_PAY.name());
	}

	public List<String> findChinapnrEcurrencyBank(MerchantProductType productType, Type custType) {
		return effective(BANK_IDS, custType, PRODUCT_TYPE + " and c.channelType = ?", productType.name(),
				ChannelType.CHINAPNR.name());
	}

	/** The select over the effective banks for the customer type (null: any) and the further conditions. */
	private <R> List<R> effective(String select, Type custType, String where, Object... values) {
		// Parameters follow the ? in text order: the four of EFFECTIVE, then the caller's values
		// for where, then the customer-type flag, whose clause is appended last.
		List<Object> params = new ArrayList<Object>(Arrays.asList(true, true, Status.ENABLE.name(), new Date()));
		params.addAll(Arrays.asList(values));
		String hql = select + EFFECTIVE + where;
		// Any other type, or null, adds no person or enterprise condition.
		if (custType == Type.PERSON || custType == Type.ENTERPRISE) {
			hql += custType == Type.PERSON ? " and b.personBank = ?" : " and b.enterpriseBank = ?";
			params.add(true);
		}
		return listByHql(hql, params);
	}
}
