package com.elsatro.upp;

import com.elsatro.upp.util.SpringContextUtil;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The program's own Spring configuration on an in-memory database, built once for all tests.
 */
public final class TestContext {

	private static AnnotationConfigApplicationContext context;

	private static long counter;

	private TestContext() {
	}

	public static synchronized <T> T bean(Class<T> type) {
		if (context == null) {
			// Set before the context is built, so the configuration sees the in-memory URL.
			// DB_CLOSE_DELAY=-1 keeps the H2 database alive between connections for the whole run.
			System.setProperty("upp.db.url", "jdbc:h2:mem:upp;DB_CLOSE_DELAY=-1");
			context = new AnnotationConfigApplicationContext(UppConfiguration.class);
			// Lets code that reads SpringContextUtil reach this same context.
			SpringContextUtil.setApplicationContext(context, null);
		}
		return context.getBean(type);
	}

	/** The next number of this run, zero-padded to the given digits: a value that no other test has. */
	public static synchronized String unique(int digits) {
		// Counts from 1, so unique(9) first gives "000000001". A number longer than the width is
		// not cut.
		return String.format("%0" + digits + "d", ++counter);
	}
}
