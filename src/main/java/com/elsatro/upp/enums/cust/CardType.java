/*
 * Lists identity document kinds, each with a display label that toString returns, and convert maps
 * each kind to a two-character code.
 */
package com.elsatro.upp.enums.cust;

import com.elsatro.upp.common.exception.IfpApplicationException;

public enum CardType {

	ID_CARD("身份证"),
	CERTIFICATE_OFFICE("军官证"),
	VISA("签证"),
	PASSPORT("护照"),
	GA_PASS("港澳通行证");

	private String value;

	private CardType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return this.value;
	}

	/**
	 * VISA and GA_PASS both give "99", so a code cannot be mapped back to one kind; a null
	 * argument makes the switch throw NullPointerException.
	 */
	public static String convert(CardType cardType){
		switch(cardType){
		case ID_CARD: return "00";
		case CERTIFICATE_OFFICE: return "03";
		case VISA: return "99";
		case PASSPORT: return "02";
		case GA_PASS: return "99";
		default: throw new IfpApplicationException("没有该类型!");
		}
	}

}
