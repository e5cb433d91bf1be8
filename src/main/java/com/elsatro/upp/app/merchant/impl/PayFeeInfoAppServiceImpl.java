package com.elsatro.upp.app.merchant.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.merchant.PayFeeInfoAppService;
import com.elsatro.upp.entity.merchant.PayFeeInfo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Storage of merchant pay fees; their rules are in MerchantAppService (addPayFeeInfo, payFee).
 */
@Service
@Transactional
public class PayFeeInfoAppServiceImpl extends BaseAppServiceImpl<PayFeeInfo> implements PayFeeInfoAppService {
}
