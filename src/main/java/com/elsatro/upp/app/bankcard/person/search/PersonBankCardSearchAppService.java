package com.elsatro.upp.app.bankcard.person.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.bankcard.pojo.PersonBankCardPojo;
import com.elsatro.upp.entity.bankcard.search.PersonBankCardInfoSearch;

import java.util.List;

/**
 * Read-only queries for personal bank cards. Two overloads share the name
 * findPersonBankCardInfoPage: one pages with a ListPage, the other returns every match as a List.
 */
public interface PersonBankCardSearchAppService {

	/**
	 * 查询所有银行卡信息
	 * @param page
	 * @param search
	 * @return
	 */
	public ListPage<PersonBankCardInfo> findPersonBankCardInfoPage(ListPage<PersonBankCardInfo> page, PersonBankCardInfoSearch search);

	/**
	 * 查询符合条件的银行卡信息
	 * @param search
	 * @return
	 */
	public List<PersonBankCardInfo> findPersonBankCardInfoPage(PersonBankCardInfoSearch search);
	
	/**
	 * 根据卡号查询有效的用户绑定的银行卡(启用)
	 * @param cardNo 卡号
	 * @param custId 客户ID
	 * @return
	 */
	public PersonBankCardInfo findPersonBankCardInfoByCardNo(String cardNo,String custId);
	
	/**
	 * 根据用户ID查询有效的用户绑定的银行卡(启用)
	 * @param id 用户ID
	 * @return
	 */
	public PersonBankCardInfo getPersonBankCardInfoByCustId(String id);

    /**
     * 根据账户ID查询个人银行卡
     * @param cardId
     * @return
     */
    public PersonBankCardInfo findPersonBankCardInfoByCardId(String cardId);

    /**
     * 根据卡号、状态查询唯一个人银行卡
     * @param cardNo
     * @return
     */
    public PersonBankCardInfo findPersonBankCardInfoByCardNo(String cardNo);

    /**
     * 查询个人银行卡卡数量
     * @param id 客户id
     * @return
     */
    public List<PersonBankCardInfo> findCardCountById(String id);

    /**
     * 查询个人银行卡pojo
     * @param page
     * @param search
     * @return
     */
    public ListPage<PersonBankCardPojo> findPersonBankCardPojoPage(ListPage<PersonBankCardPojo> page, PersonBankCardInfoSearch search);

    /**
     * 获取个人银行卡pojo
     * @param id
     * @return
     */
    public PersonBankCardPojo getPersonBankCardPojoById(String id);

}
