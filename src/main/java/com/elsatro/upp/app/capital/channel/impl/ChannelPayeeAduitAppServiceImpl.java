package com.elsatro.upp.app.capital.channel.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.channel.ChannelPayeeAduitAppService;
import com.elsatro.upp.app.capital.channel.search.ChannelPayeeSearchAppService;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.tradeManager.impl.DepositAppServiceImpl;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeAduitInfo;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.tradeManger.ChannelFundStatus;

import java.util.Calendar;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The one audit of a channel payee: a rejected payee is AUDIT_REJECT, an approved one gets its
 * channel's funds request and is FUNDS_ING.
 */
@Service
@Transactional
public class ChannelPayeeAduitAppServiceImpl extends BaseAppServiceImpl<ChannelPayeeAduitInfo>
		implements ChannelPayeeAduitAppService {

	@Autowired
	private ChannelPayeeSearchAppService channelPayeeSearchAppService;

	@Autowired
	private ChannelCallAppService channelCallAppService;

	/**
	 * The aduitInfo gives the id, the decision (AUDIT_PASS or AUDIT_REJECT), the auditor and remark;
	 * a record audited already is refused. Approved returns the ChannelCallAppService.channelFunds
	 * request of the payee's channel (order id and date, amount, bank type), the payee FUNDS_ING as
	 * DepositAppService.channelFunds leaves it; rejected null, the payee AUDIT_REJECT.
	 */
	public UrlParamData aduitChannelPayeeInfo(ChannelPayeeAduitInfo aduitInfo) {
		// Locked, so two audits of one record run one after the other and the second finds it
		// audited.
		ChannelPayeeAduitInfo stored = getWithLock(aduitInfo.getId());
		AuditStatus decision = aduitInfo.getAduitStatusD();
		if (stored == null || stored.getAduitStatusD() != AuditStatus.WAIT_AUDIT) {
			throw new IfpApplicationException("渠道商入金审核[" + aduitInfo.getId() + "]不存在或已审核");
		}
		// Checked after the stored status, so an audited record is refused whatever the decision.
		if (decision != AuditStatus.AUDIT_PASS && decision != AuditStatus.AUDIT_REJECT) {
			throw new IfpApplicationException("审核结果须为审核通过或审核拒绝");
		}
		stored.setAduitStatusD(decision);
		stored.setAduitUser(aduitInfo.getAduitUser());
		stored.setAuditRemark(aduitInfo.getAuditRemark());
		stored.setAduitTime(Calendar.getInstance());
		// The payee is read in this transaction's session, so its new status is stored with the audit.
		ChannelPayeeInfo payee = channelPayeeSearchAppService.getChannelPayeeInfoById(stored.getChannelPayeeId());
		// Runs before the branch, so both decisions store the audit.
		update(stored);
		if (decision == AuditStatus.AUDIT_REJECT) {
			// Stored at commit with the audit; no funds request is made.
			payee.setStatus(ChannelFundStatus.AUDIT_REJECT);
			return null;
		}
		return DepositAppServiceImpl.channelFundsRequest(channelCallAppService, payee);
	}
}
