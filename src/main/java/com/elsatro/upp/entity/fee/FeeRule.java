package com.elsatro.upp.entity.fee;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.fee.Cycle;
import com.elsatro.upp.enums.fee.FeeMode;
import com.elsatro.upp.enums.fee.FeeType;
import com.elsatro.upp.enums.fee.Global;
import com.elsatro.upp.enums.fee.SegType;
import com.elsatro.upp.enums.fee.TradeType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * Enum fields are kept as their constant names in string columns; getters return null for blank
 * values instead of throwing.
 */
@Entity
@Table(name = "T_FEE_RULE")
public class FeeRule implements Persistence<String>, Sequenceable, Cloneable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID")
	private String id;

	@Column(name = "NAME", nullable = false)
	private String name;

	@Column(name = "TRADE_TYPE", nullable = false)
	private String tradeType;

	/**
	 * Field and accessors are spelled golbal while the column is GLOBAL; renaming the field
	 * changes the property name callers bind to.
	 */
	@Column(name = "GLOBAL")
	private String golbal;

	@Column(name = "FEE_MODE")
	private String feeMode;

	@Column(name = "CYCLE")
	private String cycle;

	@Column(name = "FEE_TYPE", nullable = false)
	private String feeType;

	@Column(name = "SEG_TYPE")
	private String segType;

	@Column(name = "STATUS")
	private String status;

	@Column(name = "DESCRIPTION")
	private String description;

	@Column(name = "CREATED_TIME", updatable = false)
	private Calendar createdTime;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the createdTime
	 */
	public Calendar getCreatedTime() {
		return createdTime;
	}

	/**
	 * @param createdTime
	 *            the createdTime to set
	 */
	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the tradeType
	 */
	public TradeType getTradeType() {
		// Blank check lets a row with an empty column read as null, but a non-blank unknown name
		// still throws.
		if (StringUtils.isNotBlank(this.tradeType)) {
			return TradeType.valueOf(this.tradeType);
		}
		return null;
	}

	/**
	 * @param tradeType
	 *            the tradeType to set
	 */
	public void setTradeType(TradeType tradeType) {
		// Setters take no null: name() on a null argument throws, so a field cannot be cleared
		// through them.
		this.tradeType = tradeType.name();
	}

	/**
	 * @return the golbal
	 */
	public Global getGolbal() {
		if (StringUtils.isNotBlank(this.golbal)) {
			return Global.valueOf(this.golbal);
		}
		return null;
	}

	/**
	 * @param golbal
	 *            the golbal to set
	 */
	public void setGolbal(Global golbal) {
		this.golbal = golbal.name();
	}

	/**
	 * @return the feeMode
	 */
	public FeeMode getFeeMode() {
		if (StringUtils.isNotBlank(this.feeMode)) {
			return FeeMode.valueOf(this.feeMode);
		}
		return null;
	}

	/**
	 * @param feeMode
	 *            the feeMode to set
	 */
	public void setFeeMode(FeeMode feeMode) {
		this.feeMode = feeMode.name();
	}

	/**
	 * @return the cycle
	 */
	public Cycle getCycle() {
		if (StringUtils.isNotBlank(this.cycle)) {
			return Cycle.valueOf(this.cycle);
		}
		return null;
	}

	/**
	 * @param cycle
	 *            the cycle to set
	 */
	public void setCycle(Cycle cycle) {
		this.cycle = cycle.name();
	}

	/**
	 * @return the feeType
	 */
	public FeeType getFeeType() {
		if (StringUtils.isNotBlank(this.feeType)) {
			return FeeType.valueOf(this.feeType);
		}
		return null;
	}

	/**
	 * @param feeType
	 *            the feeType to set
	 */
	public void setFeeType(FeeType feeType) {
		this.feeType = feeType.name();
	}

	/**
	 * @return the segType
	 */
	public SegType getSegType() {
		if (StringUtils.isNotBlank(this.segType)) {
			return SegType.valueOf(this.segType);
		}
		return null;
	}

	/**
	 * @param segType
	 *            the segType to set
	 */
	public void setSegType(SegType segType) {
		this.segType = segType.name();
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the status
	 */
	public Status getStatus() {
		// Catches every exception, so null, blank and unknown names all come back as null.
		try {
			return Status.valueOf(this.status);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Status status) {
		this.status = status.name();
	}

	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	/**
	 * Clearing the id makes isInsert true again, so a retry is treated as a new row.
	 */
	public void postInsertFailure() {
		this.id = null;
	}

	public boolean isInsert() {
		// An id that StringUtil.clean reduces to null counts as not yet stored.
		return StringUtil.clean(this.id) == null;
	}

	/**
	 * Key changes each month, e.g. "F202405" style prefix from yyyyMM of the current date.
	 */
	public String getSequenceKey() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
		String yyyymm = sdf.format(new Date());
		return "F" + yyyymm;
	}

	public int getSequenceStep() {
		return 1;
	}

	public int getSequenceLength() {
		// Sequence part padded to 8 characters.
		return 8;
	}

	public String getSequenceName() {
		return "F";
	}

	@Override
	public String getIdentity() {
		return id;
	}

}
