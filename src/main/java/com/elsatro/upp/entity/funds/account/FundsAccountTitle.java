/*
 * Maps one account title to T_FUNDS_ACCOUNT_TITLE. Its type, business type and debit/credit side
 * are kept as strings holding enum constant names. The typed setters store name(); the typed
 * getters call valueOf on a non-blank string and return null for a blank one. The nested Type enum
 * gives each kind a Chinese label, which getValue and toString return.
 */
package com.elsatro.upp.entity.funds.account;

import com.google.code.lightssh.common.entity.Persistence;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.BizType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 会计科目: a node of the account title tree (AccountTitleTree), its children found by PARENT_ID.
 * The id is the title number, assigned rather than generated; enum-like columns hold constant
 * names.
 */
@ValidationEntity(name = "会计科目")
@Entity
@Table(name = "T_FUNDS_ACCOUNT_TITLE")
public class FundsAccountTitle implements Persistence<String> {

	private static final long serialVersionUID = -1727713530281734466L;

	/**科目编号*/
	@Id
	@Column(name = "ID", length = 10)
	private String id;

	/**科目名称*/
	@ValidationField(name = "科目名称")
	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	/**科目序号*/
	@Column(name = "SEQUENCE")
	private Long sequence;

	/**父级科目编号*/
	@Column(name = "PARENT_ID", length = 10)
	private String parentId;

	/**科目类型*/
	@Column(name = "TYPE", length = 20)
	private String type;

	/**业务类型*/
	@Column(name = "BIZ_TYPE", length = 50)
	private String bizType;

	/**借贷方向*/
	@Column(name = "ACCT_SIDE", length = 20)
	private String acctSide;

	/**描述*/
	@Column(name = "DESCRIPTION", length = 200)
	private String description;

	/**
	 * 科目类型
	 */
	public static enum Type {

		/**
		 * The label is for display only, and storage uses the constant name: ASSET is saved as
		 * "ASSET" and read back by valueOf, while saving the label would make valueOf throw
		 * IllegalArgumentException.
		 */
		ASSET("资产类"), LIABILITY("负债类"), EQUITY("所有者权益类"), PROFIT_LOSS("损益类");

		Type(String value) {

			this.value = value;
		}

		private String value;

		public String getValue() {

			return value;
		}

		@Override
		public String toString() {

			return value;
		}
	}

	/**
	 * Returns the same id as getId. The id has no generated-value annotation, so it must be set
	 * before the entity is saved.
	 */
	@Override
	public String getIdentity() {

		return this.id;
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

	public String getParentId() {

		return parentId;
	}

	public void setParentId(String parentId) {

		this.parentId = parentId;
	}

	/**
	 * A blank or null column gives null; a non-blank value that is not a Type constant name makes
	 * valueOf throw IllegalArgumentException. getBizType and getAcctSide behave the same way.
	 */
	public Type getType() {

		if(StringUtils.isNotBlank(this.type)) {
			return Type.valueOf(this.type);
		}
		return null;
	}

	/**
	 * Calls name() on the argument, so passing null throws NullPointerException and the column
	 * cannot be cleared through this setter; the other two enum setters do the same.
	 */
	public void setType(Type type) {

		this.type = type.name();
	}

	public BizType getBizType() {

		if(StringUtils.isNotBlank(this.bizType)) {
			return BizType.valueOf(this.bizType);
		}
		return null;
	}

	public void setBizType(BizType bizType) {

		this.bizType = bizType.name();
	}

	public AcctSide getAcctSide() {

		if(StringUtils.isNotBlank(this.acctSide)) {
			return AcctSide.valueOf(this.acctSide);
		}
		return null;
	}

	public void setAcctSide(AcctSide acctSide) {

		this.acctSide = acctSide.name();
	}

	public String getDescription() {

		return description;
	}

	public void setDescription(String description) {

		this.description = description;
	}

}
