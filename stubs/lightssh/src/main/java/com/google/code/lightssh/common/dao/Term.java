/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.dao;

import java.io.Serializable;

/** One condition of a query: a property, an HQL comparison operator and a value. */
public class Term implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String property;

	private final String operator;

	private final Object value;

	public Term(String property, String operator, Object value) {
		this.property = property;
		this.operator = operator;
		this.value = value;
	}

	public String getProperty() {
		return property;
	}

	public String getOperator() {
		return operator;
	}

	public Object getValue() {
		return value;
	}
}
