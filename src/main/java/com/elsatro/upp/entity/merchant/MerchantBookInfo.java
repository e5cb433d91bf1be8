package com.elsatro.upp.entity.merchant;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.merchant.MerchantBookType;

import java.io.File;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;

/**
 * Merchant uploaded file record; file, fileFileName and bytes are transient and never reach the
 * table.
 */
@Entity
@Table(name = "T_MERCHANT_BOOK_INFO")
public class MerchantBookInfo extends UUIDModel {

	private static final long serialVersionUID = 2226471230688400323L;

	@Column(name="MERCHANT_ID")
	private String merchantId;

	@Column(name = "STATUS")
	private String status;

	@Column(name = "BOOK_TYPE")
	private String bookType;

	@Column(name = "FILE_NAME")
	private String fileName;

	@Column(name = "UPDATE_TIME")
	private Calendar updateTime;

	@Transient
	private File file;

	@Transient
	private String fileFileName;

	@Transient
	private byte[] bytes;

	/**
	 * @return the merchantId
	 */
	public String getMerchantId() {
		return merchantId;
	}

	/**
	 * @param merchantId the merchantId to set
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * Empty or null column yields null, but a value that names no Status constant makes valueOf
	 * throw IllegalArgumentException.
	 */
	public Status getStatus() {
		if (!StringUtils.isEmpty(status)) {
			return Status.valueOf(status);
		}
		return null;
	}

	/**
	 * Passing null throws NullPointerException, so a stored status cannot be cleared through this
	 * setter.
	 */
	public void setStatus(Status status) {
		this.status = status.name();
	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the updateTime
	 */
	public Calendar getUpdateTime() {
		return updateTime;
	}

	/**
	 * @param updateTime the updateTime to set
	 */
	public void setUpdateTime(Calendar updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * @return the file
	 */
	public File getFile() {
		return file;
	}

	/**
	 * @param file the file to set
	 */
	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * @return the fileFileName
	 */
	public String getFileFileName() {
		return fileFileName;
	}

	/**
	 * @param fileFileName the fileFileName to set
	 */
	public void setFileFileName(String fileFileName) {
		this.fileFileName = fileFileName;
	}

	/**
	 * @return the bytes
	 */
	public byte[] getBytes() {
		return bytes;
	}

	/**
	 * @param bytes the bytes to set
	 */
	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	/**
	 * Same rule as getStatus: empty gives null, an unknown name throws.
	 */
	public MerchantBookType getBookType() {
		if (!StringUtils.isEmpty(bookType)) {
			return MerchantBookType.valueOf(bookType);
		}
		return null;
	}

	/**
	 * Null throws NullPointerException; the column keeps the enum name, so renaming a constant
	 * breaks existing rows.
	 */
	public void setBookType(MerchantBookType bookType) {
		this.bookType = bookType.name();
	}
}
