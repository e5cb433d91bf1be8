/*
 * Declares the write operations for enterprise bank cards. A card can be added or updated as an
 * entity, and both of those calls may throw IfpApplicationException. A card can also be added from
 * its pojo form.
 */
package com.elsatro.upp.app.bankcard.enterprise;

import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.EnterpriseBankCardInfo;
import com.elsatro.upp.entity.bankcard.pojo.EnterpriseBankCardPojo;

public interface EnterpriseBankCardAppService {
	
	/**
	 * 增加企业银行卡信息和银行卡路由信息
	 * @param enterpriseBankCardInfo
	 * @throws IfpApplicationException
	 */
	public void addEnterpriseBankCardInfo(EnterpriseBankCardInfo enterpriseBankCardInfo) throws IfpApplicationException;
	
    /**
     * 修改企业银行卡信息
     * @param enterpriseBankCardInfo
     */
    public void updateEnterpriseBankCardInfo(EnterpriseBankCardInfo enterpriseBankCardInfo) throws IfpApplicationException;

	/**
	 * Unlike the two methods above, this one takes the pojo view instead of the entity and
	 * declares no checked exception.
	 */
	void addEnterpriseBankCardInfoPojo(EnterpriseBankCardPojo enterpriseBankCardPojo);

}
