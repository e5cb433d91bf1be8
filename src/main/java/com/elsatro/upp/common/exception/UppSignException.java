/*
 * Unchecked exception that can carry an ErrorCodeType alongside its message. The type is only
 * filled by the message-and-type constructor or by setErrorCodeType, and every other constructor
 * leaves it null.
 */
package com.elsatro.upp.common.exception;

import com.elsatro.upp.common.enums.ErrorCodeType;

public class UppSignException extends RuntimeException {
    
    private static final long serialVersionUID = 7343421389982871223L;

    private ErrorCodeType errorCodeType;

    public UppSignException() {
    }

    public UppSignException(String message, Throwable cause) {
        super(message, cause);
    }

    public UppSignException(String message) {
        super(message);
    }

    public UppSignException(Throwable cause) {
        super(cause);
    }
    
    
    public UppSignException(String message,ErrorCodeType type)
    {
    	super(message);
    	this.errorCodeType = type;
    }

	/**
	 * Callers should check for null, because four of the five constructors do not set this field.
	 */
	public ErrorCodeType getErrorCodeType() {
		return errorCodeType;
	}

	public void setErrorCodeType(ErrorCodeType errorCodeType) {
		this.errorCodeType = errorCodeType;
	}
    
    
}
