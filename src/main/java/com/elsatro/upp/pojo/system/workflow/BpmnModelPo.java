/*
 * Serializable holder wrapping one Activiti BpmnModel, set in the constructor and replaceable
 * through the setter.
 */
package com.elsatro.upp.pojo.system.workflow;

import java.io.Serializable;

import org.activiti.bpmn.model.BpmnModel;

/**
 * 
 *  bpmn信息实体
 *
 */
public class BpmnModelPo implements Serializable{
	/**
	 * The fixed serialVersionUID keys its serialized form.
	 */
	private static final long serialVersionUID = 7514226525268011705L;
	
	private BpmnModel bpmnModel;
	
	public BpmnModelPo(BpmnModel bpmnModel){
		this.bpmnModel = bpmnModel;
	}
	
	public BpmnModel getBpmnModel() {
		return bpmnModel;
	}

	public void setBpmnModel(BpmnModel bpmnModel) {
		this.bpmnModel = bpmnModel;
	}
}
