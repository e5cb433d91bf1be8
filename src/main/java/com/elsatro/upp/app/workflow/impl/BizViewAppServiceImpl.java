package com.elsatro.upp.app.workflow.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.workflow.BizViewAppService;
import com.elsatro.upp.entity.system.workflow.BizView;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The business views (business, process definition key, view address): the generic base only.
 */
@Service
@Transactional
public class BizViewAppServiceImpl extends BaseAppServiceImpl<BizView> implements BizViewAppService {
}
