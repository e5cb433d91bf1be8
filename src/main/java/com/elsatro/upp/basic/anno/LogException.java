/*
 * Method-only annotation, kept at runtime, carrying a required name and a description that
 * defaults to an empty string.
 */
package com.elsatro.upp.basic.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface LogException {
	public String name();

	public String desc() default "";
}
