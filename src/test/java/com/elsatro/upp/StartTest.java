/*
 * Checks that the shared test context, which TestContext.bean builds on first use, yields a
 * Hibernate SessionFactory and is registered with SpringContextUtil.
 */
package com.elsatro.upp;

import static org.junit.Assert.assertNotNull;

import com.elsatro.upp.util.SpringContextUtil;

import org.hibernate.SessionFactory;
import org.junit.Test;

public class StartTest {

	@Test
	public void theContextStartsOnTheEntities() {
		assertNotNull(TestContext.bean(SessionFactory.class));
		assertNotNull(SpringContextUtil.getApplicationContext());
	}
}
