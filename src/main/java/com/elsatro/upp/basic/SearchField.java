/*
 * Field annotation, kept at runtime so reflection can read it, that pairs a search-object field
 * with a database field name and a SearchType for combining that condition.
 */
package com.elsatro.upp.basic;

import com.elsatro.upp.enums.basic.SearchType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**   
 * @Description: 查询条件相对数据库表字段、拼接方式注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SearchField {
	
	String fieldName();
	
	SearchType searchType();


}
