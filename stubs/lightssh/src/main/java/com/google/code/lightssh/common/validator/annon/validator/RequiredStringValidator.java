/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.validator.annon.validator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The text field must not be empty (blank, when trim is set). */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredStringValidator {

	String fieldName() default "";

	String message() default "";

	boolean trim() default true;
}
