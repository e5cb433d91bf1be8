/*
 * Writes risk exception, single-monitor and total-monitor rows straight through Hibernate, then
 * reads them back through their search services by id, by criteria and, for exceptions, as a
 * summed amount. The sum is checked relative to its value before the insert, so rows already in
 * the table do not affect the result.
 */
package com.elsatro.upp.app.risk;

import static org.junit.Assert.assertEquals;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.risk.search.RiskExceptionInfoSearchAppService;
import com.elsatro.upp.app.risk.search.RiskMonitorSingleSearchAppService;
import com.elsatro.upp.app.risk.search.RiskMonitorTotalSearchAppService;
import com.elsatro.upp.entity.risk.RiskExceptionInfo;
import com.elsatro.upp.entity.risk.RiskMonitorSingle;
import com.elsatro.upp.entity.risk.RiskMonitorTotal;
import com.elsatro.upp.entity.risk.search.RiskExceptionInfoSearch;
import com.elsatro.upp.entity.risk.search.RiskMonitorSingleSearch;
import com.elsatro.upp.entity.risk.search.RiskMonitorTotalSearch;
import com.elsatro.upp.enums.risk.RiskFrequency;
import com.elsatro.upp.enums.risk.RiskTradeType;
import com.elsatro.upp.util.MoneyUtils;
import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;

public class RiskSearchAppServiceTest {

	private final RiskExceptionInfoSearchAppService exceptions = TestContext.bean(RiskExceptionInfoSearchAppService.class);
	private final RiskMonitorSingleSearchAppService singles = TestContext.bean(RiskMonitorSingleSearchAppService.class);
	private final RiskMonitorTotalSearchAppService totals = TestContext.bean(RiskMonitorTotalSearchAppService.class);

	/**
	 * Each row gets preInsert before save, and all rows are committed in one transaction. Their
	 * ids can be read once this returns.
	 */
	private static void store(UUIDModel... rows) {
		try (Session session = TestContext.bean(SessionFactory.class).openSession()) {
			session.beginTransaction();
			for (UUIDModel row : rows) {
				row.preInsert();
				session.save(row);
			}
			session.getTransaction().commit();
		}
	}

	@Test
	public void exceptionsAndMonitorsAreFoundAndTheExceptionAmountsSummed() {
		// The sum is taken in fen before the insert. For example, "1.00" gives 100, and adding the
		// 150 from the new exception gives 250, read back as "2.50".
		Long before = MoneyUtils.yuanTofen(exceptions.getAmountSum());
		RiskExceptionInfo exception = new RiskExceptionInfo("RS_C1", "甲", RiskTradeType.PAY.name(), RiskFrequency.DAY_TOTAL.name(), 150L, "超限", "B1");
		RiskMonitorSingle single = new RiskMonitorSingle("RS_C1", "甲", RiskTradeType.PAY.name(), 150L, 100L, "B1");
		RiskMonitorTotal total = new RiskMonitorTotal("RS_C1", "甲", RiskTradeType.PAY.name(), RiskFrequency.DAY_TIMES, 3L, 2L);
		store(exception, single, total);
		assertEquals(MoneyUtils.fenToyuan(before + 150), exceptions.getAmountSum());

		RiskExceptionInfoSearch exceptionSearch = new RiskExceptionInfoSearch();
		exceptionSearch.setCustId("RS_C1");
		exceptionSearch.setRiskType(RiskFrequency.DAY_TOTAL);
		// The period starts one day back with no end, so the row just stored falls inside it.
		exceptionSearch.setCreatedTime(new Period(DateUtils.addDays(new Date(), -1), null));
		assertEquals(exception.getId(), exceptions.findRiskExceptionInfoPage(new ListPage<RiskExceptionInfo>(), exceptionSearch).getList().get(0).getId());
		// Under the single risk type, the row stored as day-total is left out.
		exceptionSearch.setRiskType(RiskFrequency.SINGLE);
		assertEquals(0, exceptions.findRiskExceptionInfoPage(new ListPage<RiskExceptionInfo>(), exceptionSearch).getAllSize());
		assertEquals("超限", exceptions.getRiskExceptionById(exception.getId()).getExceptionMsg());

		RiskMonitorSingleSearch singleSearch = new RiskMonitorSingleSearch();
		singleSearch.setCustomer("RS_C1");
		singleSearch.setTradeType(RiskTradeType.PAY);
		// Found by customer and trade type.
		assertEquals(1, singles.findRiskMonitorSinglePage(new ListPage<RiskMonitorSingle>(), singleSearch).getAllSize());
		assertEquals("B1", singles.getRiskMonitorSingleById(single.getId()).getBusiNo());

		RiskMonitorTotalSearch totalSearch = new RiskMonitorTotalSearch();
		totalSearch.setCustomer("RS_C1");
		totalSearch.setFrequency(RiskFrequency.DAY_TIMES);
		assertEquals(1, totals.findRiskMonitorTotalPage(new ListPage<RiskMonitorTotal>(), totalSearch).getAllSize());
		// The 3 given to the total monitor's constructor is read back as its amount.
		assertEquals(Long.valueOf(3), totals.getRiskMonitorTotalById(total.getId()).getAmount());
	}
}
