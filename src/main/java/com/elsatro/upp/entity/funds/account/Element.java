/*
 * Minimal tree-node contract: add or remove a child, test for a leaf, and report the parent id.
 */
package com.elsatro.upp.entity.funds.account;

import java.io.Serializable;

public interface Element extends Serializable {

	/**
	 * 增加子节点
	 */
	public Element add(Element t);

	/**
	 * 删除子节点
	 */
	public Element remore(Element t);

	/**
	 * 是否为叶节点
	 */
	public boolean isLeaf();

	/**
	 * 获取父id
	 */
	public String getParentId();
}
