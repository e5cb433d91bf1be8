/*
 * Adds to the Element tree contract the operations an account-title node needs: its id, a root
 * flag, a balance setter, loading its children through the title search service, and computing a
 * balance.
 */
package com.elsatro.upp.entity.funds.account;

import com.elsatro.upp.app.funds.search.FundsAccountTitleSearchAppService;

import java.util.List;

public interface AccountTitleElement extends Element {

	/**
	 * 获取账务组合树中的id
	 */
	public String getId();

	/**
	 * 是否为根节点
	 */
	public boolean isRoot();

	/**
	 * 设置余额
	 */
	public void setBalance(Long balance);

	/**
	 * 查找账务树中的子节点 parentId 父账户
	 */
	public void findAcctTitleChildren(FundsAccountTitleSearchAppService fundsAccountTitleSearchAppService, String parentId);

	/**
	 * 获取当前账户树中的子节点
	 */
	public List<AccountTitleElement> getChildern();

	/**
	 * 查找账户树中的余额
	 */
	public Long findBalance();
}
