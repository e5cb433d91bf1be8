/*
 * Holds one node of an account-title tree: the title's fields, a balance in fen, and a mutable
 * list of child nodes. findAcctTitleChildren asks the search service for the titles under a parent
 * id. It appends one new node per title, copying id, name, sequence, parent id, side and
 * description, but not bizType or balance. Children are not loaded recursively, so each level must
 * be filled by calling the method on each node. Leaf status is derived from the child count on
 * every isLeaf call.
 */
package com.elsatro.upp.entity.funds.account;

import com.elsatro.upp.app.funds.search.FundsAccountTitleSearchAppService;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 账户组合树
 */
public class AccountTitleTree implements AccountTitleElement {

	private static final long serialVersionUID = -5249057046503611650L;
	/**
	 * 子节点
	 */
	private List<AccountTitleElement> childern = new ArrayList<AccountTitleElement>();

	/**
	 * 是否为叶节点
	 */
	private boolean isLeaf;

	/**
	 * 科目编号
	 */
	private String id;

	/**
	 * 科目名称
	 */
	private String name;

	/**
	 * 科目序号
	 */
	private Long sequence;

	/**
	 * 业务类型
	 */
	private BizType bizType;

	/**
	 * 父级科目编号
	 */
	private String parentId;

	/**
	 * 资金科目冗余的借贷方向
	 */
	private AcctSide acctSide;

	/**
	 * 描述
	 */
	private String description;

	/**
	 * 余额
	 */
	private Long balance;

	private boolean isRoot;

	public boolean isRoot() {
		return isRoot;
	}

	public void setRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	public List<AccountTitleElement> getChildern() {

		return childern;
	}

	public void setChildern(List<AccountTitleElement> childern) {

		this.childern = childern;
	}

	public String getId() {

		return id;
	}

	public void setId(String id) {

		this.id = id;
	}

	public String getName() {

		return name;
	}

	public void setName(String name) {

		this.name = name;
	}

	public Long getSequence() {

		return sequence;
	}

	public void setSequence(Long sequence) {

		this.sequence = sequence;
	}

	public BizType getBizType() {

		return bizType;
	}

	public void setBizType(BizType bizType) {

		this.bizType = bizType;
	}

	public String getParentId() {

		return parentId;
	}

	public void setParentId(String parentId) {

		this.parentId = parentId;
	}

	public AcctSide getAcctSide() {

		return acctSide;
	}

	public void setAcctSide(AcctSide acctSide) {

		this.acctSide = acctSide;
	}

	public String getDescription() {

		return description;
	}

	public void setDescription(String description) {

		this.description = description;
	}

	public Long getBalance() {

		return balance;
	}

	public void setBalance(Long balance) {

		this.balance = balance;
	}

	public String getBalanceD() {

		// The stored value is in fen and is passed unchanged to MoneyUtils for yuan formatting.
		return MoneyUtils.fenToyuan(balance);
	}

	public void setBalanceD(String balance) {

		// Blank input leaves the current balance unchanged. Other input is trimmed and then
		// converted from yuan to fen.
		if(!StringUtils.isBlank(balance)) {
			balance = balance.trim();
			this.balance = MoneyUtils.yuanTofen(balance);
		}
	}

	public void setLeaf(boolean isLeaf) {

		this.isLeaf = isLeaf;
	}

	public boolean isLeaf() {

		// The flag is recomputed from the child list on each call, so whatever setLeaf stored is
		// overwritten here.
		if(this.childern.size() > 0) {
			this.isLeaf = false;
		} else {
			this.isLeaf = true;
		}
		return this.isLeaf;
	}

	public Element add(Element t) {

		// Any Element that is not an AccountTitleElement fails this cast with ClassCastException.
		AccountTitleElement element = (AccountTitleElement) t;
		this.childern.add(element);
		return t;
	}

	public Element remore(Element t) {

		this.childern.remove(t);
		return t;
	}

	public Long findBalance() {

		return 0L;
	}

	public void findAcctTitleChildren(FundsAccountTitleSearchAppService appService, String parentId) {

		// Results are appended to the existing children rather than replacing them, so calling
		// twice for the same parent adds the same titles twice. A null result leaves the children
		// unchanged.
		List<FundsAccountTitle> acctTitleList = appService.getAccountTitleByPrentId(parentId);
		if(null != acctTitleList) {

			for(FundsAccountTitle acct : acctTitleList) {
				AccountTitleTree tree = new AccountTitleTree();
				tree.setId(acct.getId());
				tree.setName(acct.getName());
				tree.setSequence(acct.getSequence());
				tree.setParentId(acct.getParentId());
				tree.setAcctSide(acct.getAcctSide());
				tree.setDescription(acct.getDescription());

				this.getChildern().add(tree);
			}
		}
	}
}
