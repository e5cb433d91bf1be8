/*
 * Response describing an enterprise customer through plain fields with getters and setters: its
 * id, name, activation state, registration time and merchant flag.
 */
package com.elsatro.upp.mobile.cust;

import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.cust.Activvate;
import com.elsatro.upp.mobile.base.Response;

import java.util.Calendar;

public class CustEnterpriseResponse extends Response {

    /**
     * 返回参数
     */

    //用户Id
    private String id;
    //用户名称
    private String name;
    //客户激活状态
    private Activvate activvate;
    //客户注册时间
    private Calendar createTime;
    //是否为商户
    private Flag isManchant;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Activvate getActivvate() {
        return activvate;
    }

    public void setActivvate(Activvate activvate) {
        this.activvate = activvate;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        // The Calendar is stored as passed rather than copied, so later changes the caller makes
        // to that object show through getCreateTime.
        this.createTime = createTime;
    }

    public Flag getIsManchant() {
        return isManchant;
    }

    /**
     * Merchant status is held as a Flag value, not a boolean, so it reads null until set.
     */
    public void setIsManchant(Flag isManchant) {
        this.isManchant = isManchant;
    }
}
