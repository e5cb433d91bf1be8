/*
 * Answers merchant lookups: a paged search, and single rows by id, customer id or name. It also
 * follows the parent and child links held in MerchantRefParentMerchant, and lists merchants by
 * level, by parent flag or by disabled status. Product ids are reached through a merchant's
 * channel rows. Each query is positional HQL run by the inherited listByHql or first, with
 * parameters passed in placeholder order; channel ids are delegated to ChannelSearchAppService.
 */
package com.elsatro.upp.app.merchant.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.search.ChannelSearchAppService;
import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.merchant.MerchantRefParentMerchant;
import com.elsatro.upp.entity.merchant.search.MerchantInfoSearch;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.merchant.MerchantLevel;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Merchant queries. A merchant's parents and children are its MerchantRefParentMerchant rows; its
 * parentId holds Flag YES when it has a parent merchant, else NO. Its products are the
 * ChannelProductInfo rows matching its ChannelMerchantInfo rows (channel and product type).
 */
@Service
@Transactional
public class MerchantSearchAppServiceImpl extends BaseAppServiceImpl<MerchantInfo> implements MerchantSearchAppService {

	@Autowired
	private ChannelSearchAppService channelSearchAppService;

	@SuppressWarnings("unchecked")
	public ListPage<MerchantInfo> findMerchantInfoPage(ListPage<MerchantInfo> listPage, MerchantInfoSearch search) {
		// The search's generic fields give the base clause and its parameter list. Type, level,
		// status and the created-time period are added after them and share that list, so the
		// values stay in placeholder order.
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "m");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from MerchantInfo m ").append(map.get("HQL"));
		hql.append(equalHql("m.type", search.getType(), params));
		hql.append(equalHql("m.merchantLevel", search.getMerchantLevel(), params));
		hql.append(equalHql("m.status", search.getStatus(), params));
		hql.append(periodHql("m.createdTime", search.getCreatedTime(), params));
		return listByHql(listPage, hql + " order by m.id desc", params);
	}

	public MerchantInfo getMerchantInfoById(String id) {
		return get(id);
	}

	public MerchantInfo getMerchantInfoByCustId(String custId) {
		// Looks up by customer id rather than by primary key, and first picks a single row from
		// the result.
		return first("from MerchantInfo m where m.custId = ?", Arrays.asList(custId));
	}

	public List<MerchantInfo> findParentMerchantInfoByMerchantId(String id) {
		// The join walks the link rows from child to parent: rows whose merchantId is the given id
		// name the parents, which are returned in id order.
		return listByHql("select m from MerchantInfo m, MerchantRefParentMerchant r where r.parentMerchantId = m.id"
				+ " and r.merchantId = ? order by m.id", Arrays.asList(id));
	}

	public List<String> findProductIdByMerchantId(String id) {
		// A product matches when one of the merchant's channel rows has both its channel and its
		// product type. Distinct drops a product id that is reached through more than one such
		// row.
		return listByHql("select distinct p.id from ChannelProductInfo p, ChannelMerchantInfo c where c.merchantId = ?"
				+ " and c.channelId = p.channelId and c.productTypeId = p.productTypeId", Arrays.asList(id));
	}

	/** YES: the merchants that have a parent merchant; NO: those that have none. */
	public List<MerchantInfo> findMerchantInfoByParentId(Flag flag) {
		// parentId is compared to the flag's enum name, so the column has to hold those name
		// strings.
		return listByHql("from MerchantInfo m where m.parentId = ? order by m.id", Arrays.asList(flag.name()));
	}

	public List<MerchantInfo> findChidrenMerchantInfoByMerchantId(String id) {
		// Works in the reverse direction of findParentMerchantInfoByMerchantId: link rows whose
		// parentMerchantId is the given id name the children.
		return listByHql("select m from MerchantInfo m, MerchantRefParentMerchant r where r.merchantId = m.id"
				+ " and r.parentMerchantId = ? order by m.id", Arrays.asList(id));
	}

	/** The merchants of the given level. */
	public List<MerchantInfo> findChidrenMerchantInfoByMerchantLevel(MerchantLevel merchantLevel) {
		return listByHql("from MerchantInfo m where m.merchantLevel = ? order by m.id", Arrays.asList(merchantLevel.name()));
	}

	/** The merchant with this name (MerchantInfo.name). */
	public MerchantInfo getMerchantInfoByName(String parentName) {
		// Sorting by id fixes which row comes first when names repeat.
		return first("from MerchantInfo m where m.name = ? order by m.id", Arrays.asList(parentName));
	}

	public List<String> findChannelIdByOneMerchantId(String merchantId) {
		return channelSearchAppService.findChannelInfoIdByOneMerchantId(merchantId);
	}

	/** A blank parentId gives all the merchant's parent links. */
	public List<MerchantRefParentMerchant> findMerchantRefParentMerchant(String merchantId, String parentId) {
		// Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the add
		// below would throw UnsupportedOperationException.
		List<Object> params = new ArrayList<Object>(Arrays.asList(merchantId));
		String hql = "from MerchantRefParentMerchant r where r.merchantId = ?";
		if (StringUtils.isNotBlank(parentId)) {
			hql += " and r.parentMerchantId = ?";
			params.add(parentId);
		}
		// Ordered by parent id, so a merchant with several parents gets its links in a fixed
		// order.
		return listByHql(hql + " order by r.parentMerchantId", params);
	}

	/** The merchants not in use: those of status DISABLE. */
	public List<MerchantInfo> findMerchantInfoNotUse() {
		return listByHql("from MerchantInfo m where m.status = ? order by m.id", Arrays.asList(Status.DISABLE.name()));
	}
}
