/*
 * Holds the filters for an enterprise bank card search. custId, cardNo, cardName and bankType
 * carry SearchField annotations naming the matched field and its match type. status and
 * createdTime have none.
 */
package com.elsatro.upp.entity.bankcard.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.bankInfo.Status;

import java.io.Serializable;

/**
 * Search criteria for enterprise bank cards; each field is a filter value and null leaves that
 * field unfiltered.
 */
public class EnterpriseBankCardSearch implements Serializable {

	private static final long serialVersionUID = 7375843250216740388L;

	/**
	 * EQUAL means only the whole, exact customer id matches.
	 */
	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String custId;

	/**
	 * A card number also matches only as an exact value, never a partial one.
	 */
	@SearchField(fieldName = "cardNo", searchType = SearchType.EQUAL)
	private String cardNo;

	/**
	 * cardName is the one LIKE field here, so a fragment of a name can match.
	 */
	@SearchField(fieldName = "cardName", searchType = SearchType.LIKE)
	private String cardName;

	/**
	 * An enum with no SearchField annotation, unlike the string fields above.
	 */
	private Status status;

	/**
	 * 行别
	 */
	@SearchField(fieldName = "bankType", searchType = SearchType.EQUAL)
	private String bankType;

	/**
	 * 创建时间
	 */
	private Period createdTime;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	/**
	 * A Period holds a time range rather than a single value.
	 */
	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
}
