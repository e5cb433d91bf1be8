/*
 * Lists refund order states with Chinese labels, which toString returns, and marks which states
 * call for a status query.
 */
package com.elsatro.upp.enums.tradeManger;

public enum RefundStatus {



    REFUND_WAIT_CONFIRM("退款待确认"),

    REFUND_WAIT_HANDLER("退款需处理"),

    REFUND_ING("退款中"),

    REFUND_SUCESS("退款成功"),

    REFUND_DEFEATED("退款失败"),

    REFUND_EXCEPTION("退款异常"),

    REFUND_CLOSE("退款订单关闭");

    private String value;

    RefundStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static Boolean isQuery(RefundStatus status){

        // Only REFUND_ING and REFUND_EXCEPTION give true; a null status gives false, because
        // equals on a constant never matches null.
        if(RefundStatus.REFUND_ING.equals(status) || RefundStatus.REFUND_EXCEPTION.equals(status)){
            return true;
        }else {
            return false;
        }
    }

}
