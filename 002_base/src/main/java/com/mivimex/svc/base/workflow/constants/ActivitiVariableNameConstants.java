/*
 * Gathers the string keys under which Activiti process and task variables are written and read, so
 * the code that sets a variable and the code that fetches it use one spelling. The keys cover the
 * starter and operator, approval flag and status, loop counter, audit opinion, jump targets, start
 * infos, step number and ID, the department audit switch, step overdue time and referral staff.
 * Changing a value means variables saved under the old key are no longer found through it.
 */
package com.mivimex.svc.base.workflow.constants;

/**
 * activiti 变量名称
 *
 */
public class ActivitiVariableNameConstants {

    /** 启动人ID */
    public static final String START_USER_ID = "startUserId";

    /** 操作人ID */
    public static final String OPERATOR_USER_ID = "operatorUserId";
    /** 操作人姓名 */
    public static final String OPERATOR_USER_NAME = "operatorUserName";

    /** 标识(审批或驳回) */
    public static final String APPROVAL_FLAG = "flag";
    /** 审批状态 */
    public static final String APPROVAL_STATUS = "status";
    /** 会签任务 Activity 内置变量「当前循环次数」*/
    public static final String MY_LOOP_COUNTER = "myLoopCounter";
    /** 审核意见 */
    public static final String AUDIT_MIND = "auditMind";
    /** 跳转任务ID */
    public static final String JUMP_PRE_TASK_ID = "jumpPreTaskId";
    /** 跳转审批节点ID */
    public static final String JUMP_TO_USER_TASK_ID = "jumpToUserTaskId";

    /** 填写的开始信息 <key:节点ID,value:开始信息> */
    public static final String START_INFOS = "startInfos";

    /** 任务定义key */
    public static final String TASK_DEFINITION_KEY = "definitionKey";

    /** 工作流步骤编号 */
    public static final String STEP_NUMBER = "stepNumber";

    /** 工作流步骤ID */
    public static final String WORKFLOW_STEP_ID = "workflowStepId";

    /** 部门审核开关 */
    public static final String DEPT_AUDIT_ENABLED = "deptAuditEnabled";

    /** 节点超时时间 */
    public static final String WORKFLOW_STEP_OVERDUE_TIME = "workflowStepOverdueTime";

    /** 工作流转交人员ID */
    public static final String WORKFLOW_REFERRAL_STAFF_ID = "workflowReferralStaffId";

    /**
     * The private constructor keeps this a holder of static constants only, with no instances
     * created from outside.
     */
    private ActivitiVariableNameConstants() {
    }
}
