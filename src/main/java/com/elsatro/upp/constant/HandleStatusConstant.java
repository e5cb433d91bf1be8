package com.elsatro.upp.constant;

/**
 * 处理状态code
 *
 */
public class HandleStatusConstant {

    /** 0000:成功 */
    public static final String SUCCESS = "0000";

    /** 0001:业务处理失败 */
    public static final String FAIL = "0001";
    
    /**	9000:订单不存在	*/
    public static final String ORDER_NO_EXIST = "9000";

    /** 9990:业务处理错误 */
    public static final String BUSI_FAIL = "9990";

    /** 9999:系统处理错误 */
    public static final String SYS_FAIL = "9999";

}
