/*
 * Response carrying the number of bound bank cards, which reads 0 until setCount is called.
 */
package com.elsatro.upp.mobile.bankcard;

import com.elsatro.upp.mobile.base.Response;

public class BankCardCountResponse extends Response {

    /**绑定银行卡总数*/
    private int Count;

    public int getCount() {
        return Count;
    }
    public void setCount(int count) {
        this.Count = count;
    }

}
