/*
 * Unchecked exception for a booking whose balance is insufficient. It can carry an ErrorCodeType
 * next to its message. Only the (message, ErrorCodeType) constructor sets the code, so the other
 * four leave getErrorCodeType returning null unless setErrorCodeType is called afterwards.
 */
package com.elsatro.upp.common.exception.booking;

import com.elsatro.upp.common.enums.ErrorCodeType;

public class BookingBalanceNotEnoughException extends RuntimeException {

    private static final long serialVersionUID = 7343421389982871223L;

    // 错误码
    private ErrorCodeType errorCodeType;

    public BookingBalanceNotEnoughException() {
        super();
    }

    public BookingBalanceNotEnoughException(String message, Throwable cause) {
        super(message, cause);
    }

    public BookingBalanceNotEnoughException(String message) {
        super(message);
    }

    public BookingBalanceNotEnoughException(Throwable cause) {
        super(cause);
    }

    /**
     * The only constructor that fills errorCodeType; callers that need a code in handlers should
     * use this one.
     */
    public BookingBalanceNotEnoughException(String message, ErrorCodeType errorCodeType) {
        super(message);
        this.errorCodeType = errorCodeType;
    }

    public ErrorCodeType getErrorCodeType() {
        return errorCodeType;
    }

    /**
     * The code stays mutable after construction, so it can be attached after the exception is
     * created.
     */
    public void setErrorCodeType(ErrorCodeType errorCodeType) {
        this.errorCodeType = errorCodeType;
    }

}
