/*
 * A JPA entity for rows of T_PORTAL_CONTENT_INFO, each holding one piece of content text and its
 * serial position. Each row links through BASE_ID to its owning PortalTextInfo, which joins the
 * pieces in serial order.
 */
package com.elsatro.upp.entity.text;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @Description: 内容信息
 */
@Entity
@Table(name = "T_PORTAL_CONTENT_INFO")
public class PortalContentInfo extends UUIDModel {

	/**
	 * The owning side of the relation that PortalTextInfo.contents maps by "textInfo", so BASE_ID
	 * is written from this field. Loading a piece eagerly loads its parent too.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "BASE_ID")
	private PortalTextInfo textInfo;

	// 内容
	@Column(name = "CONTENT")
	private String content;

	// 顺序
	@Column(name = "SERIAL")
	private Long serial;

	public PortalTextInfo getTextInfo() {
		return textInfo;
	}

	public void setTextInfo(PortalTextInfo textInfo) {
		this.textInfo = textInfo;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Serials are expected to run from 1 upward. A piece whose serial falls outside 1 to the
	 * parent's piece count is left out of the joined text.
	 */
	public Long getSerial() {
		return serial;
	}

	public void setSerial(Long serial) {
		this.serial = serial;
	}
}
