package com.elsatro.upp.app.merchant;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.merchant.PayFeeInfo;

/***
 * 商户缴费信息Service
 */
public interface PayFeeInfoAppService extends BaseAppService<PayFeeInfo>{

}
