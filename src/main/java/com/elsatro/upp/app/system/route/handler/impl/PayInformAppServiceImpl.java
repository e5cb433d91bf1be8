package com.elsatro.upp.app.system.route.handler.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.system.route.handler.PayInformAppService;
import com.elsatro.upp.app.system.route.search.MsgRouteInformSearchAppService;
import com.elsatro.upp.app.tradeManager.TradePayAppService;
import com.elsatro.upp.app.tradeManager.trade.TradeManagerSearchAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.route.InformStatus;
import com.elsatro.upp.enums.route.TradeType;
import com.elsatro.upp.enums.tradeManger.TradeStatus;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Routed payment messages (stored by PayTradeInfoAppService.createPayTradeInfoRoute), turned into
 * their trades.
 */
@Service
@Transactional
public class PayInformAppServiceImpl extends BaseAppServiceImpl<MsgRouteInform> implements PayInformAppService {

	@Autowired
	private MsgRouteInformSearchAppService msgRouteInformSearchAppService;

	@Autowired
	private TradeManagerSearchAppService tradeManagerSearchAppService;

	@Autowired
	private TradePayAppService tradePayAppService;

	/**
	 * The PAY message of the trade id: its trade, if WAIT_PAY, is paid by balance
	 * (TradePayAppService.balancePayMent books the payment and the fee); the message's trade status
	 * then is SUCCESS for a trade PAY_OK, FAIL for one ended otherwise, and stays WAIT while the trade
	 * pays at a channel. No such message or trade is refused; a refused payment keeps nothing.
	 */
	public void createBusinessData(String busiTradeId) {
		MsgRouteInform inform = msgRouteInformSearchAppService.getMsgRouteInformByBusiTradeId(busiTradeId);
		PayTradeInfo trade = tradeManagerSearchAppService.getPayTradeInfoById(busiTradeId);
		// A message of another trade type is refused the same as a missing one.
		if (inform == null || inform.getTradeType() != TradeType.PAY || trade == null) {
			throw new IfpApplicationException("交易[" + busiTradeId + "]没有支付的路由消息");
		}
		if (trade.getTradeStatus() == TradeStatus.WAIT_PAY) {
			// The trade is this session's, so it shows the payment's status.
			tradePayAppService.balancePayMent(busiTradeId);
		}
		// PAY_OK is tested first, so it gives SUCCESS whether or not it is among the finish
		// statuses. Any status that is neither PAY_OK nor finished leaves the message's trade
		// status as it was, and the message is updated either way.
		if (trade.getTradeStatus() == TradeStatus.PAY_OK) {
			inform.setTradeStatus(InformStatus.SUCCESS);
		} else if (ArrayUtils.contains(TradeStatus.getFinishStatus(), trade.getTradeStatus())) {
			inform.setTradeStatus(InformStatus.FAIL);
		}
		update(inform);
	}
}
