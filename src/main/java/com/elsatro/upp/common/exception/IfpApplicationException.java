/*
 * Unchecked exception for application errors that can carry an ErrorCodeType. Only the
 * message-and-type constructor sets that field. Every other constructor leaves it null until
 * setErrorCodeType is called, so readers of getErrorCodeType must allow for null.
 */
package com.elsatro.upp.common.exception;

import com.elsatro.upp.common.enums.ErrorCodeType;

public class IfpApplicationException extends RuntimeException {
    
    private static final long serialVersionUID = 7343421389982871223L;

    private ErrorCodeType errorCodeType;

    public IfpApplicationException() {
    }

    public IfpApplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public IfpApplicationException(String message) {
        super(message);
    }

    public IfpApplicationException(Throwable cause) {
        super(cause);
    }
    
    
    /**
     * The cause is not set here. Use the (message, cause) constructor to keep a cause, then set
     * the code type through the setter.
     */
    public IfpApplicationException(String message,ErrorCodeType type)
    {
    	super(message);
    	this.errorCodeType = type;
    }

	public ErrorCodeType getErrorCodeType() {
		return errorCodeType;
	}

	public void setErrorCodeType(ErrorCodeType errorCodeType) {
		this.errorCodeType = errorCodeType;
	}
    
    
}
