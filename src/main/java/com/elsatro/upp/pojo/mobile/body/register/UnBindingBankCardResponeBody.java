package com.elsatro.upp.pojo.mobile.body.register;

import com.elsatro.upp.pojo.mobile.body.Body;

/**用户解绑银行卡的回调body对象
 **/
public class UnBindingBankCardResponeBody implements Body{
}
