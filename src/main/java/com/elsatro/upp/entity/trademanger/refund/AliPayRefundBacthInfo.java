/*
 * Persistent record of a refund batch, keyed by its batch number and holding a total count, a
 * total amount, a status and a creation time. It follows a persistence lifecycle: isInsert treats
 * an id that StringUtil.clean turns into null as a new row, preInsert stamps the creation time,
 * and postInsertFailure clears the id. For Sequenceable it gives a key built from today's date
 * plus a letter, a step of 1 and a length of 8.
 */
package com.elsatro.upp.entity.trademanger.refund;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.enums.tradeManger.RefundStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "T_PAY_REFUND_ALIPAYBACTH_INFO")
public class AliPayRefundBacthInfo implements
		Persistence<java.lang.String>, Sequenceable, Cloneable {
	/** BATCH_NO */
	@Id
	private String id;

	/** TOTAL_NUM */
	@Column(name = "TOTAL_NUM")
	private Long totalNum;
	
	/** TOTAL_AMT */
	@Column(name = "TOTAL_AMT")
	private Long totalAmt;
	/** STATUS */
	@Column(name = "STATUS")
	@Enumerated(EnumType.STRING)
	private RefundStatus status;
	
	/** CREATED_TIME */
	@Column(name = "CREATED_TIME", updatable = false)
	private Calendar createdTime;
	
	
 	@Override
	public String getIdentity() {
		return this.id;
	}

	public void preInsert() {
		// Runs before insertion; because the column is not updatable, later updates keep this
		// first timestamp.
		this.createdTime = Calendar.getInstance();
	}

 
	public void postInsertFailure() {
		// Clearing the id makes isInsert return true again, so the record is handled as new on a
		// retry.
		this.id = null;
	}

	public boolean isInsert() {
		// Returns true when StringUtil.clean gives null for the id, meaning the row is new; any
		// other id means an update.
		return StringUtil.clean(this.id) == null;
	}

	public String getSequenceKey() {
		// Formats the current date as yyyyMMdd and appends A, giving a nine-character key that
		// changes with each calendar day.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(new Date())+"A";
	}

	public int getSequenceStep() {
		return 1;
	}

	public int getSequenceLength() {
		return 8;
	}
	
	public String getSequenceName() {
		// No sequence name is supplied; only the key, step and length are set.
		return null;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}
 

	/**
	 * 取得BATCH_NO
	 * 
	 * @return BATCH_NO
	 */
	public String getId(){

		return this.id;
	}

	public void setTotalNum(Long totalNum){
		   this.totalNum = totalNum;
	}
	
	public void setTotalAmt(Long totalAmt){
		   this.totalAmt = totalAmt;
	}
	
	public Long getTotalNum(){
		   return totalNum;
	}
	
	public Long getTotalAmt(){
		   return totalAmt;
	}
	
	
	 
	public RefundStatus getStatus() {
		return status;
	}

	public void setStatus(RefundStatus status) {
		this.status = status;
	}

	/**
	 * 设置BATCH_NO
	 * 
	 * @param ID
	 *            BATCH_NO
	 */
	public void setId(String ID) {
		this.id = ID;
	}

}
