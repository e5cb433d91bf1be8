/*
 * Checks the static lookups that several enums offer: finding a constant by its key, testing
 * membership of groups, and converting values.
 */
package com.elsatro.upp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elsatro.upp.common.enums.TranType;
import com.elsatro.upp.enums.cust.CardType;
import com.elsatro.upp.enums.risk.RiskFrequency;
import com.elsatro.upp.enums.task.SchedulerTypeEnum;
import com.elsatro.upp.enums.tradeManger.RefundStatus;

import org.junit.Test;

public class EnumLookupTest {

	@Test
	public void lookupsByKey() {
		assertEquals(TranType.PAY_APPLY, TranType.parseEnumByValue("100.001.01"));
		// An empty key matches no constant and gives null rather than an exception.
		assertNull(TranType.parseEnumByValue(""));
		assertEquals(SchedulerTypeEnum.SETTLEMENT_DAY_END, SchedulerTypeEnum.getEnumsByKey("PSDE"));
		assertTrue(RiskFrequency.inTotal(RiskFrequency.MONTH_TOTAL));
		assertFalse(RiskFrequency.inTimes(RiskFrequency.SINGLE));
		// The same count of 3 comes back as "3" for a times rule.
		assertEquals("3", RiskFrequency.checkTimes(RiskFrequency.DAY_TIMES.getValue(), 3L));
		// For SINGLE the same 3 comes back as "0.03", divided by 100.
		assertEquals("0.03", RiskFrequency.checkTimes(RiskFrequency.SINGLE.getValue(), 3L));
		assertTrue(RefundStatus.isQuery(RefundStatus.REFUND_EXCEPTION));
		assertFalse(RefundStatus.isQuery(RefundStatus.REFUND_SUCESS));
		assertEquals("02", CardType.convert(CardType.PASSPORT));
	}
}
