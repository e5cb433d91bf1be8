package com.elsatro.upp.entity.scheduler;

import java.io.Serializable;
import java.util.Date;

import org.quartz.CronTrigger;
import org.quartz.Trigger;
import org.quartz.Trigger.TriggerState;

/**
 * A Quartz trigger as listed by the scheduler service: its name and group (which together identify
 * it), cron expression, state, fire times and description (the remark).
 */
public class TriggerWrap implements Serializable {

	private static final long serialVersionUID = 1894392830452165311L;

	private String name;

	private String group;

	/**
	 * Null for a trigger that is not a CronTrigger.
	 */
	private String cronExpression;

	private TriggerState state;

	private Date nextFireTime;

	private Date previousFireTime;

	private String description;

	/**
	 * Leaves every field null, including the state.
	 */
	public TriggerWrap() {
		super();
	}

	/**
	 * Copies what the listing shows from the trigger and the state the scheduler reports for it.
	 */
	public TriggerWrap(Trigger trigger, TriggerState state) {
		super();
		// The trigger must not be null, since its key is read first.
		this.name = trigger.getKey().getName();
		this.group = trigger.getKey().getGroup();
		if (trigger instanceof CronTrigger) {
			this.cronExpression = ((CronTrigger) trigger).getCronExpression();
		}
		// A Quartz Trigger does not carry its own state, so the caller must supply it. It is
		// stored as given and may be null.
		this.state = state;
		// Both fire times are copied when this object is made and are not refreshed afterwards.
		// Quartz gives a null next time when the trigger will not fire again, and a null previous
		// time when it has never fired.
		this.nextFireTime = trigger.getNextFireTime();
		this.previousFireTime = trigger.getPreviousFireTime();
		this.description = trigger.getDescription();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getCronExpression() {
		return cronExpression;
	}

	public void setCronExpression(String cronExpression) {
		this.cronExpression = cronExpression;
	}

	public TriggerState getState() {
		return state;
	}

	public void setState(TriggerState state) {
		this.state = state;
	}

	public Date getNextFireTime() {
		return nextFireTime;
	}

	public void setNextFireTime(Date nextFireTime) {
		this.nextFireTime = nextFireTime;
	}

	public Date getPreviousFireTime() {
		return previousFireTime;
	}

	public void setPreviousFireTime(Date previousFireTime) {
		this.previousFireTime = previousFireTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
