/*
 * Maps one row of sys_flow, an approval flow definition tied to a company, business code, role and
 * applying department, versioned with a latest flag. Steps and listeners are not columns; they are
 * filled in separately and carried along with the flow. getSteps renumbers the carried steps in
 * place on every read, grouping the steps of one branch through WorkflowStep.equals, which
 * compares only branchSameNodeId.
 */
package com.mivimex.svc.base.workflow.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.collections.CollectionUtils;

@Getter
@Setter
@TableName("sys_flow")
public class Workflow extends BaseModel<Workflow>{

    private static final long serialVersionUID = 1L;

    public static class QueryFields {

        public static final String COMP_ID = "comp_id";

        public static final String GROUP_ID = "group_id";

        public static final String LATEST = "latest";

        public static final String BUSINESS_CODE = "business_code";

        public static final String ASSOCIATED_ROLE_ID = "associated_role_id";

        public static final String APPLY_DEPT_ID = "apply_dept_id";

        private QueryFields() {}
    }

    /**
     * Lombok skips its own getter since this one exists. Walks the steps in order and writes each
     * index in place: plain steps get their position, BEGIN steps take the index of the first step
     * of their branch, END steps take the position of the last step of their branch, and MIDDLE
     * steps or branch steps with no location are left as they were. Example: [A, B(X,BEGIN),
     * C(X,BEGIN), D(X,END), E(X,END), F] gives A=0, B=1, C=1, D=4, E=4, F=5.
     */
    public List<WorkflowStep> getSteps() {
        // 空列表时直接返回，避免空指针
        if (CollectionUtils.isEmpty(steps)) {
            // Returns the list as is, so a null steps stays null.
            return steps;
        }
        for (int i = 0; i < steps.size(); i++) {
            WorkflowStep step = steps.get(i);
            if (null == step.getBranchSameNodeId()) {
                // 节点
                steps.get(i).setIndex(i);
            } else if (WorkflowStep.BranchNodeLocation.BEGIN == step.getBranchNodeLocation()){
                // indexOf uses WorkflowStep.equals, so this finds the first step sharing this
                // branchSameNodeId, not this object; being earlier in the list, that step has
                // already been visited.
                int firstStepIndex = steps.indexOf(steps.get(i));
                if (i == firstStepIndex) {
                    steps.get(i).setIndex(i);
                } else {
                    steps.get(i).setIndex(steps.get(firstStepIndex).getIndex()); // 分支块，使用块头索引
                }
            } else if (WorkflowStep.BranchNodeLocation.END == step.getBranchNodeLocation()) {
                // Likewise finds the last step of the same branch, so every END step but the last
                // points forward to it.
                int lastStepIndex = steps.lastIndexOf(steps.get(i)); // 分支最后一个
                if (i != lastStepIndex) {
                    steps.get(i).setIndex(lastStepIndex);
                } else {
                    steps.get(i).setIndex(i);
                }
            }
        }
        return steps;
    }

    @Override
    protected Serializable pkVal() {
        return id;
    }

    @TableId(type = IdType.INPUT)
    private String id;

    /** 流程名称 */
    private String name;

    /** 流程描述 */
    private String desc;

    /** 流程适配的表单表单类型 */
    private String checklistId;

    /** 业务代码 */
    private String businessCode;

    /** 关联角色id */
    private String associatedRoleId;

    /** 版本 */
    private String version;

    /** 是否是最新的版本(0：否 1：是) */
    private Integer latest;

    private String groupId;

    /** 关联公司id */
    private String compId;

    /** 同个审核角色下，申请人是否可跳过相邻层级审核角色(0：否 1：是) */
    private String skipAdjacentFlag;

    /** 同一部门审核人是否具有快速审核权限(0：否 1：是) */
    private String creatorQuickAuditFlag;

    /**
     * 申请部门id
     */
    private String applyDeptId;

    /** 所属租户id */
    @TableField(fill = FieldFill.INSERT)
    private String tenantId;

    /** 审核步骤(不是都有，看具体业务) */
    @TableField(exist = false)
    private List<WorkflowStep> steps;

    /** 监听器(不是都有，看具体业务) */
    @TableField(exist = false)
    private List<WorkflowListener> listeners;

    /** 记录可以跳过步骤数 */
    @TableField(exist = false)
    private Integer skipNumber;
}
