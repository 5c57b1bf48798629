/*
 * Maps one row of sys_flow_listener, which links a listener id to an event on a workflow and,
 * through stepId, to one of its steps. The id is supplied by the caller before insert, and
 * QueryFields names the workflow_id and step_id columns for lookups.
 */
package com.mivimex.svc.base.workflow.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@TableName("sys_flow_listener")
public class WorkflowListener extends BaseModel<WorkflowListener>{

    private static final long serialVersionUID = 1L;

    public static class QueryFields {

        public static final String STEP_ID = "step_id";

        public static final String WORKFLOW_ID = "workflow_id";

        private QueryFields() {}
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @TableId(type = IdType.INPUT)
    private String id;

    /** 事件 */
    private String event;

    /** 监听器id(暂时对应角色/用户id) */
    private String listenerId;

    /** 步骤id */
    private String stepId;

    /** 流程id */
    private String workflowId;
}
