/*
 * Names of workflow process variables, a process definition key, an approval outcome value and a
 * separator used to join users in the SMS trigger table.
 */
package com.elsatro.upp.constant;

/**
 * 工作流key
 *
 */
public class WorkflowConstant {
    /**
     * 记录业务数据的唯一标识在流程变量中的值
     */
    public static final String BIZ_KEY_NAME = "workflowBizKey";

    /**
     * Name of the task variable that holds the chosen action, for example PASSED below.
     */
    public static final String TASK_ACTIOIN_VARIABLE_NAME = "action";


    /**
     * 编辑角色权限流程定义
     */
    public static final String PROCDEFKEY_SECURITY_ROLE_AUDIT = "security_role_audit";

    /**
     * 流程通过
     */
    public static final String PASSED = "passed";

    /**
     * 短信触发表 用户间连接符号
     */
    public final static String SYSYMODEL_CONNECT_USER = "|_|";


}
