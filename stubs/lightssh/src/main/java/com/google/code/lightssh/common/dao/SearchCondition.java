/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/** The conditions of a query, all of which must hold. */
public class SearchCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Collection<Term> terms = new ArrayList<Term>();

	public SearchCondition add(Term term) {
		terms.add(term);
		return this;
	}

	public Collection<Term> getTerms() {
		return terms;
	}
}
