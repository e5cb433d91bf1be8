/*
 * Declares the mobile-side operations for login, payments, account registration, bank card binding
 * and unbinding, recharge, withdrawal, SMS codes, pay passwords, transfers and lookups of cards,
 * balances, trades, channels and bank types. Most operations take one request-body object and
 * return a matching response body, while login, registration, card binding and several lookups
 * take entities or plain strings instead. Every method declares IfpApplicationException except
 * payTransfer, which declares the broader Exception, so its callers must handle any checked
 * exception. The payment, card, recharge, withdrawal and merchant-number operations also declare
 * ValidationException.
 */
package com.elsatro.upp.app.mobile;

import com.google.code.lightssh.common.validator.exception.ValidationException;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.pojo.mobile.body.balance.BalanceInfoResponeBody;
import com.elsatro.upp.pojo.mobile.body.balance.BalancePaymentsRequestBody;
import com.elsatro.upp.pojo.mobile.body.balance.BalancePaymentsResponeBody;
import com.elsatro.upp.pojo.mobile.body.balance.BalanceResponeBody;
import com.elsatro.upp.pojo.mobile.body.bank.QueryBankTypeRequestBody;
import com.elsatro.upp.pojo.mobile.body.bank.QueryBankTypeResponseBody;
import com.elsatro.upp.pojo.mobile.body.bankcard.BankCardDetailResponeBody;
import com.elsatro.upp.pojo.mobile.body.bankcard.BankCardInfoResponeBody;
import com.elsatro.upp.pojo.mobile.body.login.FindPayPasswordRequestBody;
import com.elsatro.upp.pojo.mobile.body.login.FindPayPasswordResponetBody;
import com.elsatro.upp.pojo.mobile.body.login.UpdatePayPasswordRequestBody;
import com.elsatro.upp.pojo.mobile.body.login.UpdatePayPasswordResponeBody;
import com.elsatro.upp.pojo.mobile.body.login.UserLoginResponseBody;
import com.elsatro.upp.pojo.mobile.body.param.ChannelParamRequestBody;
import com.elsatro.upp.pojo.mobile.body.param.ChannelParamResponeBody;
import com.elsatro.upp.pojo.mobile.body.payment.PaymentApplicationRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.PaymentApplicationResponseBody;
import com.elsatro.upp.pojo.mobile.body.payment.balance.PaymentBalanceRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.balance.PaymentBalanceResponseBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickOneRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickOneResponseBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickRequestBody;
import com.elsatro.upp.pojo.mobile.body.payment.quick.PaymentQuickResponseBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeApplyRequestBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeApplyResponeBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeRequestBody;
import com.elsatro.upp.pojo.mobile.body.recharge.RechargeResponeBody;
import com.elsatro.upp.pojo.mobile.body.register.BindingBankCardResponeBody;
import com.elsatro.upp.pojo.mobile.body.register.RegisterAndBindingBankCardResponseBody;
import com.elsatro.upp.pojo.mobile.body.register.UnBindingBankCardRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeApplyRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeApplyResponetBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeVerfiyRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.PhoneSmsVerfiyCodeVerfiyResponeBody;
import com.elsatro.upp.pojo.mobile.body.sms.channel.ChannelSmsVerifyRequestBody;
import com.elsatro.upp.pojo.mobile.body.sms.channel.ChannelSmsVerifyResponseBody;
import com.elsatro.upp.pojo.mobile.body.trade.PayTransferRequestBody;
import com.elsatro.upp.pojo.mobile.body.trade.PayTransferResponeBody;
import com.elsatro.upp.pojo.mobile.body.trade.TradeDetailResponeBody;
import com.elsatro.upp.pojo.mobile.body.trade.TradeInfoRequestBody;
import com.elsatro.upp.pojo.mobile.body.trade.TradeInfoResponeBody;
import com.elsatro.upp.pojo.mobile.body.withdrawals.WithdrawalsRequestBody;
import com.elsatro.upp.pojo.mobile.body.withdrawals.WithdrawalsResponeBody;
import com.elsatro.upp.pojo.mobile.head.RequestHead;

/**
 * Only rechargeApply takes the request head alongside its body. bindingBankCard and
 * bindingBankCardBackPassword have identical parameters, so a caller picks the
 * pay-password-recovery variant by method name alone. Registration takes the SMS code apply
 * sequence and the code as separate strings, so both must reach the call together.
 * unbindingBankCard returns nothing, so its failure shows only as a thrown exception, while
 * checkMerchantNo reports its result as a boolean.
 */
public interface MobileAppService {

	// 登录
	UserLoginResponseBody userLogin(String userName, String password) throws IfpApplicationException;

	// 消费申请
	PaymentApplicationResponseBody paymentApply(PaymentApplicationRequestBody requestBody) throws IfpApplicationException,
			ValidationException;

