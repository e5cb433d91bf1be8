/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.validator.exception;

import com.google.code.lightssh.common.ApplicationException;

/** A value that fails validation, such as a missing required field. */
public class ValidationException extends ApplicationException {

	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}
}
