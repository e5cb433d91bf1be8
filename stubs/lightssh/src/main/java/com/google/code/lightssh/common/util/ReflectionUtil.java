/* Stand-in for the lightssh common library (no registry serves it): only the members that UPP uses. */
package com.google.code.lightssh.common.util;

import java.lang.reflect.Field;

/** Reflection helpers. */
public class ReflectionUtil {

	/** The value of the named field of the object, declared on its class or a superclass. */
	public static Object reflectGetValue(Object object, String fieldName) {
		for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(object.getClass().getName() + " has no field " + fieldName);
	}
}
