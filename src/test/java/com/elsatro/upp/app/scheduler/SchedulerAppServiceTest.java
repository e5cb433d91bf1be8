/*
 * Tests the scheduler application service against the Quartz scheduler and database of the shared
 * test context. They cover listing, pausing and resuming the triggers in the service's group,
 * refusing a bad cron expression, and firing a balance-file job that records a plan with a detail.
 * They also rerun a failed detail and rebuild a trigger's cron from a system parameter. Jobs run
 * on scheduler threads, so the asynchronous tests poll up to 100 times, 100 ms apart (about ten
 * seconds), before checking.
 */
package com.elsatro.upp.app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.app.channel.ChannelFixture;
import com.elsatro.upp.app.channel.impl.ChannelMessage;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.app.scheduler.impl.SchedulerAppServiceImpl;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.entity.scheduler.Plan;
import com.elsatro.upp.entity.scheduler.PlanDetail;
import com.elsatro.upp.entity.scheduler.TriggerWrap;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.task.SchedulerTypeEnum;

import java.util.List;

import org.junit.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.Trigger.TriggerState;
import org.springframework.aop.framework.Advised;
import org.springframework.beans.factory.InitializingBean;

public class SchedulerAppServiceTest {

	/**
	 * Every trigger looked up here is in the group the implementation registers its jobs under.
	 */
	private static final String GROUP = SchedulerAppServiceImpl.GROUP;

	private static final String CHINAPNR = SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_CHINAPNR_FILE.getKey();

	private final SchedulerAppService service = TestContext.bean(SchedulerAppService.class);

	/**
	 * Reports the state of the first trigger with this name in GROUP, and false when none is
	 * listed, so a missing trigger and a wrong state both fail the assertion.
	 */
	private static boolean listedAs(List<TriggerWrap> triggers, String name, TriggerState state) {
		for (TriggerWrap trigger : triggers) {
			if (trigger.getName().equals(name) && trigger.getGroup().equals(GROUP)) {
				return trigger.getState() == state;
			}
		}
		return false;
	}

	@Test
	public void theBalanceFileJobsAreListedAndAPausedTriggerIsListedAsPaused() {
		List<TriggerWrap> triggers = service.listAllTrigger().getList();
		int registered = 0;
		for (TriggerWrap trigger : triggers) {
			registered += GROUP.equals(trigger.getGroup()) ? 1 : 0;
		}
		// Six triggers are expected in the group, so adding or dropping a scheduled job type
		// changes this count.
		assertEquals(6, registered);
		String alipay = SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_ALIPAY_FILE.getKey();
		assertTrue(listedAs(triggers, alipay, TriggerState.NORMAL));
		// Toggling twice leaves the trigger back in NORMAL, so the shared scheduler keeps it
		// running for the other tests.
		service.toggleTrigger(alipay, GROUP);
		assertTrue(listedAs(service.listAllTrigger().getList(), alipay, TriggerState.PAUSED));
		service.toggleTrigger(alipay, GROUP);
		assertEquals(TriggerState.NORMAL, service.get(alipay, GROUP).getState());
	}

	@Test
	public void aBadCronExpressionIsRefusedAndAGoodOneKeptWithItsRemark() {
		String wechat = SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_WECHAT_FILE.getKey();
		try {
			// Hour 25 is outside the cron hour range 0 to 23, so the update is refused, and the
			// catch checks that the stored expression is still the default.
			service.updateCronExp(wechat, GROUP, "0 0 25 * * ?", "bad");
			fail("a bad cron expression is refused");
		} catch (IfpApplicationException e) {
			assertEquals(SchedulerAppServiceImpl.DEFAULT_CRON, service.get(wechat, GROUP).getCronExpression());
		}
		// "0 30 3 * * ?" fires at 03:30 each day, and the remark is kept as the trigger's
		// description.
		service.updateCronExp(wechat, GROUP, "0 30 3 * * ?", "每天03:30");
		TriggerWrap trigger = service.get(wechat, GROUP);
		assertEquals("0 30 3 * * ?", trigger.getCronExpression());
		assertEquals("每天03:30", trigger.getDescription());
	}

