/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.model.page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One page of rows: its number (from 1), its size, the total count of rows and the rows. */
public class ListPage<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int number = 1;

	private int size = 20;

	private long allSize;

	private List<T> list = new ArrayList<T>();

	public ListPage() {
	}

	public ListPage(int size) {
		this.size = size;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public long getAllSize() {
		return allSize;
	}

	public void setAllSize(long allSize) {
		this.allSize = allSize;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	/** The index of the first row of this page. */
	public int getStart() {
		return (Math.max(number, 1) - 1) * size;
	}
}
