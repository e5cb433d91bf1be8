/*
 * Root customer record in T_CUST_BASE_INFO, with joined person and enterprise subclasses that add
 * their own tables on the same ID. @Id sits on a field, so the provider reads and writes the
 * fields directly: the columns hold enum names, and the enum getters and setters only shape the
 * Java view. Through Sequenceable it supplies what id generation needs: a daily key that depends
 * on the type, step 1, length 8 and the name "CUST". Insert hooks stamp the creation time and
 * clear the id if the insert fails.
 */
package com.elsatro.upp.entity.cust;

import com.google.code.lightssh.common.ApplicationException;
import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.elsatro.upp.enums.cust.Type;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 用户基本信息表
 * </p>
 * 
 */

@Entity
@Table(name="T_CUST_BASE_INFO")
@Inheritance(strategy=InheritanceType.JOINED)
public class CustBase implements Persistence<String>, Sequenceable, Cloneable {

	private static final long serialVersionUID = 7687063780898194892L;
	
	@Id
	@Column(name="ID")
	private String id;
	
	/**
	 * 创建时间
	 */
	@Column(name="CREATED_TIME",updatable=false)
	private Calendar createdTime;
	
	/**
	 * 客户姓名
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="用户名称",message="用户名称不能为空.")
			})
	@Column(name="NAME")
	private String name;
	/**
	 * 状态
	 */
	@Column(name="STATUS")
	private String status;
	
	/**
	 * 类型
	 */
	@Validations(requiredFields={
			@RequiredFieldValidator(fieldName="用户类型",message="用户类型不能为空.")
			})
	@Column(name="TYPE")
	private String type;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Unlike the fee rule getters, this does not catch an unknown non-blank status, so valueOf
	 * throws IllegalArgumentException. Only a blank or null value gives null.
	 */
	public CustPersonStatus getStatus() {
		if(StringUtils.isNotBlank(status)){
			return CustPersonStatus.valueOf(status);
		}
		return null;
	}

	public void setStatus(CustPersonStatus status) {
		this.status = status.name();
	}

	public Type getType() {
		if(StringUtils.isNotBlank(type)){
			return Type.valueOf(type);
		}
		return null;
	}

	public void setType(Type type) {
		this.type = type.name();
	}


	/**
	 * The column is updatable=false, so this stamp is kept through later updates of the row.
	 */
	public void preInsert() {
		// 创建时间
		this.createdTime = Calendar.getInstance();
	}
	

	
	/**
	 * Clearing the id makes isInsert true again, so a retried save is handled as a new insert
	 * rather than as an update of a row that was never written.
	 */
	public void postInsertFailure() {
		this.id = null;
	}

	public boolean isInsert() {
		return (StringUtil.clean(id)==null);
	}

	/**
	 * Key is a type prefix plus today's date, e.g. a person created on 2024-03-05 gives
	 * "CP20240305". The pattern includes the day, so sequences restart per day.
	 */
	public String getSequenceKey() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(new Date());
		// When the type column is blank, getType returns null, and the switch on null throws
		// NullPointerException before any case is tried. The type must therefore be set before a
		// sequence key is requested.
		switch(getType()){
		case PERSON:
			return "CP"+date;
		case ENTERPRISE:
			return "CB"+date;
		case OTHER:
			return "CO"+date;
		default:
			throw new ApplicationException("客户类型无法确定,插入数据异常..");
		}
	}

	public int getSequenceStep() {
		return 1;
	}

	public int getSequenceLength() {
		return 8;
	}

	public String getSequenceName() {
		return "CUST";
	}

	@Override
	public String getIdentity() {
		return id;
	}
}
