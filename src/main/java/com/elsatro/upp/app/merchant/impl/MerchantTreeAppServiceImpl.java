package com.elsatro.upp.app.merchant.impl;

import com.elsatro.upp.app.merchant.MerchantTreeAppService;
import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.entity.merchant.tree.MerchantElement;
import com.elsatro.upp.entity.merchant.tree.MerchantTree;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.merchant.MerchantLevel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The merchant tree: under the root every agent (level AGENT) with the merchants (level MERCHANT)
 * whose parent it is, then the merchants without a parent.
 */
@Service
@Transactional
public class MerchantTreeAppServiceImpl implements MerchantTreeAppService {

	@Autowired
	private MerchantSearchAppService merchantSearchAppService;

	/**
	 * Builds a new tree on each call: the agents first, each with its own merchants, then the
	 * merchants without a parent at the end of the root's children.
	 */
	public MerchantTree createMerchantTree() {
		MerchantTree root = new MerchantTree();
		root.setRoot(true);
		root.setName("商户");
		root.findMerchantChildren(merchantSearchAppService, MerchantLevel.AGENT);
		for (MerchantElement agent : root.getChildern()) {
			addMerchants(agent, merchantSearchAppService.findChidrenMerchantInfoByMerchantId(agent.getId()));
		}
		// This must run after the agent loop. addMerchants filters only the children appended
		// after it starts, so the agents already under the root are kept.
		addMerchants(root, merchantSearchAppService.findMerchantInfoByParentId(Flag.NO));
		return root;
	}

	/** Adds to the node those of the level MERCHANT children (MerchantTree.findMerchantChildren) that are among the given merchants. */
	private void addMerchants(MerchantElement node, List<MerchantInfo> among) {
		Set<String> ids = new HashSet<String>();
		for (MerchantInfo merchant : among) {
			ids.add(merchant.getId());
		}
		List<MerchantElement> children = node.getChildern();
		// This relies on findMerchantChildren appending to the same list that getChildern
		// returned. Only the entries from this index on are checked against the ids.
		int from = children.size();
		node.findMerchantChildren(merchantSearchAppService, MerchantLevel.MERCHANT);
		// removeIf on a subList removes from the node's own list. An empty list of merchants
		// removes every child just added.
		children.subList(from, children.size()).removeIf(child -> !ids.contains(child.getId()));
	}
}
