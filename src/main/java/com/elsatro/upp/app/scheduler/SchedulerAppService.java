package com.elsatro.upp.app.scheduler;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.scheduler.Plan;
import com.elsatro.upp.entity.scheduler.PlanDetail;
import com.elsatro.upp.entity.scheduler.TriggerWrap;

import java.util.List;

/**
 * Scheduler operations are keyed by trigger name plus group name, so both parts are needed to
 * identify one trigger. Plans and their account details are queried and queued here as well. Every
 * method except getDetail declares IfpApplicationException.
 */
public interface SchedulerAppService {

	 /**
     * 查询全部任务列表
     * @return
     */
    public ListPage<TriggerWrap> listAllTrigger() throws IfpApplicationException;
    /**
     * 启用停用任务
     * @param triggerName
     * @param groupName
     */
    public void toggleTrigger(String triggerName, String groupName) throws IfpApplicationException;
    
    /**
     * 更新任务状态 而不更细表
     * @param triggerName
     * @param groupName
     */
    public void refresh(String triggerName, String groupName) throws IfpApplicationException;
    
    /**
     * 获取 trigger  。 根据名称与组名称
     * @param triggerName  		trigger名称
     * @param groupName   		trigger动作 组名称
     * @return
     */
    public TriggerWrap get (String triggerName, String groupName) throws IfpApplicationException;
    
    /**
     * 修改 Cron 表达式 
     * @param triggerName  		trigger名称
     * @param groupName   		trigger动作 组名称
     * @param cron 			Cron 表达式
     */
    public void updateCronExp (String triggerName, String groupName, String cron, String reMark) throws IfpApplicationException;
    
    /**
	 * 查询计划列表
	 */
	public ListPage<Plan> list() throws IfpApplicationException;
	/**
	 * 查询所有计划账户明细
	 * @return
	 */
	public List<PlanDetail> listDetail(Plan plan) throws IfpApplicationException;

	/**
	 * 查询单条计划子项
	 * @param payRecId
	 * @return
	 */
	public PlanDetail getPlanDetail(String payRecId) throws IfpApplicationException;
	
	/**
	 * 执行计划类数据放入队列
	 * @param planDetail
	 * @throws IfpApplicationException
	 */
	public void detailInQueue(PlanDetail planDetail) throws IfpApplicationException;

	/**
	 * Unlike the other methods here, this lookup declares no checked exception, so callers get no
	 * IfpApplicationException from it.
	 */
	public PlanDetail getDetail(String id);
}
