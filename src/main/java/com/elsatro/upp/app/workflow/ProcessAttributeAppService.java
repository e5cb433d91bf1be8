/*
 * Stores and reads ProcessAttribute records keyed by process instance id, and renders a
 * BpmnModelPo into PNG image bytes.
 */
package com.elsatro.upp.app.workflow;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.system.workflow.ProcessAttribute;
import com.elsatro.upp.pojo.system.workflow.BpmnModelPo;

/**   
* @Description: 流程属性Service
*/
public interface ProcessAttributeAppService extends BaseAppService<ProcessAttribute>{
	
	ProcessAttribute getByProcInstId(String procInstId);
	
	void save(String procInstId, String procDefId, String procDefKey, String procName, String remark);
	
	byte[] generatePngDiagram(BpmnModelPo bpmnModelPo);
}
