/*
 * Starts the program from the command line and keeps it alive. The context is built and handed
 * over before the scheduler starts, and main then blocks for good, leaving shutdown to the JVM
 * hook.
 */
package com.elsatro.upp;

import com.elsatro.upp.util.SpringContextUtil;

import org.activiti.engine.ProcessEngine;
import org.quartz.Scheduler;
import org.quartz.impl.matchers.GroupMatcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The start: builds the Spring context (which starts the workflow engine), hands it to
 * SpringContextUtil, starts the scheduler and runs until stopped.
 */
public class UppApplication {

	private static final Logger LOG = LoggerFactory.getLogger(UppApplication.class);

	public static void main(String[] args) throws Exception {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(UppConfiguration.class);
		context.registerShutdownHook();
		SpringContextUtil.setApplicationContext(context, null);
		Scheduler scheduler = context.getBean(Scheduler.class);
		// The scheduler bean comes from StdSchedulerFactory unstarted, so triggers fire only from
		// here on.
		scheduler.start();
		LOG.info("Workflow engine {} started; scheduler {} started with {} triggers.",
				context.getBean(ProcessEngine.class).getName(), scheduler.getSchedulerName(),
				scheduler.getTriggerKeys(GroupMatcher.anyTriggerGroup()).size());
		LOG.info("UPP started; press Ctrl+C to stop.");
		// Joining its own thread never returns, so main ends only when the process is stopped.
		Thread.currentThread().join();
	}
}
