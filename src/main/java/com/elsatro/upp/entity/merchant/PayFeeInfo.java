/*
 * JPA entity in T_PAY_FEE_INFO that records a merchant fee payment: merchant id and name, a parent
 * id, an amount, pay and end times, a month range and a total. Pay type and status are stored as
 * String columns, and each has two setters. One setter takes a raw String and stores it unchecked;
 * the other takes the enum and stores its name. The getters convert the stored text back to
 * PayType and PayStatus. merchantId, monthStart and monthEnd are non-nullable columns and also
 * carry trimmed required-string validations.
 */
package com.elsatro.upp.entity.merchant;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.merchant.PayStatus;
import com.elsatro.upp.enums.merchant.PayType;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "T_PAY_FEE_INFO")
public class PayFeeInfo extends UUIDModel {

	private static final long serialVersionUID = 1381163938906204046L;

	@Column(name = "MERCHANT_ID", nullable = false)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "商户编号", message = "商户编号不能为空.", trim = true))
	private String merchantId;
	
	@Column(name = "MERCHANT_NAME")
	private String merchantName;
	
	@Column(name = "RANG")
	private String rang;
	
	@Column(name = "PARENT_ID")
	private String parentId;
	
	/**
	 * amount is a nullable Long, while totalAmount is held as a String. No arithmetic in this
	 * class links the two.
	 */
	@Column(name = "AMOUNT")
	private Long amount;
	
	@Column(name = "PAY_TIME")
	private Date payTime;
	
	@Column(name = "PAY_TYPE")
	private String payType;
	
	@Column(name = "STATUS")
	private String status;
	
	@Column(name = "END_TIME")
	private Date endTime;


	@Column(name = "MONTH_START", nullable = false)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "缴费开始月份", message = "缴费开始月份不能为空.", trim = true))
	private String monthStart;
	
	@Column(name = "MONTH_END", nullable = false)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "缴费月份结束", message = "缴费月份结束不能为空.", trim = true))
	private String monthEnd;
	
	@Column(name = "TOTAL_AMOUNT")
	private String totalAmount;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getRang() {
		return rang;
	}

	public void setRang(String rang) {
		this.rang = rang;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}
	
	/**
	 * This overload skips the enum check. A value that names no PayType is stored as given and
	 * fails only later, when getPayType calls valueOf and throws IllegalArgumentException.
	 */
	public void setPayType(String payType) {
		this.payType = payType;
	}
	
	/**
	 * Like the String setPayType, this stores any text. A name that matches no PayStatus makes
	 * getStatus throw.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	public PayType getPayType() {
		// isNotBlank turns a null, empty or whitespace-only column into a null result rather than
		// an exception.
		if (StringUtils.isNotBlank(payType)) {
			return PayType.valueOf(payType);
		}
		
		return null;
	}

	public void setPayType(PayType payType) {
		// Calling name() on a null argument throws NullPointerException. To store null, use the
		// String overload instead.
		this.payType = payType.name();
	}

	public PayStatus getStatus() {
		// Follows the same rule as getPayType: a blank column yields null and an unknown name
		// throws IllegalArgumentException.
		if (StringUtils.isNotBlank(status)) {
			return PayStatus.valueOf(status);
		}
		return null;
	}

	public void setStatus(PayStatus status) {
		this.status = status.name();
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getMonthStart() {
		return monthStart;
	}

	public void setMonthStart(String monthStart) {
		this.monthStart = monthStart;
	}

	public String getMonthEnd() {
		return monthEnd;
	}

	public void setMonthEnd(String monthEnd) {
		this.monthEnd = monthEnd;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	
}
