/*
 * Hands Activiti's form operations to the application. Nearly every method passes its arguments
 * straight to the engine's FormService, fetched from the injected ProcessEngine on each call.
 * getTaskFormKeyByTask is the exception. It first looks up the task to learn its process
 * definition id and task definition key, then asks for the form key of that pair.
 */
package com.elsatro.upp.app.workflow.impl;

import com.elsatro.upp.app.workflow.FormAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;

import java.util.Map;

import org.activiti.engine.FormService;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.form.StartFormData;
import org.activiti.engine.form.TaskFormData;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Activiti engine's form service, plus the form key of a task. The engine keeps its own
 * transactions, so this service takes none.
 */
@Service
public class FormAppServiceImpl implements FormAppService {

	@Autowired
	private ProcessEngine processEngine;

	private FormService engine() {
		return processEngine.getFormService();
	}

	public String getTaskFormKeyByTask(String taskId) {
		// singleResult gives null when no task has this id.
		Task task = processEngine.getTaskService().createTaskQuery().taskId(taskId).singleResult();
		if (task == null) {
			throw new IfpApplicationException("任务[" + taskId + "]不存在");
		}
		// The key is found from the task's definition, not from the task instance itself.
		return engine().getTaskFormKey(task.getProcessDefinitionId(), task.getTaskDefinitionKey());
	}

	public StartFormData getStartFormData(String processDefinitionId) {
		return engine().getStartFormData(processDefinitionId);
	}

	public Object getRenderedStartForm(String processDefinitionId) {
		return engine().getRenderedStartForm(processDefinitionId);
	}

	public Object getRenderedStartForm(String processDefinitionId, String formEngineName) {
		// formEngineName picks a named form engine; the one-argument overload uses the engine's
		// default.
		return engine().getRenderedStartForm(processDefinitionId, formEngineName);
	}

	public ProcessInstance submitStartFormData(String processDefinitionId, Map<String, String> properties) {
		// Submitting a start form starts a new process instance, with the properties as its form
		// data.
		return engine().submitStartFormData(processDefinitionId, properties);
	}

	public ProcessInstance submitStartFormData(String processDefinitionId, String businessKey,
			Map<String, String> properties) {
		// Same as the overload above, but the new instance also carries businessKey.
		return engine().submitStartFormData(processDefinitionId, businessKey, properties);
	}

	public TaskFormData getTaskFormData(String taskId) {
		return engine().getTaskFormData(taskId);
	}

	public Object getRenderedTaskForm(String taskId) {
		return engine().getRenderedTaskForm(taskId);
	}

	public Object getRenderedTaskForm(String taskId, String formEngineName) {
		return engine().getRenderedTaskForm(taskId, formEngineName);
	}

	public void submitTaskFormData(String taskId, Map<String, String> properties) {
		// Completes the task with these properties; saveFormData below stores them and leaves the
		// task open.
		engine().submitTaskFormData(taskId, properties);
	}

	public void saveFormData(String taskId, Map<String, String> properties) {
		engine().saveFormData(taskId, properties);
	}

	public String getStartFormKey(String processDefinitionId) {
		return engine().getStartFormKey(processDefinitionId);
	}

	public String getTaskFormKey(String processDefinitionId, String taskDefinitionKey) {
		return engine().getTaskFormKey(processDefinitionId, taskDefinitionKey);
	}
}
