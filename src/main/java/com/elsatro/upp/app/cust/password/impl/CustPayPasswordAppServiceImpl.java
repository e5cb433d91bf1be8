package com.elsatro.upp.app.cust.password.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.base.CustBaseSearchAppService;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.common.enums.ErrorCodeType;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.PasswordLockException;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.cust.CustPayPassWord;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.util.Sha256Util;

import java.util.Arrays;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Pay passwords, one per customer, stored as their SHA-256 hash. Wrong passwords are counted per
 * day (errorNum since lastErrTime's day); the MAX_ERRORS-th wrong one of a day locks the password
 * for the rest of that day (lockTime is the day of the lock). A new password clears both.
 */
@Service
@Transactional
public class CustPayPasswordAppServiceImpl extends BaseAppServiceImpl<CustPayPassWord> implements CustPayPasswordAppService {

	/** Wrong passwords in one day that lock the pay password. */
	public static final int MAX_ERRORS = 5;

	@Autowired
	private CustBaseSearchAppService custBaseSearchAppService;

	/**
	 * entity.payPassword is the plain password; a customer has at most one.
	 */
	public void addCustPayPassword(CustPayPassWord entity) {
		if (custBaseSearchAppService.findById(entity.getCustId()) == null) {
			throw new IfpApplicationException("客户[" + entity.getCustId() + "]不存在");
		}
		if (findCustPayPassWordByCustId(entity.getCustId()) != null) {
			throw new IfpApplicationException("客户[" + entity.getCustId() + "]已设置支付密码");
		}
		// hash also refuses a blank password before anything is stored.
		entity.setPayPassword(hash(entity.getPayPassword()));
		// A new password starts with no errors and no lock.
		entity.setErrorNum(0L);
		create(entity);
	}

	/**
	 * Replaces the customer's (entity.custId) pay password by entity.payPassword, a plain password,
	 * and clears the error count and the lock.
	 */
	public void updateCustPayPassword(CustPayPassWord entity) {
		CustPayPassWord stored = findCustPayPassWordByCustId(entity.getCustId());
		if (stored == null) {
			throw new IfpApplicationException("客户[" + entity.getCustId() + "]未设置支付密码");
		}
		stored.setPayPassword(hash(entity.getPayPassword()));
		stored.setErrorNum(0L);
		stored.setLockTime(null);
		update(stored);
	}

	/**
	 * The error count and the lock written before the throw must be committed; if they were rolled
	 * back, no wrong try would count and the lock could never be reached.
	 */
	@Transactional(noRollbackFor = { IfpApplicationException.class, PasswordLockException.class })
	public void verifyPersonPayPassword(String custId, String payPassword) {
		verify(custId, payPassword, Type.PERSON);
	}

	@Transactional(noRollbackFor = { IfpApplicationException.class, PasswordLockException.class })
	public void verifyEnterprisePayPassword(String custId, String payPassword) {
		verify(custId, payPassword, Type.ENTERPRISE);
	}

	public CustPayPassWord findCustPayPassWordByCustId(String custId) {
		return first("from CustPayPassWord w where w.custId = ?", Arrays.asList(custId));
	}

	/**
	 * Returns when payPassword is the customer's; else throws IfpApplicationException (wrong) or
	 * PasswordLockException (locked today, or locked by this error). The count is kept, not rolled
	 * back, when it throws.
	 */
	private void verify(String custId, String payPassword, Type type) {
		CustBase cust = custBaseSearchAppService.findById(custId);
		// A customer of the other type is refused as unknown, so an enterprise id cannot pass the
		// person check, nor a person id the enterprise check.
		if (cust == null || cust.getType() != type) {
			throw new IfpApplicationException(type.getValue() + "客户[" + custId + "]不存在");
		}
		CustPayPassWord stored = findCustPayPassWordByCustId(custId);
		if (stored == null) {
			throw new IfpApplicationException("客户[" + custId + "]未设置支付密码");
		}
		// The record is read again with a row lock so that two wrong tries at once are both
		// counted and do not both write the same errorNum.
		stored = getWithLock(stored.getId());
		Calendar now = Calendar.getInstance();
		// A lock holds only on its own day; from the next day this check passes and counting
		// starts again at 1.
		if (isSameDay(stored.getLockTime(), now)) {
			throw new PasswordLockException("支付密码已锁定,请明日再试", ErrorCodeType.E_91014);
		}
		if (hash(payPassword).equals(stored.getPayPassword())) {
			// A right password resets the count and leaves lastErrTime as it is.
			stored.setErrorNum(0L);
			update(stored);
			return;
		}
		// Example: errorNum 3 with lastErrTime today gives 4 and the message of one try left; with
		// lastErrTime yesterday the count is 1, whatever errorNum held.
		long errors = isSameDay(stored.getLastErrTime(), now) && stored.getErrorNum() != null ? stored.getErrorNum() + 1 : 1;
		stored.setErrorNum(errors);
		stored.setLastErrTime(now);
		// The fifth wrong try of a day sets the lock, so from the sixth try on the lock check
		// above refuses.
		if (errors >= MAX_ERRORS) {
			stored.setLockTime(now);
		}
		update(stored);
		// The update comes before the throw so that the new count and the lock are saved.
		if (errors >= MAX_ERRORS) {
			throw new PasswordLockException("支付密码错误" + errors + "次,已锁定", ErrorCodeType.E_91014);
		}
		throw new IfpApplicationException("支付密码错误,还可输入" + (MAX_ERRORS - errors) + "次", ErrorCodeType.E_91013);
	}

	private static boolean isSameDay(Calendar time, Calendar now) {
		return time != null && DateUtils.isSameDay(time, now);
	}

	private static String hash(String password) {
		if (StringUtils.isBlank(password)) {
			throw new IfpApplicationException("支付密码为空");
		}
		return Sha256Util.SHA256Encrypt(password);
	}
}
