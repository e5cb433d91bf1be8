/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.model;

import java.io.Serializable;
import java.util.Date;

/** A time range; either end may be open (null). */
public class Period implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date start;

	private Date end;

	public Period() {
	}

	public Period(Date start, Date end) {
		this.start = start;
		this.end = end;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}
}
