/*
 * Extends Activiti's FormService with a form-key lookup by task id.
 */
package com.elsatro.upp.app.workflow;

import org.activiti.engine.FormService;

public interface FormAppService extends FormService {
	/**
	 * 根据流程任务获取表单。
	 */
	String getTaskFormKeyByTask(String taskId);
	
}
