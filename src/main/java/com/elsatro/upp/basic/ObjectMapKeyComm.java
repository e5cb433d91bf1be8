/*
 * Holds string constants used as keys into request and response parameter maps, grouped by
 * business area under section headings. Each constant's value, not its name, is the actual key
 * text. Lookups in a string-keyed map are case-sensitive, so mixed spellings such as "UserName",
 * "userEmail", "merType" and "MER_FEE_ACCOUNT_ID" must match exactly; referring to the constant
 * avoids retyping them. The values are compile-time constants, so Java copies them into each class
 * that uses them, and a changed value reaches those classes only after they are recompiled. Every
 * value is distinct, so no two constants address the same map entry.
 */
package com.elsatro.upp.basic;

/**
 * @Description: 常用的参数描述
 */
public class ObjectMapKeyComm {

    /*--------------------客户类参数--------------------*/
    /**
     * 用户名称
     */
    public final static String USER_NAME = "UserName";
    /**
     * 用户简称
     */
    public final static String USER_SHORT_NAME = "UserShortName";
    /**
     * 用户邮箱
     */
    public final static String USER_EMAIL = "userEmail";
    /**
     * 用户密码
     */
    public final static String USER_PASS = "UserPass";
    /**
     * 手机号
     */
    public final static String USER_PHONE = "UserPhone";

    /**
     * 客户ID
     */
    public final static String CUST_ID = "CustId";
    /**
     * GPM客户号是当前客户的GPMID
     */
    public final static String GPM_CUST_ID = "GpmCustId";
    /**
     * 签名校验值
     */
    public final static String CHINA_SIGN_NAME = "ChkValue";
    /**
     * 卡类型 1:综合账户，2:银行卡账户 4:vip客户
     */
    public final static String CARD_TYPE = "CardType";
    /*--------------------订单类参数--------------------*/

    /**
     * 渠道订单 //与ordId对应（单笔产生的）
     */
    public final static String CHANNEL_ORD_ID = "ChannelOrdId";
    /**
     * 订单编号
     */
    public final static String ORD_ID = "OrdId";
    /**
     * 原订单编号//与ordId对应
     */
    public final static String OLD_ORD_ID = "OldOrdId";
    /**
     * 订单名称
     */
    public final static String ORD_NAME = "OrdName";
    /**
     * 订单类型(标的、转账、消费、绑卡、修改绑卡等)
     */
    public final static String ORD_TYPE = "OrdType";
    /**
     * 订单日期
     */
    public final static String ORD_DATE = "OrdDate";

    /*--------------------提现类参数--------------------*/

    /**
     * 子订单编号
     */
    public final static String SUB_ORD_ID = "SubOrdId";
    /**
     * 子订单日期
     */
    public final static String SUB_ORD_DATE = "SubOrdDate";
    /**
     * 银行ID
     */
    public final static String OPEN_BANK_ID = "OpenBankId";
    /**
     * 银行账户类型//对私 0x4101对公 0x4102
     */
    public final static String OPEN_ACCT_ID = "OpenAcctId";
    /**
     * 银行卡号
     */
    public final static String BANK_NO = "BankNo";
    /**
     * 银行日期
     */
    public final static String BANK_DATE = "BankDate";
    /**
     * 冻结标志，DcFlag=D03<br>
     * 分代付状态
     */
    public final static String DC_FLAG = "DcFlag";
    /**
     * 审核状态
     */
    public final static String AUDIT_STAT = "AuditStat";
    /*--------------------绑卡,提现参数--------------------*/
    /**
     * 网关业务代码
     */
    public final static String GATE_BUSI_ID = "GateBusiId";
    /**
     * 老的交易金额
     */
    public final static String OLD_TRANS_AMT = "OldTransAmt";

    /*---------申请标的、投标、确认申请标的参数————————*/
    /**
     * 交易金额
     */
    public final static String TRANS_AMT = "TransAmt";
    /**
     * 证件类型
     */
    public final static String ID_TYPE = "IdType";
    /**
     * 证件号
     */
    public final static String ID_NO = "IdNo";

    /*---------投标————————*/
    /**
     * 手续费
     */
    public final static String FEE = "Fee";

    /*---------确认申请标的————————*/
    /**
     * 开始时间
     */
    public final static String START_DATE = "StartDate";
    /**
     * 结束时间
     */
    public final static String END_DATE = "EndDate";
    /**
     * 还款方式
     */
    public final static String REPAY_TYPE = "RepayType";
    /**
     * 标的类型
     */
    public final static String PROJECT_TYPE = "ProjectType";

    /*---------申请标的、投标参数————————*/
    /**
     * 营业执照号(法人执照编号)
     */
    public final static String BUSI_CODE = "BusiCode";
    /**
     * 代码证号码(组织机构代码)
     */
    public final static String ORGAN_CODE = "OrganCode";
    /**
     * 税务登记号码
     */
    public final static String TAX_REG_NUM = "TaxRegNum";


    /*---------注册————————*/
    /**
     * 商户类型(0个人,1企业)
     */
    public final static String MER_TYPE = "merType";


    /*---------担保代偿————————*/

    /**
     * 担保金额
     */
    public final static String GUARANTEE_FEE = "GuaranteeFee";
    /**
     * 代偿金额
     */
    public final static String GUARANTEE_AMOUNT = "GuarateeAmount";

    /**
     * 担保客户gpm
     */
    public final static String GUARANTEE_GPM_CUST_ID = "GuaranteeGpmCustId";
    /**
     * 入账商家编号(商户)
     */
    public final static String IN_GPM_CUST_ID = "InGpmCustId";