	@Test
	public void aFiredJobRecordsItsPlanAndAFailedItemRunsAgain() throws Exception {
		// Without a started scheduler, refresh would queue the job but nothing would fire it.
		TestContext.bean(Scheduler.class).start();
		ChannelFixture.gateway();
		SystemParamAppService params = TestContext.bean(SystemParamAppService.class);
		SystemParam url = params.getByName(ChannelMessage.urlParamKey(ChannelType.CHINAPNR));
		// The configured channel URL is kept so the finally block can put it back.
		String live = url.getValue();
		long plans = service.list().getAllSize();
		// Pointing the channel at local port 1 makes the job's call fail, which the assertion
		// after the try block expects.
		url.setValue("http://127.0.0.1:1/CHINAPNR");
		params.saveSystemParam(url);
		PlanDetail detail;
		try {
			// Refresh fires the job now, and the loop waits until the plan count grows past the
			// count taken before.
			service.refresh(CHINAPNR, GROUP);
			for (int i = 0; i < 100 && service.list().getAllSize() == plans; i++) {
				Thread.sleep(100);
			}
			// The first listed plan is taken as the one just created.
			Plan plan = service.list().getList().get(0);
			assertEquals(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_CHINAPNR_FILE, plan.getJobType());
			List<PlanDetail> details = service.listDetail(plan);
			assertEquals(1, details.size());
			detail = details.get(0);
			// A detail's times stays null until it has run, so the loop rereads it by id until it
			// is set.
			for (int i = 0; i < 100 && detail.getTimes() == null; i++) {
				Thread.sleep(100);
				detail = service.getDetail(detail.getId());
			}
		} finally {
			url.setValue(live);
			params.saveSystemParam(url);
		}
		assertFalse("the channel can't be reached", detail.getSuccess());
		service.refresh(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_WECHAT_FILE.getKey(), GROUP);
		// The WeChat job adds a second plan, so this waits for the count to pass plans + 1.
		for (int i = 0; i < 100 && service.list().getAllSize() == plans + 1; i++) {
			Thread.sleep(100);
		}
		PlanDetail wechat = service.listDetail(service.list().getList().get(0)).get(0);
		assertEquals(wechat.getId(), service.getPlanDetail(wechat.getPayRecId()).getId());
		assertEquals(detail.getId(), service.getPlanDetail(detail.getPayRecId()).getId());
		// Requeued with the live URL back in place, the failed detail runs again: times goes from
		// 1 to 2 and it succeeds.
		service.detailInQueue(detail);
		for (int i = 0; i < 100 && service.getDetail(detail.getId()).getTimes() == 1; i++) {
			Thread.sleep(100);
		}
		assertEquals(Integer.valueOf(2), service.getDetail(detail.getId()).getTimes());
		assertTrue(service.getDetail(detail.getId()).getSuccess());
		// The rerun adds no plan; only the two fired jobs did.
		assertEquals(plans + 2, service.list().getAllSize());
	}

	@Test
	public void aBalanceFileTriggerTakesItsTimeFromItsParameter() throws Exception {
		SystemParam time = new SystemParam();
		time.setGroup(SysParamConstants.SYSGROUP);
		time.setName(SysParamConstants.CHANNEL_UNIONPAY_DOWLAND_BALANCE_FILE_TIME);
		time.setValue("03:30");
		TestContext.bean(SystemParamAppService.class).saveSystemParam(time);
		String unionpay = SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_UNIONPAY_FILE.getKey();
		// With the job deleted, the next line reaches the bean behind the Spring proxy and calls
		// afterPropertiesSet, which registers it again with a cron built from the saved parameter:
		// "03:30" becomes "0 30 3 * * ?".
		TestContext.bean(Scheduler.class).deleteJob(JobKey.jobKey(unionpay, GROUP));
		((InitializingBean) ((Advised) service).getTargetSource().getTarget()).afterPropertiesSet();
		assertEquals("0 30 3 * * ?", service.get(unionpay, GROUP).getCronExpression());
	}
}
