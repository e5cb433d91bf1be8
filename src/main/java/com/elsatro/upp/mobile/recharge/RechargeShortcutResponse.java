/*
 * Response for the shortcut recharge flow. It carries one bound bank card record, a list of bound
 * card records and a list of bank entries.
 */
package com.elsatro.upp.mobile.recharge;

import com.elsatro.upp.entity.bank.BankInfo;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.mobile.base.Response;

import java.util.List;

public class RechargeShortcutResponse extends Response {

    /**
     * 返回参数
     * 银行卡绑定信息,
     */

    private PersonBankCardInfo personBankCardInfo;

    /**
     * 银行卡集合,
     */
    private List<PersonBankCardInfo> list;

    /** 返回参数银行卡列表 */
    private List<BankInfo> bankTypeList;

    public PersonBankCardInfo getPersonBankCardInfo() {
        return personBankCardInfo;
    }

    public void setPersonBankCardInfo(PersonBankCardInfo personBankCardInfo) {
        this.personBankCardInfo = personBankCardInfo;
    }

    public List<PersonBankCardInfo> getList() {
        return list;
    }

    public void setList(List<PersonBankCardInfo> list) {
        // The list is kept by reference, so getList returns exactly the object that was set, null
        // included.
        this.list = list;
    }

    public List<BankInfo> getBankTypeList() {
        return bankTypeList;
    }

    public void setBankTypeList(List<BankInfo> bankTypeList) {
        this.bankTypeList = bankTypeList;
    }
}
