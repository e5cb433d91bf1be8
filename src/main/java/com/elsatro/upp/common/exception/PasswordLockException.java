/*
 * Unchecked exception with the same shape as the other error types here. It optionally carries an
 * ErrorCodeType, set only by the message-and-type constructor or the setter. The Chinese messages
 * include E_91014 for a locked payment password, which a caller might pass here.
 */
package com.elsatro.upp.common.exception;

import com.elsatro.upp.common.enums.ErrorCodeType;

public class PasswordLockException extends RuntimeException {
    
    private static final long serialVersionUID = 7343421389982871223L;

    private ErrorCodeType errorCodeType;

    public PasswordLockException() {
    }

    public PasswordLockException(String message, Throwable cause) {
        super(message, cause);
    }

    public PasswordLockException(String message) {
        super(message);
    }

    public PasswordLockException(Throwable cause) {
        super(cause);
    }
    
    
    public PasswordLockException(String message,ErrorCodeType type)
    {
    	super(message);
    	this.errorCodeType = type;
    }

	/**
	 * Returns null unless a type was supplied through the two-argument constructor or
	 * setErrorCodeType.
	 */
	public ErrorCodeType getErrorCodeType() {
		return errorCodeType;
	}

	public void setErrorCodeType(ErrorCodeType errorCodeType) {
		this.errorCodeType = errorCodeType;
	}
    
    
}
