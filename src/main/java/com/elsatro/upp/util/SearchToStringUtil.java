/*
 * Builds an HQL where clause and its positional parameters from an entity by reflection. Each
 * field carrying SearchField is read through its public getter, and null or blank values are
 * skipped. Every other value adds one AND condition on tableAlias.fieldName, using the operator
 * from SearchType. Placeholders and parameters are appended side by side, so their orders match,
 * and the map returns them under HQL and PARAMETER.
 */
package com.elsatro.upp.util;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.enums.basic.SearchType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

public class SearchToStringUtil {

	/**
	 * 查询HQL生成
	 * 
	 * @param entity
	 * @param tableAlias
	 * @return
	 * @throws IfpApplicationException
	 */
	public static <T> Map<String, Object> searchHql(T entity, String tableAlias) throws IfpApplicationException {
		Map<String, Object> map = new HashMap<String, Object>();
		// Starting with 1=1 lets every condition begin with AND, and the clause still parses when
		// no field yields a condition.
		StringBuffer sb = new StringBuffer("  where 1=1 ");
		List<Object> object = new ArrayList<Object>();
		// Only fields declared on the entity's own class are seen, not inherited ones.
		Field[] fields = entity.getClass().getDeclaredFields();
		if (ArrayUtils.isEmpty(fields)) {
			throw new IfpApplicationException(entity.getClass().getName() + "  中 没有可用字段");
		}
		for (Field field : fields) {
			if (field.isAnnotationPresent(SearchField.class)) {
				try {
					SearchField searchField = field.getAnnotation(SearchField.class);
					// A field userName is read through getUserName(); a missing or non-public
					// getter fails getMethod and ends in the exception below.
					String getMethodName = "get" + field.getName().substring(0, 1).toUpperCase()
							+ field.getName().substring(1);
					Method method = entity.getClass().getMethod(getMethodName);
					Object obj = method.invoke(entity);
					// The skip happens before the switch, so NULL and NOT_NULL conditions are
					// added only when the field holds a non-blank value. An empty collection
					// prints as [], so it passes here, which is why IN and NOT_IN check its size
					// themselves.
					if (obj == null || (obj != null && "".equals(obj.toString().trim()))) {
						continue;
					}
					switch (searchField.searchType()) {
					case EQUAL:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName() + SearchType.EQUAL.getValue()
								+ " ? ");
						object.add(obj);
						break;
					case NOT_EQUAL:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName()
								+ SearchType.NOT_EQUAL.getValue() + " ? ");
						object.add(obj);
						break;
					case LESS_THAN:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName()
								+ SearchType.LESS_THAN.getValue() + " ? ");
						object.add(obj);
						break;
					case LESS_THAN_EQUAL:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName()
								+ SearchType.LESS_THAN_EQUAL.getValue() + " ? ");
						object.add(obj);
						break;
					case GREATE_THAN:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName()
								+ SearchType.GREATE_THAN.getValue() + " ? ");
						object.add(obj);
						break;

					case GREATE_THAN_EQUAL:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName()
								+ SearchType.GREATE_THAN_EQUAL.getValue() + " ? ");
						object.add(obj);
						break;

					case NULL:
						// This adds no placeholder, so nothing goes into the parameter list.
						sb.append(" AND " + tableAlias + "." + searchField.fieldName() + SearchType.NULL.getValue());
						break;
					case NOT_NULL:
						sb.append(
								" AND " + tableAlias + "." + searchField.fieldName() + SearchType.NOT_NULL.getValue());
						break;

					case IN:
						@SuppressWarnings("unchecked")
						Collection<Object> in = (Collection<Object>) obj;
						StringBuffer inSb = new StringBuffer();
						if (in == null || (in != null && in.size() <= 0)) {
							continue;
						}
						// This appends size - 1 copies of ?, then one ?: three items give ?,?,?
						// and each item becomes its own parameter.
						for (int i = 0; i < in.size() - 1; i++) {
							inSb.append("?,");
						}
						inSb.append("?");
						sb.append("  AND " + tableAlias + "." + searchField.fieldName() + SearchType.IN.getValue()
								+ "(" + inSb.toString() + ")");
						object.addAll(in);
						break;
					case NOT_IN:
						@SuppressWarnings("unchecked")
						Collection<Object> notIn = (Collection<Object>) obj;
						StringBuffer notInSb = new StringBuffer();
						if (notIn == null || (notIn != null && notIn.size() <= 0)) {
							continue;
						}
						for (int i = 0; i < notIn.size() - 1; i++) {
							notInSb.append("?,");
						}
						notInSb.append("?");
						sb.append(" AND " + tableAlias + "." + searchField.fieldName() + SearchType.NOT_IN.getValue()
								+ "(" + notInSb.toString() + ")");
						object.addAll(notIn);
						break;

					case LIKE:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName() + SearchType.LIKE.getValue()
								+ " ? ");
						// The value is wrapped as %value%, so abc matches anywhere in the column.
						object.add("%" + obj + "%");
						break;
					case LIKE_LEFT:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName() + SearchType.LIKE.getValue()
								+ " ? ");
						// abc becomes abc%, a prefix match; LIKE_RIGHT gives %abc, a suffix match.
						object.add(obj + "%");
						break;
					case LIKE_RIGHT:
						sb.append(" AND " + tableAlias + "." + searchField.fieldName() + SearchType.LIKE.getValue()
								+ " ? ");
						object.add("%" + obj);
						break;
					default:
						break;
					}
				} catch (Exception e) {
					// Any failure while reading or handling one field stops the whole build, with
					// a message naming the class and field.
					throw new IfpApplicationException(
							entity.getClass().getName() + ":" + field.getName() + "  字段值获取失败");
				}
			}
		}
		map.put("HQL", sb.toString());
		map.put("PARAMETER", object);
		return map;
	}

}
