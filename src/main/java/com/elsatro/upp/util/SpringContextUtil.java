/*
 * Holds the Spring ApplicationContext and ServletContext in static fields so code outside Spring
 * can reach them.
 */
package com.elsatro.upp.util;

import javax.servlet.ServletContext;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

public class SpringContextUtil {

	private static ApplicationContext applicationContext;

	private static ServletContext context;

	public static void setApplicationContext(ApplicationContext applicationContext, ServletContext context) {
		SpringContextUtil.applicationContext = applicationContext;
		SpringContextUtil.context = context;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	public static ServletContext getContext() {
		return context;
	}

	public static Object getBean(String name) throws BeansException {
		// setApplicationContext must run first; until then applicationContext is null and this
		// call throws NullPointerException.
		return applicationContext.getBean(name);

	}
}
