/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.entity.base;

import com.google.code.lightssh.common.entity.Persistence;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

/** An entity whose String id is a UUID that Hibernate gives on insert, with its creation time. */
@MappedSuperclass
public abstract class UUIDModel implements Persistence<String> {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(generator = "uuid")
	@GenericGenerator(name = "uuid", strategy = "uuid2")
	@Column(name = "ID", length = 40)
	protected String id;

	@Column(name = "CREATED_TIME", updatable = false)
	protected Calendar createdTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	public String getIdentity() {
		return id;
	}

	public boolean isInsert() {
		return id == null || id.trim().isEmpty();
	}

	/** Stamps the creation time, unless one is given. */
	public void preInsert() {
		if (createdTime == null) {
			createdTime = Calendar.getInstance();
		}
	}

	public void postInsertFailure() {
		id = null;
	}
}
