package com.elsatro.upp.entity.system.geo;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.system.geo.GeoType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 行政区划: a country, province, city or lower boundary, identified by its administrative code and
 * linked to the boundary above it. The type column holds a GeoType name.
 */
@Entity
@Table(name = "T_GEOGRAPHIC_BOUNDARY")
public class GeographicBoundary extends UUIDModel {

	private static final long serialVersionUID = -1075834930744206227L;

	/**
	 * 行政编码
	 */
	@Column(name = "CODE", unique = true, nullable = false)
	private String code;

	/**
	 * 名称
	 */
	@Column(name = "NAME", nullable = false)
	private String name;

	/**
	 * 区划级别, a GeoType name.
	 */
	@Column(name = "TYPE")
	private String type;

	/**
	 * 是否启用
	 */
	@Column(name = "ACTIVE")
	private Boolean active;

	/**
	 * 上级行政区; null for a top-level boundary.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "PARENT_ID")
	private GeographicBoundary parent;

	/**
	 * The code is unique and required in the table; this setter checks neither.
	 */
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Blank gives null; an unknown name makes valueOf throw.
	 */
	public GeoType getType() {
		// valueOf matches the exact constant name, with no trimming or case folding.
		if (StringUtils.isNotBlank(type)) {
			return GeoType.valueOf(type);
		}
		return null;
	}

	/**
	 * Null throws NullPointerException; the column keeps the enum name.
	 */
	public void setType(GeoType type) {
		// If a GeoType constant is renamed, rows stored under the old name make getType throw.
		this.type = type.name();
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * The parent is fetched eagerly and is itself eager, so loading one boundary loads its whole
	 * chain of ancestors, one level at a time.
	 */
	public GeographicBoundary getParent() {
		return parent;
	}

	public void setParent(GeographicBoundary parent) {
		this.parent = parent;
	}

}
