package com.elsatro.upp.app.funds.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.FundsErrorBalanceAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.funds.balance.FundsErrorBalance;
import com.elsatro.upp.enums.funds.AdjustType;
import com.elsatro.upp.enums.funds.BalanceErrorHandlerStatus;
import com.elsatro.upp.util.MoneyUtils;

import java.util.Calendar;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reconciliation errors. Adjusting one records its direction, amount (yuan text, kept in fen) and
 * remark and marks it ADJUSTED; only a NEW error can be adjusted.
 */
@Service
@Transactional
public class FundsErrorBalanceAppServiceImpl extends BaseAppServiceImpl<FundsErrorBalance>
		implements FundsErrorBalanceAppService {

	public void adjustFundsErrorBalance(String id, AdjustType adjustType, String amount, String remark) {
		FundsErrorBalance error = getWithLock(id);
		Long fen = MoneyUtils.moneyYConversionF(amount);
		if (error == null || error.getStatus() != BalanceErrorHandlerStatus.NEW) {
			throw new IfpApplicationException("对账差错[" + id + "]不存在或已处理");
		}
		if (adjustType == null || fen == null || fen <= 0) {
			throw new IfpApplicationException("调账方向不能为空，金额须大于0");
		}
		error.setAdjustTypeD(adjustType);
		error.setAdjustAmount(fen);
		error.setRemark(remark);
		error.setStatus(BalanceErrorHandlerStatus.ADJUSTED);
		error.setHandlerTime(Calendar.getInstance());
		update(error);
	}
}
