package com.elsatro.upp.app.workflow.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.workflow.TaskLogAppService;
import com.elsatro.upp.entity.system.workflow.TaskLog;
import com.elsatro.upp.enums.system.workflow.ExecutionType;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The task logs of the process instances (who did what to which task, when), in execution order.
 */
@Service
@Transactional
public class TaskLogAppServiceImpl extends BaseAppServiceImpl<TaskLog> implements TaskLogAppService {

	/** The number of logs on one page of {@link #list(String, int)}. */
	public static final int PAGE_SIZE = 10;

	/**
	 * Execution time orders the logs; creation time breaks ties between equal execution times.
	 */
	private static final String BY_INSTANCE = "from TaskLog l where l.procInstId = ? order by l.executionTime, l.createdTime";

	public void save(String taskId, String procInstId, ExecutionType executionType, String userId, String remark) {
		// The execution time is the moment of the call.
		save(taskId, procInstId, executionType, userId, remark, Calendar.getInstance());
	}

	public void save(String taskId, String procInstId, ExecutionType executionType, String userId, String remark,
			Calendar executionTime) {
		TaskLog log = new TaskLog();
		log.setTaskId(taskId);
		log.setProcInstId(procInstId);
		log.setExecutionType(executionType);
		log.setUserId(userId);
		log.setRemark(remark);
		log.setExecutionTime(executionTime);
		// create always inserts, so every call adds a new log and never updates an earlier one.
		create(log);
	}

	public List<TaskLog> list(String procInstId) {
		return listByHql(BY_INSTANCE, Arrays.asList(procInstId));
	}

	/** Page pn (from 1) of the instance's logs, {@link #PAGE_SIZE} a page. */
	public List<TaskLog> list(String procInstId, int pn) {
		// The page size is fixed: with pn = 2 the page holds logs 11 to 20.
		ListPage<TaskLog> page = new ListPage<TaskLog>(PAGE_SIZE);
		page.setNumber(pn);
		// Only the rows are returned; the page's other data is discarded.
		return listByHql(page, BY_INSTANCE, Arrays.asList(procInstId)).getList();
	}
}
