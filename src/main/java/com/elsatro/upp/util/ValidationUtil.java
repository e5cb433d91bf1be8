package com.elsatro.upp.util;

import com.google.code.lightssh.common.util.ReflectionUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.google.code.lightssh.common.validator.exception.ValidationException;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.common.exception.IfpApplicationException;

import java.lang.reflect.Field;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

/**
 * 必填校验工具
 * 
 *
 */
public class ValidationUtil {

	/**
	 * <p>
	 * Description: 验证对象或者列表
	 * </p>
	 * 
	 * @param valiObject
	 * @param clazz
	 * @throws IfpApplicationException
	 */
	public static void validation(Object valiObject, Class<?> clazz) throws IfpApplicationException {

		// The class must carry the ValidationEntity annotation; without it the name lookups in the
		// error messages fail.
		ValidationEntity validationEntity = clazz.getAnnotation(ValidationEntity.class);
		if (valiObject == null) {
			throw new IfpApplicationException("验证[" + validationEntity.name() + "],实体为空,请检查数据...");
		}

		// Each collection element is checked against the same class and numbered from 1 in error
		// messages; an empty collection passes.
		if (valiObject instanceof Collection) {// 集合

			@SuppressWarnings("unchecked")
			Collection<Object> collection = (Collection<Object>) valiObject;
			Integer index = 1;
			for (Object object : collection) {
				validation(object, clazz, index++);
			}
		} else {
			// 单个对象
			validation(valiObject, clazz, null);
		}
	}

	/**
	 * <p>
	 * Description: 按 @Validations 验证对象: the fields declared on clazz (as validation reads them); a
	 * requiredFields rule wants a value, a requiredStrings rule a text not empty (not blank with trim)
	 * </p>
	 * 
	 * @param valiObject
	 * @param clazz
	 * @throws ValidationException
	 *             with the message of the first rule broken
	 */
	public static void validations(Object valiObject, Class<?> clazz) throws ValidationException {
		for (Field field : clazz.getDeclaredFields()) {
			Validations validations = field.getAnnotation(Validations.class);
			if (validations == null) {
				continue;
			}
			Object object = ReflectionUtil.reflectGetValue(valiObject, field.getName());
			for (RequiredFieldValidator required : validations.requiredFields()) {
				if (object == null) {
					throw new ValidationException(required.message());
				}
			}
			for (RequiredStringValidator required : validations.requiredStrings()) {
				String text = object == null ? "" : object.toString();
				if ((required.trim() ? text.trim() : text).isEmpty()) {
					throw new ValidationException(required.message());
				}
			}
		}
	}

	/**
	 * <p>
	 * Description: 验证标记了验证注解的字段
	 * </p>
	 * 
	 * @param valiObject
	 * @param clazz
	 * @param index
	 * @throws IfpApplicationException
	 */
	private static void validation(Object valiObject, Class<?> clazz, Integer index) throws IfpApplicationException {
		ValidationEntity validationEntity = clazz.getAnnotation(ValidationEntity.class);
		if (valiObject == null) {
			throw new IfpApplicationException("验证[" + (index == null ? "" : "序号为:[" + index + "]") + "["
					+ validationEntity.name() + "],实体为空,请检查数据...");
		}
		// 遍历所有字段
		Field[] clazzFields = clazz.getDeclaredFields();
		for (Field field : clazzFields) {
			// 判断字段上是否有验证注解
			if (field.isAnnotationPresent(ValidationField.class)) {
				Object object = ReflectionUtil.reflectGetValue(valiObject, field.getName());
				boolean isPass = false;
				// String fields must be non-blank; every other annotated field only has to be
				// non-null.
				if (field.getType().isAssignableFrom(String.class)) {// 字符串类型
					isPass = (object == null) ? false : StringUtils.isNotBlank(object.toString());
				} else {
					isPass = object != null;
				}
				ValidationField validationField = field.getAnnotation(ValidationField.class);
				if (!isPass) {
					throw new IfpApplicationException("操作 [" + (index == null ? "" : "序号为:[" + index + "]") + "["
							+ validationEntity.name() + "] 时发生异常, [" + validationField.name() + "] 必填...");
				}
			}
		}
	}
}
