package com.elsatro.upp.app.funds;

import com.elsatro.upp.common.exception.IfpApplicationException;

/**
 * Amount is passed as text, so parsing and range rules rest with the implementation.
 */
public interface AccountAdjustAppService {
	/**
	 * @Description: 调账
	 * @param accountId
	 * @param adjustType
	 * @param amount
	 * @param auditStatus
	 * @Return: void
	 */
	void adjust(String accountId,String adjustType,String amount, Long auditStatus) throws IfpApplicationException;
}
