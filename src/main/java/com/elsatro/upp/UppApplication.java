package com.elsatro.upp;

import com.elsatro.upp.util.SpringContextUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The start: builds the Spring context, hands it to SpringContextUtil and runs until stopped.
 */
public class UppApplication {

	private static final Logger LOG = LoggerFactory.getLogger(UppApplication.class);

	public static void main(String[] args) throws InterruptedException {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(UppConfiguration.class);
		context.registerShutdownHook();
		SpringContextUtil.setApplicationContext(context, null);
		LOG.info("UPP started; press Ctrl+C to stop.");
		Thread.currentThread().join();
	}
}
