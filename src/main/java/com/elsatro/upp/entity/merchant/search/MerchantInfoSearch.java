/*
 * Collects merchant filter values. id, parentId and custId carry @SearchField with EQUAL matches
 * on fields of the same name, and custName carries LIKE. type, merchantLevel, status and
 * createdTime have no annotation, so no field name or match kind is attached to them.
 */
package com.elsatro.upp.entity.merchant.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.merchant.MerchantLevel;
import com.elsatro.upp.enums.merchant.MerchantType;

import java.io.Serializable;

/**
 * Query criteria for merchant listings. Any field may be null, which sets no condition.
 */
public class MerchantInfoSearch implements Serializable {

	private static final long serialVersionUID = -2305518473726915464L;

	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	/**
	 * parentId is an EQUAL match on a single field, so it selects only merchants whose parentId is
	 * exactly that value, not merchants further down.
	 */
	@SearchField(fieldName = "parentId", searchType = SearchType.EQUAL)
	private String parentId;

	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String custId;//商户编号

	/**
	 * custName is the only LIKE field here; the id fields all need exact values.
	 */
	@SearchField(fieldName = "custName", searchType = SearchType.LIKE)
	private String custName;//商户名称

	private MerchantType type;

	private MerchantLevel merchantLevel;

	private Status status;

	private Period createdTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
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

	public MerchantType getType() {
		return type;
	}

	public void setType(MerchantType type) {
		this.type = type;
	}

	public MerchantLevel getMerchantLevel() {
		return merchantLevel;
	}

	public void setMerchantLevel(MerchantLevel merchantLevel) {
		this.merchantLevel = merchantLevel;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

}
