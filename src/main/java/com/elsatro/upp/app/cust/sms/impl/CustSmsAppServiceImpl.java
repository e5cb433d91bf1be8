package com.elsatro.upp.app.cust.sms.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.cust.person.search.CustPersonSearchAppService;
import com.elsatro.upp.app.cust.sms.CustSmsAppService;
import com.elsatro.upp.app.tradeManager.ChinapnrSmsAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.cust.CustSmsVerifyInfo;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SMS verification codes: six digits for a phone and business type, sent through
 * ChinapnrSmsAppService and valid {@link #VALID_MINUTES} minutes; the latest code of a phone and type
 * is the one that verifies.
 */
@Service
@Transactional
public class CustSmsAppServiceImpl extends BaseAppServiceImpl<CustSmsVerifyInfo> implements CustSmsAppService {

	public static final int VALID_MINUTES = 5;

	private static final SecureRandom RANDOM = new SecureRandom();

	@Autowired
	private ChinapnrSmsAppService chinapnrSmsAppService;

	@Autowired
	private CustPersonSearchAppService custPersonSearchAppService;

	/** Sends a new code and returns the id of its record (the apply's serial); the channel's serial is its sessionId. */
	public String createSmsVerfiyNo(String phoneNo, String bizType) throws IfpApplicationException {
		if (StringUtils.isAnyBlank(phoneNo, bizType)) {
			throw new IfpApplicationException("手机号和业务类型不能为空");
		}
		CustSmsVerifyInfo info = new CustSmsVerifyInfo();
		info.setPhoneNo(phoneNo);
		info.setBizType(bizType);
		// nextInt(1000000) gives 0 to 999999, and %06d pads it to six digits, e.g. 42 becomes
		// "000042".
		info.setVerifyNo(String.format("%06d", RANDOM.nextInt(1000000)));
		// The expiry is fixed at creation: VALID_MINUTES, that is 5, after now.
		info.setEffcativeTime(DateUtils.addMinutes(new Date(), VALID_MINUTES));
		// The SMS is sent before the record is stored; if sending throws, no record is created.
		info.setSessionId(chinapnrSmsAppService.sendSms(phoneNo, "您的验证码是" + info.getVerifyNo() + "，" + VALID_MINUTES + "分钟内有效。"));
		create(info);
		return info.getId();
	}

	/**
	 * True when the latest code of the phone and type is verifyNo and not expired, and, with a custId,
	 * the phone is that customer's.
	 */
	public boolean verfiyPhoneNoAndVerfiyNo(String verifyNo, String phoneNo, String bizType, String custId)
			throws IfpApplicationException {
		CustSmsVerifyInfo code = first("from CustSmsVerifyInfo s where s.phoneNo = ? and s.bizType = ? order by s.createdTime desc",
				Arrays.asList(phoneNo, bizType));
		// Only the newest code counts, so asking for a new code makes the earlier ones fail even
		// before they expire.
		if (code == null || !code.getVerifyNo().equals(verifyNo) || code.getEffcativeTime().before(new Date())) {
			return false;
		}
		CustPersonInfo person = StringUtils.isBlank(custId) ? null : custPersonSearchAppService.getCustPersonInfoById(custId);
		// With a custId, an unknown customer or another phone gives false; without one, the phone
		// and code alone decide.
		return person != null ? phoneNo.equals(person.getPhoneNo()) : StringUtils.isBlank(custId);
	}
}
