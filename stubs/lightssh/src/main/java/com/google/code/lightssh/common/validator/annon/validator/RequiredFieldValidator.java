/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.validator.annon.validator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The field must not be null. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredFieldValidator {

	String fieldName() default "";

	String message() default "";
}
