package com.elsatro.upp.entity.system.atta;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 附件: a stored file, by its path, linked to another record (for example a bank type) through its
 * association number.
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
	 * 文件名: the file's path.
	 */
	@Column(name = "FILE_NAME")
	private String fileName;

	/**
	 * The column is neither unique nor required, so several attachments can share one association
	 * number.
	 */
	public String getAssociationNo() {
		return associationNo;
	}

	public void setAssociationNo(String associationNo) {
		this.associationNo = associationNo;
	}

	/**
	 * This is only a path string; nothing here checks that the file exists.
	 */
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
