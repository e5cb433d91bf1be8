/*
 * Holds one node of a merchant hierarchy: the merchant's details plus a mutable list of child
 * nodes. Children come from add, from the live list returned by getChildern, or from
 * findMerchantChildren, which asks a MerchantSearchAppService for merchants of a level and appends
 * one new node per merchant. Enum-valued attributes are kept as constant names in String fields
 * and parsed back on read, so blank text reads as null. isLeaf and isParent recompute from the
 * current child list on each call and cache the answer in fields.
 */
package com.elsatro.upp.entity.merchant.tree;

import com.elsatro.upp.app.merchant.search.MerchantSearchAppService;
import com.elsatro.upp.entity.merchant.MerchantInfo;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.merchant.MerchantLevel;
import com.elsatro.upp.enums.merchant.MerchantType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 	特约商户代理商树
 */
public class MerchantTree implements MerchantElement {

	private static final long serialVersionUID = -5249057046503611650L;
	/** @the next level of child nodes */
	private List<MerchantElement> childern = new ArrayList<MerchantElement>();
	/** @Is not the last level */
	private boolean isLeaf;
	private String id;
	/** @name */
	private String name;
	/** @user ID */
	private String custId;
	/** @user name */
	private String custName;
	/** @type */
	private String type;
	/** @ Level*/
	private String merchantLevel;
	/** @state*/
	private String status;
	/** @account date*/
	private String accountDate;
	/** @created time*/
	private Date createdTime;
	/** @update time*/
	private Date updateTime;
	/** @effective time*/
	private Date effectiveTimeEnd;
	/** @parent node*/
	private String parentId;
	/** @is root*/
	private boolean isRoot;
	/** @child count, null when there are no children*/
	private String isParent;

	@Override
	public boolean isRoot() {
		return isRoot;
	}

	@Override
	public List<MerchantElement> getChildern() {
		// Returns the live list, so changes made through it change this node's children directly.
		return childern;
	}

	/**
	 * Passing null here makes isLeaf, isParent, add and remore throw NullPointerException.
	 */
	public void setChildern(List<MerchantElement> childern) {
		this.childern = childern;
	}

	@Override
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

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * Stored text that is not a MerchantType constant name makes valueOf throw
	 * IllegalArgumentException; the other enum getters here follow the same rule.
	 */
	public MerchantType getType() {
		if (StringUtils.isNotBlank(type)) {
			return MerchantType.valueOf(type);
		}
		return null;
	}

	/**
	 * Calls name() on the argument, so null throws NullPointerException; the same holds for every
	 * enum setter in this class.
	 */
	public void setType(MerchantType type) {
		this.type = type.name();
	}

	@Override
	public MerchantLevel getMerchantLevel() {
		if (StringUtils.isNotBlank(merchantLevel)) {
			return MerchantLevel.valueOf(merchantLevel);
		}
		return null;
	}

	public void setMerchantLevel(MerchantLevel merchantLevel) {
		this.merchantLevel = merchantLevel.name();
	}

	public Status getStatus() {
		if (StringUtils.isNotBlank(status)) {
			return Status.valueOf(status);
		}
		return null;
	}

	public void setStatus(Status status) {
		this.status = status.name();
	}

	public String getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(String accountDate) {
		this.accountDate = accountDate;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getEffectiveTimeEnd() {
		return effectiveTimeEnd;
	}

	public void setEffectiveTimeEnd(Date effectiveTimeEnd) {
		this.effectiveTimeEnd = effectiveTimeEnd;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * Parses the stored text as a Flag, so text set through setParentId(String) must be a Flag
	 * constant name or this throws IllegalArgumentException.
	 */
	public Flag getParentId() {
		if (StringUtils.isNotBlank(parentId)) {
			return Flag.valueOf(parentId);
		}
		return null;
	}

	public void setParentId(Flag parentId) {
		this.parentId = parentId.name();
	}

	/**
	 * Whatever is set here is overwritten by the next isLeaf call.
	 */
	public void setLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * With two children this stores and returns false; with none it stores and returns true.
	 */
	@Override
	public boolean isLeaf() {
		if (this.childern.size() > 0) {
			isLeaf = false;
		} else {
			isLeaf = true;
		}
		return isLeaf;
	}

	@Override
	public Element add(Element element) {
		// Throws ClassCastException for an Element that is not a MerchantElement.
		this.childern.add((MerchantElement) element);
		return element;
	}

	@Override
	public Element remore(Element element) {
		// MerchantTree does not override equals, so only the same instance is removed; the
		// argument is returned whether or not it was found.
		this.childern.remove(element);
		return element;
	}

	public void setRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	@Override
	public void findMerchantChildren(MerchantSearchAppService merchantSearchAppService, MerchantLevel merchantLevel) {
		// Existing children are neither cleared nor checked, so calling twice for one level lists
		// each merchant twice; a null list leaves the children unchanged.
		List<MerchantInfo> merchantList = merchantSearchAppService.findChidrenMerchantInfoByMerchantLevel(merchantLevel);
		if(null != merchantList){
			for (MerchantInfo merchant : merchantList) {
				MerchantTree tree = new MerchantTree();
				tree.setId(merchant.getId());
				tree.setName(merchant.getName());
				tree.setAccountDate(merchant.getAccountDate());
				// Each merchant needs a non-null createdTime and effectiveTimeEnd, and a non-null
				// level, type and status for their setters; only updateTime may be null.
				tree.setCreatedTime(merchant.getCreatedTime().getTime());
				tree.setCustId(merchant.getCustId());
				tree.setCustName(merchant.getCustName());
				tree.setEffectiveTimeEnd(merchant.getEffectiveTimeEnd().getTime());
				tree.setMerchantLevel(merchant.getMerchantLevel());
				tree.setType(merchant.getType());
				if(merchant.getUpdateTime() != null){
					tree.setUpdateTime(merchant.getUpdateTime().getTime());
				}else{
					tree.setUpdateTime(null);
				}
				tree.setStatus(merchant.getStatus());
				tree.setIsParent(null);
				this.getChildern().add(tree);
			}
		}
	}

	/**
	 * Three children give "3"; no children give null. The result is also stored for getIsParent.
	 */
	@Override
	public String isParent() {
		if (this.childern.size() > 0) {
			isParent = String.valueOf(this.childern.size());
		} else {
			isParent = null;
		}
		return isParent;
	}

	/**
	 * Returns only what the last isParent or setIsParent call stored, not the current child count.
	 */
	public String getIsParent() {
		return isParent;
	}

	public void setIsParent(String isParent) {
		this.isParent = isParent;
	}

}
