/*
 * Type-level annotation, retained at runtime for reflection, that gives a class a required entity
 * name.
 */
package com.elsatro.upp.basic;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ValidationEntity {
	/**
	 * 
	 * @Description 实体名称
	 * @return
	 */
    String name();
}
