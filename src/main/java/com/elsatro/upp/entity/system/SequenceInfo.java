/*
 * Maps one row of the sequence table: a string key and the last number issued under it, which the
 * accessors read and replace.
 */
package com.elsatro.upp.entity.system;

import com.google.code.lightssh.common.entity.Persistence;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The last number given under one sequence key, for the ids of Sequenceable entities.
 */
@Entity
@Table(name = "T_SEQUENCE")
public class SequenceInfo implements Persistence<String> {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is the primary key, holds at most 100 characters and has no setter, so only a
	 * constructor or JPA sets it.
	 */
	@Id
	@Column(name = "SEQ_KEY", length = 100)
	private String id;

	@Column(name = "LAST_NUMBER", nullable = false)
	private Long lastNumber;

	/**
	 * Leaves both fields null for JPA; lastNumber must be set before the row is written, since its
	 * column is not nullable.
	 */
	public SequenceInfo() {
	}

	public SequenceInfo(String id, Long lastNumber) {
		this.id = id;
		this.lastNumber = lastNumber;
	}

	@Override
	public String getIdentity() {
		return id;
	}

	public Long getLastNumber() {
		return lastNumber;
	}

	public void setLastNumber(Long lastNumber) {
		this.lastNumber = lastNumber;
	}
}
