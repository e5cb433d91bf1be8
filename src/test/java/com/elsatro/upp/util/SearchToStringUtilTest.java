/*
 * Checks that SearchToStringUtil.searchHql turns the @SearchField fields of a search object into a
 * where clause with positional parameters. Fields are taken in their declared order, and a blank
 * field is left out.
 */
package com.elsatro.upp.util;

import static org.junit.Assert.assertEquals;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SearchToStringUtilTest {

	public static class Search {
		@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
		private String custId = "C1";
		@SearchField(fieldName = "name", searchType = SearchType.LIKE)
		private String name = "li";
		@SearchField(fieldName = "status", searchType = SearchType.IN)
		private List<String> status = Arrays.asList("A", "B");
		/**
		 * phone holds only a space, which counts as empty, so it adds no condition.
		 */
		@SearchField(fieldName = "phone", searchType = SearchType.EQUAL)
		private String phone = " ";

		public String getCustId() {
			return custId;
		}

		public String getName() {
			return name;
		}

		public List<String> getStatus() {
			return status;
		}

		public String getPhone() {
			return phone;
		}
	}

	@Test
	public void searchHqlJoinsTheFilledFieldsInOrder() {
		Map<String, Object> map = SearchToStringUtil.searchHql(new Search(), "t");
		// Runs of whitespace are folded to one space, so the comparison does not depend on how the
		// clause is spaced.
		String hql = ((String) map.get("HQL")).replaceAll("\\s+", " ").trim();
		// LIKE wraps its value in %, as in %li%, and IN gets one ? for each element of the list.
		assertEquals("where 1=1 AND t.custId = ? AND t.name like ? AND t.status in (?,?)", hql);
		assertEquals(Arrays.asList("C1", "%li%", "A", "B"), map.get("PARAMETER"));
	}
}
