package com.elsatro.upp.app.workflow;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.system.workflow.BizView;

/**   
* @Description: 业务定义视图 Service
 */
public interface BizViewAppService extends BaseAppService<BizView> {
	
}
