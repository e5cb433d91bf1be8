/*
 * Deploys the uppAudit process with the Activiti engine and exercises the services built around
 * it: the task's form key, task logs, process attributes with their PNG diagram, and a business
 * view. All steps share the one process instance started here, so the order of the steps matters.
 */
package com.elsatro.upp.app.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.elsatro.upp.TestContext;
import com.elsatro.upp.entity.system.workflow.BizView;
import com.elsatro.upp.entity.system.workflow.TaskLog;
import com.elsatro.upp.enums.system.workflow.ExecutionType;
import com.elsatro.upp.pojo.system.workflow.BpmnModelPo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.junit.Test;

public class WorkflowAppServiceTest {

	private final ProcessEngine engine = TestContext.bean(ProcessEngine.class);

	@Test
	public void aDeployedProcessShowsItsTaskFormKeyTaskLogAttributesAndDiagram() throws Exception {
		engine.getRepositoryService().createDeployment().addClasspathResource("workflow/uppAudit.bpmn20.xml").deploy();
		ProcessInstance instance = engine.getRuntimeService().startProcessInstanceByKey("uppAudit");
		// singleResult expects the new instance to have exactly one open task.
		Task task = engine.getTaskService().createTaskQuery().processInstanceId(instance.getId()).singleResult();
		FormAppService forms = TestContext.bean(FormAppService.class);
		assertEquals("risk/audit.html", forms.getTaskFormKeyByTask(task.getId()));
		assertEquals("risk/audit.html", forms.getTaskFormData(task.getId()).getFormKey());

		TaskLogAppService logs = TestContext.bean(TaskLogAppService.class);
		Calendar started = Calendar.getInstance();
		// The start log is dated a minute earlier, so it sorts before the pass log saved with the
		// current time.
		started.add(Calendar.MINUTE, -1);
		logs.save(null, instance.getId(), ExecutionType.START, "maker", "发起", started);
		logs.save(task.getId(), instance.getId(), ExecutionType.PASS, "checker", "通过");
		List<TaskLog> list = logs.list(instance.getId());
		assertEquals(ExecutionType.START, list.get(0).getExecutionType());
		assertEquals(ExecutionType.PASS, list.get(1).getExecutionType());
		// With the argument 1 both logs are listed, and with 2 none are.
		assertEquals(2, logs.list(instance.getId(), 1).size());
		assertEquals(0, logs.list(instance.getId(), 2).size());

		ProcessAttributeAppService attributes = TestContext.bean(ProcessAttributeAppService.class);
		assertNull(attributes.getByProcInstId(instance.getId()));
		attributes.save(instance.getId(), instance.getProcessDefinitionId(), "uppAudit", "UPP audit", "一");
		// Saving twice for the same instance keeps one record, and the later remark wins.
		attributes.save(instance.getId(), instance.getProcessDefinitionId(), "uppAudit", "UPP audit", "二");
		assertEquals("二", attributes.getByProcInstId(instance.getId()).getRemark());
		byte[] png = attributes.generatePngDiagram(
				new BpmnModelPo(engine.getRepositoryService().getBpmnModel(instance.getProcessDefinitionId())));
		// ImageIO.read returns null when no reader recognises the bytes, so a non-null image shows
		// they form a readable picture.
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
		assertNotNull(image);

		BizViewAppService views = TestContext.bean(BizViewAppService.class);
		BizView view = new BizView();
		view.setName("风控审核");
		view.setProcDefKey("uppAudit");
		views.save(view);
		assertEquals("uppAudit", views.get(view.getId()).getProcDefKey());
	}
}
