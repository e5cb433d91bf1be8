package com.elsatro.upp.app.bankcard.enterprise.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.bankcard.EnterpriseBankCardInfo;
import com.elsatro.upp.entity.bankcard.pojo.EnterpriseBankCardPojo;
import com.elsatro.upp.entity.bankcard.search.EnterpriseBankCardSearch;
import com.elsatro.upp.enums.bankInfo.Status;

import java.util.List;

/**
 * Read-only queries for enterprise bank cards. The two findEnterpriseBankCardInfoByCardNo
 * overloads differ only by the custId parameter, so passing a null custId literal needs a cast to
 * pick one.
 */
public interface EnterpriseBankCardSearchAppService {

	/**
	 * 查询所有银行卡信息
	 * @param page
	 * @param search
	 * @return
	 */
	public ListPage<EnterpriseBankCardInfo> findEnterpriseBankCardInfoPage(ListPage<EnterpriseBankCardInfo> page, EnterpriseBankCardSearch search);

	/**
	 * 获取银行卡信息
	 * @param id
	 * @return
	 */
	public EnterpriseBankCardInfo getEnterpriseBankCardInfoById(String id);

    /**
     * 根据账户ID查询企业银行卡
     * @param id
     * @return
     */
    public EnterpriseBankCardInfo findEnterpriseBankCardInfoByCardId(String id);

    /**
     * 根据卡号、状态查询唯一企业银行卡
     * @param cardNo
     * @return
     */
    public EnterpriseBankCardInfo findEnterpriseBankCardInfoByCardNo(String cardNo);

    /**
     * 根据卡号、客户ID、状态查询唯一企业绑定银行卡
     * @param cardNo
     * @param custId
     * @return
     */
    public EnterpriseBankCardInfo findEnterpriseBankCardInfoByCardNo(String cardNo, String custId);

    /**
     * Despite the name, this takes only a customer ID and returns a plain List with no paging, so
     * the caller gets every matching card at once.
     */
    List<EnterpriseBankCardInfo> findEnterpriseBankCardInfoPage(String custId);

    /**
     * 根据客户ID、银行卡号查询生效的企业绑定银行卡
     * @param custId
     * @param cardNo
     * @param status
     * @return
     */
    EnterpriseBankCardInfo getEnterpriseBankCardInfoByCustIdAndCardNo(
                                                                      String custId,
                                                                      String cardNo,
                                                                      Status status);

    /**
     * 查询企业银行卡pojo
     * @param page
     * @param search
     * @return
     */
    public ListPage<EnterpriseBankCardPojo> findEnterpriseBankCardPojoPage(ListPage<EnterpriseBankCardPojo> page, EnterpriseBankCardSearch search);

    /**
     * 获取企业银行卡pojo
     * @param id
     * @return
     */
    public EnterpriseBankCardPojo getEnterpriseBankCardPojo(String id);

}
