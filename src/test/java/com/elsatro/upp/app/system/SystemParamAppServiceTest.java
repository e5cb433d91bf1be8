/*
 * Tests the system parameter service: saving, lookup by name, by group and name, and by group,
 * refusing a second parameter with the same group and name, updating a loaded one, and a paged
 * search by group.
 */
package com.elsatro.upp.app.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.entity.system.param.search.SystemParamSearch;
import com.google.code.lightssh.common.model.page.ListPage;

import org.junit.Test;

public class SystemParamAppServiceTest {

	private final SystemParamAppService service = TestContext.bean(SystemParamAppService.class);

	/**
	 * Builds an unsaved parameter with no id, so saving it inserts a new record.
	 */
	private static SystemParam param(String group, String name, String value) {
		SystemParam param = new SystemParam();
		param.setGroup(group);
		param.setName(name);
		param.setValue(value);
		return param;
	}

	@Test
	public void parametersOfOneGroupAreFoundAndADuplicateIsRefused() {
		service.saveSystemParam(param("SP_TEST", "A_NAME", "1"));
		service.saveSystemParam(param("SP_TEST", "B_NAME", "2"));
		// Lookup by name alone expects these test names to be unique across all groups.
		assertEquals("1", service.getByName("A_NAME").getValue());
		assertEquals("2", service.getByGroupAndName("SP_TEST", "B_NAME").getValue());
		assertEquals(2, service.listByGroup("SP_TEST").size());
		SystemParam duplicate = param("SP_TEST", "A_NAME", "3");
		// The unsaved copy matches a stored group and name, so it is not unique; the stored record
		// at the end passes the same check, so a record does not clash with itself.
		assertFalse(service.isUniqueGroupAndName(duplicate));
		try {
			service.saveSystemParam(duplicate);
			fail("a second parameter with the same group and name must be refused");
		} catch (IfpApplicationException e) {
			assertEquals("1", service.getByGroupAndName("SP_TEST", "A_NAME").getValue());
		}
		// A parameter loaded by id keeps its id, so saving it updates the record in place instead
		// of being refused as a duplicate.
		SystemParam stored = service.getWithLock(service.getByName("B_NAME").getId());
		stored.setValue("22");
		service.saveSystemParam(stored);
		assertTrue(service.isUniqueGroupAndName(stored));
		assertEquals("22", service.get(stored.getId()).getValue());
	}

	@Test
	public void aPagedSearchCountsAllAndReturnsOnePage() {
		for (int i = 0; i < 5; i++) {
			service.saveSystemParam(param("SP_PAGE", "PAGE_" + i, String.valueOf(i)));
		}
		SystemParamSearch search = new SystemParamSearch();
		search.setGroup("SP_PAGE");
		// With five parameters in pages of two, page 3 holds only the fifth, PAGE_4, while
		// getAllSize still counts all five.
		ListPage<SystemParam> page = new ListPage<SystemParam>(2);
		page.setNumber(3);
		page = service.listBySearch(page, search);
		assertEquals(5, page.getAllSize());
		assertEquals(1, page.getList().size());
		assertEquals("PAGE_4", page.getList().get(0).getName());
	}
}
