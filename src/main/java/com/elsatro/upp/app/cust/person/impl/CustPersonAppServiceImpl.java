package com.elsatro.upp.app.cust.person.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.password.CustPayPasswordAppService;
import com.elsatro.upp.app.cust.person.CustPersonAppService;
import com.elsatro.upp.app.cust.person.search.CustPersonSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustPayPassWord;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.enums.cust.SmallNosecretStatus;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Person customers: their pay password (set or replaced), the small no-password payment status,
 * and the lookup by certificate number that registration uses to keep it unique.
 */
@Service
@Transactional
public class CustPersonAppServiceImpl extends BaseAppServiceImpl<CustPersonInfo> implements CustPersonAppService {

	@Autowired
	private CustPayPasswordAppService custPayPasswordAppService;

	@Autowired
	private CustPersonSearchAppService custPersonSearchAppService;

	/**
	 * The person is found by its channel (星河) id; the plain payPassword becomes the customer's pay
	 * password, added when it has none yet.
	 */
	public void updatePayPassWord(String chIdNo, String payPassword) throws IfpApplicationException {
		// The person is looked up by chId, not by its own id.
		CustPersonInfo person = custPersonSearchAppService.getCustPersonInfoByChId(chIdNo);
		if (person == null) {
			throw new IfpApplicationException("客户[" + chIdNo + "]不存在");
		}
		CustPayPassWord password = new CustPayPassWord();
		password.setCustId(person.getId());
		password.setPayPassword(payPassword);
		// Add or update is chosen here, so callers need not know whether a password exists; both
		// hash the plain password.
		if (custPayPasswordAppService.findCustPayPassWordByCustId(password.getCustId()) == null) {
			custPayPasswordAppService.addCustPayPassword(password);
		} else {
			custPayPasswordAppService.updateCustPayPassword(password);
		}
	}

	/**
	 * smallNosecrectStatus is a SmallNosecretStatus name (YES or NO).
	 */
	public void updateSmallNosecrectStatusByCustId(String custId, String smallNosecrectStatus)
			throws IfpApplicationException {
		// The row lock holds until commit, so changes to one person's status run one after the
		// other.
		CustPersonInfo person = getWithLock(custId);
		if (person == null) {
			throw new IfpApplicationException("客户[" + custId + "]不存在");
		}
		// valueOf throws for a null or an unknown name; both become an IfpApplicationException
		// that names the value.
		try {
			person.setSmallNosecretStatus(SmallNosecretStatus.valueOf(smallNosecrectStatus));
		} catch (RuntimeException e) {
			throw new IfpApplicationException("小额免密状态[" + smallNosecrectStatus + "]无效");
		}
		update(person);
	}

	/**
	 * The person with this certificate (身份证) number, or null.
	 */
	public CustPersonInfo findCHNO(String chNo) {
		// userReg refuses a certificate number when this finds a record.
		return first("from CustPersonInfo p where p.certNo = ?", Arrays.asList(chNo));
	}
}
