/*
 * Field-level annotation, retained at runtime for reflection, that attaches a required name to a
 * field.
 */
package com.elsatro.upp.basic;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ValidationField {
	
	/**
	 * 
	 * @Description 字段名称
	 * @return
	 */
  String name();

}
