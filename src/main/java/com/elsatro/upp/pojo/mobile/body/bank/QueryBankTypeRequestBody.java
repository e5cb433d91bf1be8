package com.elsatro.upp.pojo.mobile.body.bank;

import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 银行列表接口请求body；查询全部银行类别，不带查询条件。
 */
public class QueryBankTypeRequestBody implements Body {


}
