package com.elsatro.upp.app.capital.channel.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.channel.ChannelPayeeAduitAppService;
import com.elsatro.upp.app.capital.channel.ChannelPayeeAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeAduitInfo;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.tradeManger.ChannelFundStatus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Channel payees (渠道商入金): a new one is stored with the audit record that it waits for.
 */
@Service
@Transactional
public class ChannelPayeeAppServiceImpl extends BaseAppServiceImpl<ChannelPayeeInfo> implements ChannelPayeeAppService {

	@Autowired
	private ChannelPayeeAduitAppService channelPayeeAduitAppService;

	/**
	 * Stores the payee as NEW (it needs a channel type and a positive amount) and the audit record as
	 * WAIT_AUDIT, applied for by the operator, with the payee's id, channel type, bank type and amount.
	 */
	public void addChannelPayeeInfo(ChannelPayeeInfo channelPayeeInfo, ChannelPayeeAduitInfo channelPayeeAduitInfo,
			String operator) {
		// The amount is checked for null before the comparison so a null is never unboxed. A zero
		// or negative amount is refused before anything is stored.
		if (channelPayeeInfo.getChannelTypeD() == null || channelPayeeInfo.getAmount() == null
				|| channelPayeeInfo.getAmount() <= 0) {
			throw new IfpApplicationException("渠道商入金须有渠道类型，金额须大于0");
		}
		channelPayeeInfo.setStatus(ChannelFundStatus.NEW);
		// The payee is created first because its generated id is what the audit record points at.
		// Both writes share this transaction, so an audit create that fails undoes the payee as
		// well.
		create(channelPayeeInfo);
		channelPayeeAduitInfo.setChannelPayeeId(channelPayeeInfo.getId());
		channelPayeeAduitInfo.setOperationUser(operator);
		channelPayeeAduitInfo.setChannelType(channelPayeeInfo.getChannelType());
		channelPayeeAduitInfo.setBankType(channelPayeeInfo.getBankType());
		channelPayeeAduitInfo.setAmount(channelPayeeInfo.getAmount());
		channelPayeeAduitInfo.setAduitStatusD(AuditStatus.WAIT_AUDIT);
		channelPayeeAduitAppService.create(channelPayeeAduitInfo);
	}
}