    /*---------转账————————*/

    /**
     * 手续费扣款标志（0：出账方 1：入账方）
     */
    public final static String FEE_OBJ_FLAG = "FeeObjFlag";


    /*---------确认标的参数————————*/

    /**
     * 商品名称
     */
    public final static String NAME = "name";
    /**
     * 渠道类型(0手机，1电脑)
     */
    public final static String CHANNEL_TYPE = "channelType";
    /**
     * 利率
     */
    public final static String MAX_TENDER_RATE = "maxTenderRate";

    /**
     * 借款人信息
     */
    public final static String BORROWER_DETAILS = "borrowerDetails";
    /**
     * 分账明细
     */
    public final static String DIV_DETAILS = "DivDetails";
    /**
     * 投资人财务账户号
     */
    public final static String BID_CUST_INFO = "BidCustInfo";
    /**
     * 标的号
     */
    public final static String PROJECT_ID = "projectId";
    /**
     * 标位是否有担保
     */
    public final static String IS_GUARANT = "IsGuarant";
    /**
     * 年利率
     */
    public final static String ANNUAL_RATE = "AnnualRate";
    /**
     * 期限
     */
    public final static String LIMIT_TEAM = "LimitTeam";
    /**
     * 预期收益
     */
    public final static String INTEREST = "Interest";
    /**
     * 批次号
     */
    public final static String BATCH_NUM = "batchNum";

    /***
     * 用户请求【充值订单】发送网联订单时需要上送的参数
     **/

    /**
     * 客户IP
     */
    public final static String CUST_IP = "CustIp";

    /**
     * 前置网联返回码
     */
    public final static String NET_CODE = "netCode";

    /***
     * 网关回执描述码
     **/
    public final static String STATUS_CODE = "StatusCode";

    /**
     * Key "StatusDesc", placed beside STATUS_CODE ("StatusCode") and spelled the same way, with a
     * capital S at the start of both words. A lookup written as "statusDesc" or "StatusDESC" finds
     * nothing in a case-sensitive map, so use the constant.
     */
    public final static String STATUS_DESC = "StatusDesc";
    /**
     * 返回渠道交易流水
     **/
    public final static String CHANNEL_RESULT_SN = "channelResultSn";
    /**
     * 标记退款订单
     */
    public final static String REFUND_NO = "refundNo";
    /**
     * 退款金额
     */
    public final static String REFUND_AMT = "refundAmt";
    /**
     * 转账非常用是否批量
     */
    public final static String IS_BACTH = "isBacth";
    /**
     * 转账非常用批量合同号
     */
    public final static String BACTH_NO = "BacthNo";

    /**
     * 转账非常用个人转个人
     **/
    public final static String TRANSDETAILS = "TransDetails";

    /**
     * Key "TotalSum", listed right after TRANSDETAILS ("TransDetails"). The constant name runs the
     * words together, but the stored value keeps its capital letters, so the map entry is
     * "TotalSum" and not "TOTALSUM".
     */
    public final static String TOTALSUM = "TotalSum";

    /**
     * Key "Desc". It is distinct from STATUS_DESC ("StatusDesc") and from REMARK ("Remark"), so a
     * value stored under any one of these three keys is not found under either of the others.
     */
    public final static String DESC = "Desc";

    /**
     * 是否B2B
     **/
    public final static String IS_B2B = "IsB2B";

    /**
     * 银行卡类型
     **/
    public final static String BANK_TYPE = "BankType";

    /**
     * 网关交易订单号
     **/
    public final static String TRXID = "TrxId";

    /**
     * 开户省份
     **/
    public final static String OPEN_PROV_ID = "OpenProvId";

    /**
     * 开户城市
     **/
    public final static String OPEN_AREA_ID = "OpenAreaId";

    /**
     * 接受人会员ID
     */
    public final static String RECEIPT_CUST_ID = "ReceiptCustId";

    /**
     * 产品信息
     */
    public final static String PRODUCT_NAME = "ProductName";

    /**
     * 交易令牌
     */
    public final static String TOKEN = "Token";

    /**
     * 短信内容（不启用）
     */
    public final static String SMS_CONTENT = "SmsContent";
    /**
     * 短信验证码（不启用）
     */
    public final static String VERFIY_CODE = "VerfiyCode";

    /**
     * 网关开通业务类型
     */
    public final static String BUSI_TYPE = "BusiType";

    /**
     * 处理状态
     **/
    public final static String PROC_STAT = "ProcStat";

    /**
     * 响应码
     */
    public final static String RESP_CODE = "RespCode";

    /**
     * 错误信息
     */
    public final static String ERR_MSG = "ErrMsg";

    /**
     * 交易状态
     */
    public final static String TRANS_STAT = "TransStat";
    /**
     * 备注
     */
    public final static String REMARK = "Remark";
    /**
     * 是否（企业付款）
     */
    public final static String YESORNO = "YesOrNo";

    /**
     * 一账通用户注册后的版Id
     **/
    public final static String ONE_CUST_ID = "OneCustId";

    /**
     * 地址
     */
    public final static String URL = "url";

    /**
     * 参数
     */
    public final static String PARAM = "param";

    /**
     * 商户一户通账户
     **/
    public final static String MER_ACCOUNT_ID = "MERACCUNT";

    /**
     * 商户一户通手续费账户
     **/
    public final static String MER_FEE_ACCOUNT_ID = "MER_FEE_ACCOUNT_ID";

    //查询页数
    public final static String PAGE_SIZE = "PageSize";
    //花呗返回参数页数
    public final static String PAGE_NO = "PageNo";
}
