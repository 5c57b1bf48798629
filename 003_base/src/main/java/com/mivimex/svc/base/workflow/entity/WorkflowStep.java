/*
 * Maps one row of sys_flow_step, a single approval step of a workflow: who audits and who is
 * copied, how a countersign step decides, and, for steps inside a branch, the shared
 * branchSameNodeId, its position in the branch and its condition expression. Nested enums give the
 * step kinds, approval outcomes, branch positions and overdue time units. Equality and hashing
 * depend only on branchSameNodeId, which Workflow.getSteps uses to group branch steps when
 * numbering them. Fields marked exist=false, such as index, branchConditions and approvalStatus,
 * are filled at runtime and not stored.
 */
package com.mivimex.svc.base.workflow.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@TableName("sys_flow_step")
public class WorkflowStep extends BaseModel<WorkflowStep>{

    private static final long serialVersionUID = 1L;

    public static class QueryFields {

        public static final String WORKFLOW_ID = "workflow_id";

        private QueryFields() {}
    }

    public enum DescInputType {

        INPUT,

        SELECT;
    }

    public enum StepType {

        /** 一般的 */
        NORMAL,

        /** 会签型 */
        COUNTERSIGN,

        /** 条件型--即分支型 */
        CONDITION;
    }

    public enum CountersignType {

        /** 一人通过即可（或签） */
        ONE,

        /** 所有人通过才行（会签，默认） */
        ALL;
    }

    public enum ApprovalStatus {

        /** 通过 */
        PASS,

        /** 审批中 */
        UNDER_REVIEW,

        /** 后续步骤已经有人审核，当前步骤跳过 */
        LEAPFROG,

        /** 退回 */
        RETURN,

        /** 拒绝 */
        REFUSE;
    }

    public enum BranchNodeLocation {

        /** 开始处 */
        BEGIN,

        /** 中间处 */
        MIDDLE,

        /** 结束处 */
        END;
    }

    public enum BranchLogicOperator {

        AND,

        OR;
    }

    public enum OverdueTimeUnit {

        DAY,

        HOUR;
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Two steps are equal when their branchSameNodeId matches, whatever their id or other fields:
     * all steps of one branch are equal, and so are all steps outside any branch, where it is
     * null. Putting steps in a HashSet or map keeps one per branch, and indexOf or contains find
     * the first step of the same branch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        WorkflowStep other = (WorkflowStep) obj;
        if (branchSameNodeId == null) {
            if (other.branchSameNodeId != null) {
                return false;
            }
        } else if (!branchSameNodeId.equals(other.branchSameNodeId)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only branchSameNodeId to stay in line with equals; a null value gives 31 * 1 + 0 = 31
     * for every step outside a branch.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((branchSameNodeId == null) ? 0 : branchSameNodeId.hashCode());
        return result;
    }

    /**
     * IdType.INPUT means the caller sets this id before insert; pkVal returns it as the key.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /** 审批描述 */
    private String desc;

    /** 审批描述输入方式 */
    private DescInputType descInputType;

    /** 审核角色id */
    private String auditRoles;

    /** 审核人id */
    private String auditUsers;

    /** 抄送角色id */
    private String ccRoles;

    /** 抄送人id */
    private String ccUsers;

    /** 步骤类型 */
    private StepType stepType;

    /** 会签方式 */
    private CountersignType countersignType;

    /** 分支同步节点id : 如果该值不为空，则表示当前节点处于分支中，该值则表示同步节点id */
    private String branchSameNodeId;

    /** 分支节点位置 */
    private BranchNodeLocation branchNodeLocation;

    /** 分支逻辑 */
    private BranchLogicOperator branchLogicOperator;

    /**
     * 分支表达式(eg: 1#>100&1#<1000)
     * 其中连接符(& | &)与连接条件表达式为 ( & AND |) OR
     * 连接条件表达式为 1#>100 , #前面的数字为字段id
     */
    private String branchExpression;

    /** 工作流id */
    private String workflowId;

    /** 是否按所选部门汇总审批人(0：否 1：是) */
    private Integer deptAuditEnabled;

    /** 审核是否超时(0：否 1：是) */
    private String overdueFlag;

    /** 审核超时时长(仅在overdueFlag为1时生效) */
    private Integer overdueTime;

    /** 审核超时时长单位(仅在overdueFlag为1时生效) */
    private OverdueTimeUnit overdueTimeUnit;

    /** 表单key */
    @TableField(exist = false)
    private String formKey;

    /** 条件分支….节点(type为条件时展示) */
    @TableField(exist = false)
    private List<WorkflowStepCondition> branchConditions;

    /** 步骤顺序(与数据库中index无关) */
    @TableField(exist = false)
    private Integer index;

    /** 监听器(不是都有，看具体业务) */
    @TableField(exist = false)
    private List<WorkflowListener> listeners;

    /** 审批状态(暂用于前端显示) */
    @TableField(exist = false)
    private ApprovalStatus approvalStatus;
}
