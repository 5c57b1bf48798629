/*
 * Empty serializable type holding nothing but its fixed serialVersionUID.
 */
package com.mivimex.svc.base.workflow.entity;

import java.io.Serializable;

/**
 * 流程步骤分支条件（本服务只引用其类型）
 */
public class WorkflowStepCondition implements Serializable {

    private static final long serialVersionUID = 1L;
}
