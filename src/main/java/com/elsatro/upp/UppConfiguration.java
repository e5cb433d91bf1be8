/*
 * Declares the infrastructure beans, each setting read through @Value. Hibernate and Activiti both
 * get the one DataSource bean, so they work on the same database, while Quartz keeps its jobs only
 * in memory. Spring passes beans between the methods by type, such as the session factory into the
 * transaction manager. The component scan brings in the services that use them.
 */
package com.elsatro.upp;

import java.util.Properties;

import javax.sql.DataSource;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngineConfiguration;
import org.activiti.engine.impl.cfg.StandaloneProcessEngineConfiguration;
import org.hibernate.SessionFactory;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The program's one Spring configuration: the data source of upp.properties, the Hibernate session
 * factory over the entities, the transaction manager, the Quartz scheduler (in memory, started by
 * UppApplication), the Activiti process engine on the same data source, and every component of
 * com.elsatro.upp.
 * A system property of the same name overrides a setting of upp.properties.
 */
@Configuration
@ComponentScan("com.elsatro.upp")
@EnableTransactionManagement
@PropertySource("classpath:upp.properties")
public class UppConfiguration {

	static {
		// Hibernate logs through slf4j like the rest of the program (levels in simplelogger.properties).
		System.setProperty("org.jboss.logging.provider", "slf4j");
	}

	@Bean
	public DataSource dataSource(@Value("${upp.db.driver}") String driver, @Value("${upp.db.url}") String url,
			@Value("${upp.db.username}") String username, @Value("${upp.db.password}") String password) {
		// DriverManagerDataSource opens a new JDBC connection on each request, without a pool.
		DriverManagerDataSource dataSource = new DriverManagerDataSource(url, username, password);
		dataSource.setDriverClassName(driver);
		return dataSource;
	}

	/**
	 * This is a FactoryBean: the SessionFactory it builds, not the bean itself, is what
	 * transactionManager and the services receive.
	 */
	@Bean
	public LocalSessionFactoryBean sessionFactory(DataSource dataSource, @Value("${hibernate.dialect}") String dialect,
			@Value("${hibernate.hbm2ddl.auto}") String hbm2ddl, @Value("${hibernate.show_sql}") String showSql) {
		LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
		factory.setDataSource(dataSource);
		// Every @Entity class under com.elsatro.upp is mapped, so the entity names in the
		// services' HQL resolve.
		factory.setPackagesToScan("com.elsatro.upp");
		Properties properties = new Properties();
		properties.setProperty("hibernate.dialect", dialect);
		properties.setProperty("hibernate.hbm2ddl.auto", hbm2ddl);
		properties.setProperty("hibernate.show_sql", showSql);
		factory.setHibernateProperties(properties);
		return factory;
	}

	@Bean
	public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
		// Binds a session to each transaction, which the services' getCurrentSession calls need.
		return new HibernateTransactionManager(sessionFactory);
	}

	/**
	 * Closing the context, as the shutdown hook does, shuts Quartz down.
	 */
	@Bean(destroyMethod = "shutdown")
	public Scheduler scheduler() throws SchedulerException {
		Properties properties = new Properties();
		properties.setProperty("org.quartz.scheduler.instanceName", "UppScheduler");
		properties.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
		// At most three jobs run at the same time; other due triggers wait for a free thread.
		properties.setProperty("org.quartz.threadPool.threadCount", "3");
		// Jobs and triggers live only in memory and are gone after a restart.
		properties.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
		return new StdSchedulerFactory(properties).getScheduler();
	}

	@Bean(destroyMethod = "close")
	public ProcessEngine processEngine(DataSource dataSource) {
		ProcessEngineConfiguration configuration = new StandaloneProcessEngineConfiguration();
		configuration.setDataSource(dataSource);
		// Creates missing Activiti tables, or upgrades old ones, when the engine is built.
		configuration.setDatabaseSchemaUpdate(ProcessEngineConfiguration.DB_SCHEMA_UPDATE_TRUE);
		return configuration.buildProcessEngine();
	}
}
