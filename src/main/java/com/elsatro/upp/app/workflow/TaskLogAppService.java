package com.elsatro.upp.app.workflow;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.system.workflow.TaskLog;
import com.elsatro.upp.enums.system.workflow.ExecutionType;

import java.util.Calendar;
import java.util.List;

/**   
* @Description: 任务日志Service
*/
public interface TaskLogAppService extends BaseAppService<TaskLog> {

	/**
	 * 保存任务日志，默认执行时间为当前时间
	 *
	 * @param taskId 任务实例ID
	 * @param procInstId 流程实例ID
	 * @param executionType 执行类型
	 * @param userId 用户ID
	 * @param remark 备注
	 */
	void save(String taskId, String procInstId, ExecutionType executionType, String userId, String remark);
	/**
	 * 
	 * @param taskId 任务实例ID
	 * @param procInstId 流程实例ID
	 * @param executionType 执行类型
	 * @param userId 用户ID
	 * @param remark 备注
	 * @param executionTime 执行时间
	 */
	void save(String taskId, String procInstId, ExecutionType executionType, String userId, String remark, Calendar executionTime);
	
	/**
	 * Lists the task logs of one process instance.
	 */
	List<TaskLog> list(String procInstId);
	
	/**
	 * Same as the single-argument list, limited by pn, whose meaning the implementation defines.
	 */
	List<TaskLog> list(String procInstId, int pn);
}
