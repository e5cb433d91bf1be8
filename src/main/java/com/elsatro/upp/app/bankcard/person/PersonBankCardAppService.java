/*
 * Declares the write operations for personal bank cards. A card is added together with the channel
 * code and customer id it is bound under, and an existing card can be updated; both calls may
 * throw IfpApplicationException.
 */
package com.elsatro.upp.app.bankcard.person;

import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;

public interface PersonBankCardAppService {
	
	/**
	 * 增加个人银行卡信息和绑卡信息
	 * @param personBankCardInfo
	 * @param channelCode
	 * @param custId
	 * @throws IfpApplicationException
	 */
	public void addPersonBankCardInfo(PersonBankCardInfo personBankCardInfo,String channelCode,String custId) throws IfpApplicationException;
	
    /**
     * 修改个人银行卡信息
     * @param personBankCardInfo
     */
    public void updatePersonBankCardInfo(PersonBankCardInfo personBankCardInfo) throws IfpApplicationException;

}
