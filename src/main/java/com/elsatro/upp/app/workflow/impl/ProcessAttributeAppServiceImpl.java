/*
 * Keeps one attribute row per workflow process instance, found by its instance id, and draws a
 * process model as PNG bytes. save looks up the instance's row first and reuses it, so repeated
 * calls update that row instead of adding rows. The diagram uses the generator and fonts of the
 * injected engine's configuration.
 */
package com.elsatro.upp.app.workflow.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.workflow.ProcessAttributeAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.system.workflow.ProcessAttribute;
import com.elsatro.upp.pojo.system.workflow.BpmnModelPo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngineConfiguration;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The attributes kept for each process instance (one row an instance), and the PNG diagram of a
 * process model drawn by the engine's diagram generator.
 */
@Service
@Transactional
public class ProcessAttributeAppServiceImpl extends BaseAppServiceImpl<ProcessAttribute> implements ProcessAttributeAppService {

	@Autowired
	private ProcessEngine processEngine;

	public ProcessAttribute getByProcInstId(String procInstId) {
		// If several rows shared an instance id, first would return just one of them, in no set
		// order.
		return first("from ProcessAttribute a where a.procInstId = ?", Arrays.asList(procInstId));
	}

	/** Creates the instance's row, or updates it when the instance has one. */
	public void save(String procInstId, String procDefId, String procDefKey, String procName, String remark) {
		ProcessAttribute attribute = getByProcInstId(procInstId);
		if (attribute == null) {
			attribute = new ProcessAttribute();
			// The instance id is set only on a new row; a found row already has it.
			attribute.setProcInstId(procInstId);
		}
		// All four values are overwritten on each call, nulls included, so a caller must pass
		// every value it wants kept.
		attribute.setProcDefId(procDefId);
		attribute.setProcDefKey(procDefKey);
		attribute.setProcName(procName);
		attribute.setRemark(remark);
		// Resolves to the base class's one-argument save, which stores the new or found row.
		save(attribute);
	}

	public byte[] generatePngDiagram(BpmnModelPo bpmnModelPo) {
		ProcessEngineConfiguration configuration = processEngine.getProcessEngineConfiguration();
		// try-with-resources closes the generated stream even when reading it fails.
		try (InputStream in = configuration.getProcessDiagramGenerator().generateDiagram(bpmnModelPo.getBpmnModel(), "png",
				configuration.getActivityFontName(), configuration.getLabelFontName(),
				configuration.getAnnotationFontName(), configuration.getClassLoader())) {
			return IOUtils.toByteArray(in);
		} catch (IOException e) {
			// A read failure is rethrown as an application error that keeps the cause.
			throw new IfpApplicationException("流程图生成失败", e);
		}
	}
}
