package com.elsatro.upp.app.scheduler.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.funds.FundsErrorBalanceAppService;
import com.elsatro.upp.app.merchant.settle.MerchantSettleAppService;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.app.scheduler.SchedulerAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.entity.scheduler.Plan;
import com.elsatro.upp.entity.scheduler.PlanDetail;
import com.elsatro.upp.entity.scheduler.TriggerWrap;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.task.SchedulerTypeEnum;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.quartz.CronExpression;
import org.quartz.CronScheduleBuilder;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.Trigger.TriggerState;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.matchers.GroupMatcher;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The Quartz triggers and the plans they record. Registered jobs are the SchedulerTypeEnum jobs whose
 * work an existing service method does, each for yesterday (looked up when the job fires): the four
 * channel balance-file downloads, each calling ChannelCallAppService.balance at the time (HH:mm) of its
 * system parameter CHANNEL_&lt;ALIPAY|WEPAY|CHINAPNR|UNIONPAY&gt;_DOWLAND_BALANCE_FILE_TIME where set, else
 * 02:00; then the reconciliation (SETTLEMENT_BALANCE, an hour after the last download),
 * FundsErrorBalanceAppService.balance channel by channel; and the merchant settlement
 * (SETTLEMENT_MERCHANT_CREATE, 04:00),
 * MerchantSettleAppService.createMerchantSettle. Each trigger and its job are named by the job's key, in
 * group {@link #GROUP}. Each run records a Plan with one PlanDetail, whose key (payRecId) is the job's
 * key, "_" and the date (yyyyMMdd).
 */
@Service
@Transactional
public class SchedulerAppServiceImpl extends BaseAppServiceImpl<Plan> implements SchedulerAppService, InitializingBean {

	/**
	 * Every job and trigger registered here lives in this group. listAllTrigger still lists the
	 * triggers of all groups.
	 */
	public static final String GROUP = "UPP";

	/** The default firing time of the balance-file jobs, in minutes of the day: 02:00. */
	private static final int DEFAULT_MINUTES = 2 * 60;

	/** The default firing time of the balance-file jobs: 02:00 every day. */
	public static final String DEFAULT_CRON = dailyCron(DEFAULT_MINUTES);

	/**
	 * This key in a firing's job data is set only by detailInQueue. When present, it makes run
	 * repeat that item rather than start a new plan.
	 */
	private static final String DETAIL_ID = "detailId";

	/**
	 * An EnumMap iterates in the enum's declaration order, not in the order of these puts. That
	 * order decides the channel order of the reconciliation, which covers only these four
	 * channels.
	 */
	private static final Map<SchedulerTypeEnum, ChannelType> BALANCE_FILE_JOBS = new EnumMap<SchedulerTypeEnum, ChannelType>(
			SchedulerTypeEnum.class);
	static {
		BALANCE_FILE_JOBS.put(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_CHINAPNR_FILE, ChannelType.CHINAPNR);
		BALANCE_FILE_JOBS.put(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_ALIPAY_FILE, ChannelType.ALIPAY);
		BALANCE_FILE_JOBS.put(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_WECHAT_FILE, ChannelType.WECHAT);
		BALANCE_FILE_JOBS.put(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_UNIONPAY_FILE, ChannelType.UNIONPAY);
	}

	/** The system parameter of each balance-file job's time (HH:mm). */
	private static final Map<SchedulerTypeEnum, String> TIME_PARAMS = new EnumMap<SchedulerTypeEnum, String>(
			SchedulerTypeEnum.class);
	static {
		// Each key of BALANCE_FILE_JOBS needs an entry here, because afterPropertiesSet looks up
		// the parameter of every one.
		TIME_PARAMS.put(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_CHINAPNR_FILE, SysParamConstants.CHANNEL_CHINAPNR_DOWLAND_BALANCE_FILE_TIME);
		TIME_PARAMS.put(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_ALIPAY_FILE, SysParamConstants.CHANNEL_ALIPAY_DOWLAND_BALANCE_FILE_TIME);
		TIME_PARAMS.put(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_WECHAT_FILE, SysParamConstants.CHANNEL_WEPAY_DOWLAND_BALANCE_FILE_TIME);
		TIME_PARAMS.put(SchedulerTypeEnum.SETTLEMENT_DOWNLOAND_BALANCE_UNIONPAY_FILE, SysParamConstants.CHANNEL_UNIONPAY_DOWLAND_BALANCE_FILE_TIME);
	}

	@Autowired
	private Scheduler scheduler;

	@Autowired
	private SystemParamAppService systemParamAppService;

	@Autowired
	private ChannelCallAppService channelCallAppService;

	@Autowired
	private FundsErrorBalanceAppService fundsErrorBalanceAppService;

	@Autowired
	private MerchantSettleAppService merchantSettleAppService;

	private TransactionTemplate transaction;

	@Autowired
	public void setTransactionManager(PlatformTransactionManager transactionManager) {
		this.transaction = new TransactionTemplate(transactionManager);
	}

	/** Registers the jobs and their triggers, and makes this service known to the jobs. */
	public void afterPropertiesSet() throws SchedulerException {
		// Quartz, not Spring, creates PlanJob, so the job finds this service in the scheduler
		// context under the class name.
		scheduler.getContext().put(SchedulerAppServiceImpl.class.getName(), this);
		Map<SchedulerTypeEnum, String> crons = new EnumMap<SchedulerTypeEnum, String>(SchedulerTypeEnum.class);
		crons.put(SchedulerTypeEnum.SETTLEMENT_MERCHANT_CREATE, "0 0 4 * * ?");
		int last = 0;
		for (SchedulerTypeEnum type : BALANCE_FILE_JOBS.keySet()) {
			SystemParam time = systemParamAppService.getByName(TIME_PARAMS.get(type));
			// Converts "HH:mm" to minutes of the day, ignoring spaces around either part: "01:30"
			// gives 90. A missing parameter or a blank value gives 120.
			int minutes = time == null || StringUtils.isBlank(time.getValue()) ? DEFAULT_MINUTES
					: Integer.valueOf(StringUtils.substringBefore(time.getValue(), ":").trim()) * 60
							+ Integer.valueOf(StringUtils.substringAfter(time.getValue(), ":").trim());
			crons.put(type, dailyCron(minutes));
			last = Math.max(last, minutes);
		}
		// The reconciliation an hour after the last download (23:59 at the latest).
		last = Math.min(last + 60, 23 * 60 + 59);
		// With downloads at 01:30 and 02:00, last is 120 and the reconciliation runs at 180, which
		// is 03:00. The cap keeps the hour within 0-23.
		crons.put(SchedulerTypeEnum.SETTLEMENT_BALANCE, dailyCron(last));
		for (Map.Entry<SchedulerTypeEnum, String> job : crons.entrySet()) {
			String key = job.getKey().getKey();
			// A job the scheduler already knows keeps its trigger. A changed time parameter
			// therefore applies only to a job not yet registered, and a cron set by updateCronExp
			// is not overwritten here.
			if (!scheduler.checkExists(JobKey.jobKey(key, GROUP))) {
				scheduler.scheduleJob(JobBuilder.newJob(PlanJob.class).withIdentity(key, GROUP).build(),
						TriggerBuilder.newTrigger().withIdentity(key, GROUP).withDescription(job.getKey().getName())
								.withSchedule(CronScheduleBuilder.cronSchedule(job.getValue())).build());
			}
		}
	}

	/** The cron expression of every day at the minute of the day. */
	private static String dailyCron(int minutes) {
		// Quartz fields are seconds, minutes, hours, day of month, month and day of week, so 90
		// gives "0 30 1 * * ?".
		return "0 " + minutes % 60 + " " + minutes / 60 + " * * ?";
	}

	/** The Quartz job of every registered trigger: hands the firing to the service. */
	@DisallowConcurrentExecution
	public static class PlanJob implements Job {
		/**
		 * No two firings of the same job run at once, so a manual or queued run waits for a
		 * running one. Quartz builds this class through its no-argument constructor, hence a
		 * static nested class.
		 */
		public void execute(JobExecutionContext context) {
			try {
				((SchedulerAppServiceImpl) context.getScheduler().getContext().get(SchedulerAppServiceImpl.class.getName()))
						.run(context);
			} catch (SchedulerException e) {
				// execute declares no checked exception, so a failure reading the context is
				// rethrown unchecked.
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * One firing: a new Plan with its item, or, when the firing names a detail, that item again. The
	 * work runs outside any transaction; its outcome is recorded on the item.
	 */
	void run(JobExecutionContext context) {
		// The job's name is its SchedulerTypeEnum key, as set in afterPropertiesSet.
		SchedulerTypeEnum type = SchedulerTypeEnum.getEnumsByKey(context.getJobDetail().getKey().getName());
		String detailId = context.getMergedJobDataMap().getString(DETAIL_ID);
		// The item is created or loaded in a transaction of its own and committed before the work,
		// so a plan is on record even when the work fails.
		PlanDetail detail = transaction.execute(s -> detailId != null ? getDetail(detailId) : newPlan(type));
		try {
			// The accounting date is the yyyyMMdd after the underscore of payRecId. A rerun thus
			// works on the item's original date, not on the day before the rerun.
			work(type, StringUtils.right(detail.getPayRecId(), 8));
			detail.setSuccess(true);
			detail.setMessage(null);
		} catch (RuntimeException e) {
			detail.setSuccess(false);
			detail.setMessage(StringUtils.left(String.valueOf(e), 500));
		}
		// times counts every run of the item, the first being 1.
		detail.setTimes(detail.getTimes() == null ? 1 : detail.getTimes() + 1);
		// The detail is detached once the first transaction ends, so it is merged in a second one.
		transaction.executeWithoutResult(s -> getSession().merge(detail));
	}

	/** The work of one job for one accounting date (yyyyMMdd). */
	private void work(SchedulerTypeEnum type, String date) {
		// A type outside these three does no work and is still recorded as a success.
		if (BALANCE_FILE_JOBS.containsKey(type)) {
			channelCallAppService.balance(BALANCE_FILE_JOBS.get(type), date);
		} else if (type == SchedulerTypeEnum.SETTLEMENT_BALANCE) {
			// A failure at one channel skips the channels after it and fails the whole item.
			for (ChannelType channel : BALANCE_FILE_JOBS.values()) {
				fundsErrorBalanceAppService.balance(channel, date);
			}
		} else if (type == SchedulerTypeEnum.SETTLEMENT_MERCHANT_CREATE) {
			merchantSettleAppService.createMerchantSettle(date);
		}
	}

	private PlanDetail newPlan(SchedulerTypeEnum type) {
		Plan plan = new Plan();
		plan.setName(type.getName());
		plan.setJobType(type);
		create(plan);
		PlanDetail detail = new PlanDetail();
		detail.setPlanId(plan.getId());
		// This is yesterday by the server's clock at the time of firing.
		detail.setPayRecId(type.getKey() + "_" + DateFormatUtils.format(DateUtils.addDays(new Date(), -1), "yyyyMMdd"));
		insert(detail);
		return detail;
	}

	/**
	 * A missing trigger and a scheduler failure both become IfpApplicationException.
	 */
	private Trigger trigger(String triggerName, String groupName) {
		try {
			Trigger trigger = scheduler.getTrigger(TriggerKey.triggerKey(triggerName, groupName));
			if (trigger == null) {
				throw new IfpApplicationException("任务[" + groupName + "." + triggerName + "]不存在");
			}
			return trigger;
		} catch (SchedulerException e) {
			throw new IfpApplicationException(e.getMessage(), e);
		}
	}

	public ListPage<TriggerWrap> listAllTrigger() {
		List<TriggerWrap> list = new ArrayList<TriggerWrap>();
		try {
			for (String group : scheduler.getTriggerGroupNames()) {
				for (TriggerKey key : scheduler.getTriggerKeys(GroupMatcher.triggerGroupEquals(group))) {
					list.add(get(key.getName(), key.getGroup()));
				}
			}
		} catch (SchedulerException e) {
			throw new IfpApplicationException(e.getMessage(), e);
		}
		// One page holds every trigger, and its size is at least 1 even when no trigger exists.
		ListPage<TriggerWrap> page = new ListPage<TriggerWrap>(Math.max(list.size(), 1));
		page.setList(list);
		page.setAllSize(list.size());
		return page;
	}

	public void toggleTrigger(String triggerName, String groupName) {
		TriggerKey key = trigger(triggerName, groupName).getKey();
		try {
			// Only a paused trigger is resumed. Any other state, blocked or in error included,
			// pauses it.
			if (scheduler.getTriggerState(key) == TriggerState.PAUSED) {
				scheduler.resumeTrigger(key);
			} else {
				scheduler.pauseTrigger(key);
			}
		} catch (SchedulerException e) {
			throw new IfpApplicationException(e.getMessage(), e);
		}
	}

	public void refresh(String triggerName, String groupName) {
		try {
			// Fires the job now without a detail id, so the run records a new plan for yesterday.
			scheduler.triggerJob(trigger(triggerName, groupName).getJobKey());
		} catch (SchedulerException e) {
			throw new IfpApplicationException(e.getMessage(), e);
		}
	}

	public TriggerWrap get(String triggerName, String groupName) {
		Trigger trigger = trigger(triggerName, groupName);
		try {
			return new TriggerWrap(trigger, scheduler.getTriggerState(trigger.getKey()));
		} catch (SchedulerException e) {
			throw new IfpApplicationException(e.getMessage(), e);
		}
	}

	public void updateCronExp(String triggerName, String groupName, String cron, String reMark) {
		// The expression is checked before the trigger is looked up, so an invalid one is refused
		// even for an unknown trigger.
		if (cron == null || !CronExpression.isValidExpression(cron)) {
			throw new IfpApplicationException("Cron表达式[" + cron + "]无效");
		}
		Trigger trigger = trigger(triggerName, groupName);
		try {
			// The replacement trigger starts unpaused, so a trigger paused before is paused again
			// afterwards. A blank remark keeps the old description.
			boolean paused = scheduler.getTriggerState(trigger.getKey()) == TriggerState.PAUSED;
			scheduler.rescheduleJob(trigger.getKey(), TriggerBuilder.newTrigger().withIdentity(trigger.getKey())
					.forJob(trigger.getJobKey()).withDescription(StringUtils.defaultIfBlank(reMark, trigger.getDescription()))
					.withSchedule(CronScheduleBuilder.cronSchedule(cron)).build());
			if (paused) {
				scheduler.pauseTrigger(trigger.getKey());
			}
		} catch (SchedulerException e) {
			throw new IfpApplicationException(e.getMessage(), e);
		}
	}

	public ListPage<Plan> list() {
		return listByHql(new ListPage<Plan>(), "from Plan p order by p.createdTime desc", new ArrayList<Object>());
	}

	public List<PlanDetail> listDetail(Plan plan) {
		return listByHql("from PlanDetail d where d.planId = ? order by d.createdTime", Arrays.asList(plan.getId()));
	}

	/**
	 * Several items may share a key, and the newest is the one returned.
	 */
	public PlanDetail getPlanDetail(String payRecId) {
		return first("from PlanDetail d where d.payRecId = ? order by d.createdTime desc",
				Arrays.asList(payRecId));
	}

	/**
	 * Queues a failed item to run again at once on its job; the run records its new outcome on it.
	 */
	public void detailInQueue(PlanDetail planDetail) {
		PlanDetail detail = getDetail(planDetail.getId());
		// Only an item recorded as failed is queued. One with no outcome yet (success null) is
		// refused too.
		if (detail == null || !Boolean.FALSE.equals(detail.getSuccess())) {
			throw new IfpApplicationException("只有执行失败的计划明细可以重新执行");
		}
		Plan plan = get(detail.getPlanId());
		JobDataMap data = new JobDataMap();
		data.put(DETAIL_ID, detail.getId());
		try {
			// The firing runs asynchronously, so this returns once it is queued, before the
			// rerun's outcome is known.
			scheduler.triggerJob(JobKey.jobKey(plan.getJobType().getKey(), GROUP), data);
		} catch (SchedulerException e) {
			throw new IfpApplicationException(e.getMessage(), e);
		}
	}

	public PlanDetail getDetail(String id) {
		// A null id gives null.
		return id == null ? null : getSession().get(PlanDetail.class, id);
	}
}