	// 余额支付
	PaymentBalanceResponseBody paymentBalance(PaymentBalanceRequestBody requestBody) throws IfpApplicationException,
			ValidationException;

	// 快捷支付
	PaymentQuickResponseBody paymentQuick(PaymentQuickRequestBody requestBody) throws IfpApplicationException,
			ValidationException;

	// 仅进行一次卡鉴权的快捷支付
	PaymentQuickOneResponseBody paymentQuickOne(PaymentQuickOneRequestBody requestBody) throws IfpApplicationException,
			ValidationException;

	// 注册并绑定银行卡
	RegisterAndBindingBankCardResponseBody registerAndBindingBankCard(CustPersonInfo custPersonInfo,
			PersonBankCardInfo bankCardInfo, String phoneSmsVerfiyCodeApplySeq, String phoneSmsVerfiyCode, String deviceFingerprint)
			throws IfpApplicationException, ValidationException;

	// 绑定银行卡
	BindingBankCardResponeBody bindingBankCard(PersonBankCardInfo bankCardInfo, String phoneSmsVerfiyCodeApplySeq,
			String phoneSmsVerfiyCode, String payPassword) throws IfpApplicationException, ValidationException;

	// 以此方法本质上为绑定银行卡（密码找回时候的绑定银行卡）
	BindingBankCardResponeBody bindingBankCardBackPassword(PersonBankCardInfo bankCardInfo,
			String phoneSmsVerfiyCodeApplySeq, String phoneSmsVerfiyCode, String payPassword) throws IfpApplicationException,
			ValidationException;

	// 解绑银行卡
	void unbindingBankCard(UnBindingBankCardRequestBody requestBody) throws IfpApplicationException, ValidationException;

	// 校验商户编号
	boolean checkMerchantNo(String requestNo) throws IfpApplicationException, ValidationException;

	// 充值申请
	RechargeApplyResponeBody rechargeApply(RechargeApplyRequestBody requestBody,RequestHead requestHead) throws IfpApplicationException, ValidationException;

	// 充值
	RechargeResponeBody recharge(RechargeRequestBody requestBody) throws IfpApplicationException, ValidationException;

	// 提现
	WithdrawalsResponeBody withdraw(WithdrawalsRequestBody requestBody) throws IfpApplicationException, ValidationException;

	// 查询银行卡
	BankCardInfoResponeBody searchBankCardInfo(String requestNo, String cardCustId, String claimantNo)
			throws IfpApplicationException;

	// 查询银行卡明细
	BankCardDetailResponeBody searchBankCardDetail(String bankCardNo) throws IfpApplicationException;

	// 查询商户余额和预出账金额
	BalanceInfoResponeBody searchCustBalanceInfo(String custId) throws IfpApplicationException;

	// 收入支出接口查询商户余额
	BalanceResponeBody searchBalance(String custId) throws IfpApplicationException;

	// 收入支出统计
	BalancePaymentsResponeBody searchBalancePayments(BalancePaymentsRequestBody requestBody) throws IfpApplicationException;

	// 查询某个商户的交易记录
	TradeInfoResponeBody searchTradeInfo(TradeInfoRequestBody requestBody) throws IfpApplicationException;

	// 查询交易账单
	TradeDetailResponeBody searchTradeDetailByNo(String requestNo) throws IfpApplicationException;

	// 申请短信验证码
	PhoneSmsVerfiyCodeApplyResponetBody applyVerfiySms(PhoneSmsVerfiyCodeApplyRequestBody requestBody) throws IfpApplicationException;

	// 校验短信验证码
	PhoneSmsVerfiyCodeVerfiyResponeBody verfiySms(PhoneSmsVerfiyCodeVerfiyRequestBody requestBody)
			throws IfpApplicationException;

	// 修改支付密码
	UpdatePayPasswordResponeBody updatePayPassword(UpdatePayPasswordRequestBody requestBody) throws IfpApplicationException;

	// 找回支付密码
	FindPayPasswordResponetBody findPayPassword(FindPayPasswordRequestBody requestBody) throws IfpApplicationException;

	// 支付出账给代发代收平台
	PayTransferResponeBody payTransfer(PayTransferRequestBody requestBody) throws Exception;

	// 获取支付渠道列表接口
	ChannelParamResponeBody achieveChannelParam(ChannelParamRequestBody requestBody) throws IfpApplicationException;

	// 渠道的短信发送接口
	ChannelSmsVerifyResponseBody channelSmsVerify(ChannelSmsVerifyRequestBody requestBody) throws IfpApplicationException; 

	// 银行列表接口
	QueryBankTypeResponseBody findBankTypeAll(QueryBankTypeRequestBody requestBody) throws IfpApplicationException;
}
