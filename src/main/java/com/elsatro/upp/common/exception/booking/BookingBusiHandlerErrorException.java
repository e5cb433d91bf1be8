/*
 * Unchecked exception for failures inside booking business handling. It has the same shape as the
 * balance exception: the usual RuntimeException constructors plus one taking an ErrorCodeType. The
 * other constructors leave errorCodeType null, so callers reading getErrorCodeType must allow for
 * a missing code.
 */
package com.elsatro.upp.common.exception.booking;

import com.elsatro.upp.common.enums.ErrorCodeType;

/**
 * 记账业务异常处理类
 *
 */
public class BookingBusiHandlerErrorException extends RuntimeException {

    private static final long serialVersionUID = 7343421389982871223L;

    // 错误码
    private ErrorCodeType errorCodeType;

    public BookingBusiHandlerErrorException() {
        super();
    }

    public BookingBusiHandlerErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public BookingBusiHandlerErrorException(String message) {
        super(message);
    }

    public BookingBusiHandlerErrorException(Throwable cause) {
        super(cause);
    }

    /**
     * Sets both the message and the error code; the other constructors leave the code null.
     */
    public BookingBusiHandlerErrorException(String message, ErrorCodeType errorCodeType) {
        super(message);
        this.errorCodeType = errorCodeType;
    }

    public ErrorCodeType getErrorCodeType() {
        return errorCodeType;
    }

    public void setErrorCodeType(ErrorCodeType errorCodeType) {
        this.errorCodeType = errorCodeType;
    }

}
