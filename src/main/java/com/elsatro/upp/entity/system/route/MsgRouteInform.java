/*
 * Persists one notification-tracking row per business trade in T_MSG_ROUTE_INFORM. Each row holds
 * the trade's id, status and type, the notification status, a notification count, two timestamps,
 * and back-end and front-end callback URLs. Enum-valued fields are stored as name() text. Setters
 * call name(), and getters convert back with valueOf inside try/catch, so blank or unrecognized
 * text reads as null instead of throwing. The @Validations annotations mark required fields:
 * requiredStrings for the enum text columns and requiredFields for the id, the count and the URLs.
 */
package com.elsatro.upp.entity.system.route;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.route.TradeType;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;

/**
 * 交易通知状态表
 */
@Entity
@Table(name = "T_MSG_ROUTE_INFORM")
public class MsgRouteInform extends UUIDModel {
	private static final long serialVersionUID = -9202877887584797191L;

	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "业务编号", message = "业务编号") })
	@Column(name = "BUSI_TRADE_ID", length = 50, nullable = false)
	private String busiTradeId;
	
	/**
	 * Stored as text but read and written through InformStatus, the same enum used by informStatus
	 * below.
	 */
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "订单状态", message = "订单状态为空") })
	@Column(name = "TRADE_STATUS", nullable = false)
	private String tradeStatus;

	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "业务类型", message = "业务类型为空") })
	@Column(name = "TRADE_TYPE", nullable = false)
	private String tradeType;

	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "通知状态", message = "通知状态为空") })
	@Column(name = "INFORM_STATUS", nullable = false)
	private String informStatus;

	/**
	 * A required Long that nothing in this entity increments, so any code updating the count must
	 * set it explicitly.
	 */
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "通知次数", message = "通知次数为空.") })
	@Column(name = "INFORM_TOTAL", nullable = false)
	private Long informTotal;

	@Column(name = "INFORM_TIME", columnDefinition = "date")
	@Temporal(TemporalType.TIMESTAMP)
	private Date informTime;

	@Column(name = "LETS_INFORM_TIME", columnDefinition = "date")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastInformTime;

	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "后台通知地址", message = "后台通知地址为空") })
	@Column(name = "NOTIFY_URL", nullable = false)
	private String notifyUrl;

	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "前台通知地址", message = "前台通知地址为空") })
	@Column(name = "RETURN_URL", nullable = false)
	private String returnUrl;

	@Column(name = "REMARK")
	private String remark;

	public String getBusiTradeId() {
		return busiTradeId;
	}

	public void setBusiTradeId(String busiTradeId) {
		this.busiTradeId = busiTradeId;
	}

	/**
	 * Any exception from valueOf, such as text that matches no constant, is swallowed and returns
	 * null. Blank text also returns null, so callers cannot tell the two cases apart.
	 */
	public InformStatus getTradeStatus() {
		try {
			if (StringUtils.isNotBlank(tradeStatus)) {
				return InformStatus.valueOf(tradeStatus);
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	public void setTradeStatus(InformStatus tradeStatus) {
		// A null argument throws NullPointerException from name(). No overload accepts raw text
		// for this field.
		this.tradeStatus = tradeStatus.name();
	}

	public TradeType getTradeType() {
		try {
			if (StringUtils.isNotBlank(tradeType)) {
				return TradeType.valueOf(tradeType);
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	public void setTradeType(TradeType tradeType) {
		this.tradeType = tradeType.name();
	}

	/**
	 * Same contract as getTradeStatus, written with a single trailing return null that also covers
	 * the blank case.
	 */
	public InformStatus getInformStatus() {
		try {
			if (StringUtils.isNotBlank(informStatus)) {
				return InformStatus.valueOf(informStatus);
			}
		} catch (Exception e) {
			return null;
		}
		return null;
	}

	public void setInformStatus(InformStatus informStatus) {
		this.informStatus = informStatus.name();
	}

	public Long getInformTotal() {
		return informTotal;
	}

	public void setInformTotal(Long informTotal) {
		this.informTotal = informTotal;
	}

	public Date getInformTime() {
		return informTime;
	}

	public void setInformTime(Date informTime) {
		this.informTime = informTime;
	}

	public Date getLastInformTime() {
		return lastInformTime;
	}

	public void setLastInformTime(Date lastInformTime) {
		this.lastInformTime = lastInformTime;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
