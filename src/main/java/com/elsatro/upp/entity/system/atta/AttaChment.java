package com.elsatro.upp.entity.system.atta;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import java.util.Calendar;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 附件: a stored file linked to another record (for example a bank type) through its association
 * number.
 */
@Entity
@Table(name = "T_ATTACHMENT")
public class AttaChment extends UUIDModel {

	private static final long serialVersionUID = -2650364411683218544L;

	/**
	 * 关联号: the key of the record this attachment belongs to.
	 */
	@Column(name = "ASSOCIATION_NO")
	private String associationNo;

	/**
	 * 文件名
	 */
	@Column(name = "FILE_NAME")
	private String fileName;

	/**
	 * 文件内容
	 */
	@Lob
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "CONTENT")
	private byte[] content;

	@Column(name = "CREATED_TIME")
	private Calendar createdTime;

	/**
	 * Sets createdTime at insert, discarding any earlier value.
	 */
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	public String getAssociationNo() {
		return associationNo;
	}

	public void setAssociationNo(String associationNo) {
		this.associationNo = associationNo;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

}
