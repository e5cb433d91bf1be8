/*
 * Marks a method or parameter for business operation logging. It is kept at runtime so reflection
 * can read its required name and access type, and its optional parameter names and description.
 */
package com.elsatro.upp.basic.anno;

import com.elsatro.upp.entity.system.log.AccessType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于记录业务操作日志 <br/>
 * 
 */
@Target({ ElementType.PARAMETER, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LogBusiness {

	String name();

	AccessType type();

	// Defaults to an empty array, so a reader of this annotation sees no parameter names rather
	// than null.
	String[] param() default {};

	String desc() default "";

}
