package com.elsatro.upp.app.param;

import com.google.code.lightssh.common.model.ConnectionConfig;
import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.entity.system.param.search.SystemParamSearch;

import java.util.List;

/**
 * Lookups by name alone, by group and name, or by group; the group and name pair is meant to
 * identify one parameter, which isUniqueGroupAndName checks before a save. Email connection
 * settings are also read through this service.
 */
public interface SystemParamAppService extends BaseAppService<SystemParam> {

	/**
	 * 根据名称获取系统参数
	 * 
	 * @param name
	 * @return
	 */
	SystemParam getByName(String name);

	/**
	 * 根据分组和名称获取系统参数
	 * 
	 * @param group
	 * @param name
	 * @return
	 */
	SystemParam getByGroupAndName(String group, String name);

	/**
	 * 根据分组获取系统参数
	 * 
	 * @param group
	 * @return
	 */
	List<SystemParam> listByGroup(String group);

	/**
	 * 分组和名称组合唯一存放验证
	 * 
	 * @param systemParam
	 * @return
	 */
	boolean isUniqueGroupAndName(SystemParam systemParam);

	/**
	 * 获取邮件系统连接参数
	 * 
	 * @return
	 */
	ConnectionConfig getEmailConnectionConfig();

	/**
	 * 系统参数分页查询
	 * 
	 * @param page
	 * @param systemParamSearch
	 * @return
	 */
	ListPage<SystemParam> listBySearch(ListPage<SystemParam> page, SystemParamSearch systemParamSearch);

	/**
	 * 系统参数保存
	 * 
	 * @param systemParam
	 */
	void saveSystemParam(SystemParam systemParam);

}
