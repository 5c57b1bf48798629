/*
 * Maps one row of a staff to-do notification table through MyBatis-Plus. The row records which
 * staff member the task belongs to, which business record and module it concerns, its
 * AcceptanceStatus, message text and two time strings, plus several fields that exist only on the
 * Java object for query input. Fields carrying @SearchField pair a property with a column name and
 * a match mode such as eq, in, gt or lt. The nested enums each pair a workflow key string with a
 * Chinese display name and offer a static checkType that turns a key into that name. QueryFields
 * gives column names as constants, and MODEL_TYPE lists module names.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. With chain = true every setter
 * returns this, so calls like new NotificationStaffTodoTask().setStaffId(a).setBusinessId(b) can
 * be chained. callSuper = true makes equals and hashCode also fold in the results of BaseModel's
 * own equals and hashCode.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class NotificationStaffTodoTask extends BaseModel<NotificationStaffTodoTask> {
    /**
     * Explicit serialization version, so adding or removing fields does not change it
     * automatically.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键ID
     */
    @TableId(type = IdType.INPUT)
    private String id;
    /**
     * 人员id
     */
    @SearchField(value = "staff_id", mode = "eq")
    private String staffId;
    /**
     * 工作流id
     */
    private String businessCode;
    /**
     * 业务单据ID
     */
    @SearchField(value = "business_id", mode = "eq")
    private String businessId;
    /**
     * 所属模块
     */
    @SearchField(value = "business_type", mode = "in")
    private String businessType;
    /**
     * 办公类型（待办、已办、抄送、已抄、待发、已发）
     */
    @SearchField(value = "acceptance_type", mode = "eq")
    private AcceptanceStatus acceptanceType;
    /**
     * 平台消息内容标题
     */
    private String messageTitle;
    /**
     * 平台消息内容
     */
    private String messageContent;
    /**
     * 到期时间
     */
    private String behindTime;
    /**
     * 显示时间（排序用）
     */
    private String showTime;

    @TableField(exist = false)
    private String acceptanceTypes;
    /**
     * createDateStart and createDateEnd both point at the create_date column, one with mode gt and
     * the other with lt, so as a pair they describe the two ends of a creation-date range. Neither
     * is a column of its own, because exist = false.
     */
    @TableField(exist = false)
    @SearchField(value = "create_date", mode = "gt")
    private String createDateStart;
    @TableField(exist = false)
    @SearchField(value = "create_date", mode = "lt")
    private String createDateEnd;
    @TableField(exist = false)
    private String number;
    /**
     * Another column-less string. Because it is a String rather than a boolean, it can be null, so
     * a caller testing it must handle null as well as its text values.
     */
    @TableField(exist = false)
    private String isTask;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum SERVICER_ENUM {
        SERVICER_MERCHANT_ADD("SERVICER-MERCHANT-ADD", "新增服务商申请");
        // 服务商工作流id
        private String key;
        private String value;

        /**
         * Compares the argument with the single key by exact, case-sensitive equals and returns
         * its display name, or the initial empty string for any other input, including "". Because
         * equals is called on the argument, a null type throws NullPointerException.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(SERVICER_MERCHANT_ADD.getKey())) {
                message = SERVICER_MERCHANT_ADD.getValue();
            }
            return message;
        }
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum SPAREPART_ENUM {
        /**
         * Both keys start with SPAREPART-, so checkType tells them apart only by comparing the
         * whole string.
         */
        SPAREPART_FEEDBACK_WORKFLOW("SPAREPART-FEEDBACK-WORKFLOW", "备件质量反馈"),
        SPAREPART_TRANSACTION_WORKFLOW("SPAREPART-TRANSACTION-WORKFLOW", "外地库存交易");
        // 备件工作流id
        private String key;
        private String value;

        /**
         * Tries each key in turn with equals; since the two keys differ, at most one can match.
         * For example "SPAREPART-TRANSACTION-WORKFLOW" fails the first test and returns 外地库存交易
         * from the second. An unrecognized key leaves the message at "", and null throws
         * NullPointerException.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(SPAREPART_FEEDBACK_WORKFLOW.getKey())) {
                message = SPAREPART_FEEDBACK_WORKFLOW.getValue();
            } else if (type.equals(SPAREPART_TRANSACTION_WORKFLOW.getKey())) {
                message = SPAREPART_TRANSACTION_WORKFLOW.getValue();
            }
            return message;
        }
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    //物料反馈
    public enum MATERIEL_ENUM {
        MATERIEL_FEEDBACK_WORKFLOW("MATERIEL-FEEDBACK-WORKFLOW", "物料质量反馈");
        // 物料工作流id
        private String key;
        private String value;

        /**
         * Exact match on MATERIEL-FEEDBACK-WORKFLOW gives 物料质量反馈; anything else gives "", and null
         * throws NullPointerException.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(MATERIEL_FEEDBACK_WORKFLOW.getKey())) {
                message = MATERIEL_FEEDBACK_WORKFLOW.getValue();
            }
            return message;
        }
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum ISM_ENUM {
        /**
         * Keys use several prefixes (INCOMPATIBLE-, INS-, ISM-, SYSTEM-), so a key's prefix does
         * not identify this enum; only checkType's whole-string comparison does. checkType lists
         * each constant by hand rather than looping over values(), so a new constant also needs a
         * new branch there.
         */
        ISM_INCOMPATIBLE_REPORT_WORKFLOW("INCOMPATIBLE-REPORT", "不符合报告"),
        ISM_SHIPSELF_INSPECTION_WORKFLOW("INS-SHIPSELF-INSPECTION-REPORT", "船舶自查"),
        ISM_SHIPPSC_INSPECTION_WORKFLOW("INS-SHIPPSC-INSPECTION-REPORT", "PSC检查"),
        ISM_SHIPFSC_INSPECTION_WORKFLOW("INS-SHIPFSC-INSPECTION-REPORT", "FSC检查"),
        SYSTEM_OPERATION("SYSTEM-OPERATION", "体系操作"),
        ISM_SYSTEM_FILE("ISM-SYSTEM-FILE", "体系文件"),
        ISM_VISIT_SHIP("INS-VISIT-SHIP", "访船报告"),
        ISM_SHIPCOMPANY_INSPECTION_WORKFLOW("ISM-COMP-INS-REPORT", "公司检查"),
        ISM_SELFFY_INSPECTION_WORKFLOW("ISM-SELFFY-INS-REPORT", "船舶自查"),
        ISM_INCOMPATIBLE_SITUATION_WORKFLOW("ISM-INC-STUA-REPORT", "不符合情况报告"),
        ISM_SITE_SUPERVISION_WORKFLOW("ISM-SITE-SUPERVISION-REPORT", "现场监督报告"),
        ISM_THIRD_INSPECTION_WORKFLOW("ISM-THIRD-INSPECTION-REPORT", "第三方检查报告"),
        ISM_SELFXT_INSPECTION_WORKFLOW("ISM-SELFXT-INS-REPORT", "船舶自查"),
        ISM_FSCXT_INSPECTION_WORKFLOW("ISM-FSCXT-INSPECTION-REPORT", "FSC检查"),
        VISIT_VESSEL_PLAN_WORKFLOW("ISM-VISIT-VESSEL-PLAN", "访船计划"),
        ISM_JOINT_EXERCISES("ISM-JOINT-EXERCISES", "联合演习年度计划"),
        ISM_VESSEL_EXERCISES("ISM-VESSEL-EXERCISES", "船舶演习计划"),
        ISM_VESSEL_EXERCISES_RECORD("ISM-VESSEL-EXERCISES-RECORD", "船舶演习记录"),
        VISIT_VESSEL_REPORT_WORKFLOW("ISM-VISIT-VESSEL-REPORT", "访船报告"),
        DANGER_REPORT_WORKFLOW("ISM-DANGER-REPORTT", "险情报告"),
        EXTERNAL_AUDIT_WORKFLOW("ISM-EXTERNAL-AUDIT-REPORT", "外审报告"),
        INTERNAL_AUDIT_REPORT("ISM-INTERNAL-AUDIT-REPORT", "内审报告"),
        INTERNAL_AUDIT_REPORT_DETAIL("ISM-INTERNAL-AUDIT-REPORT-DETAIL", "内审报告"),
        ENVIRONMENT_DATA_WORKFLOW("ISM-ENVIRONMENT-DATA-REPORT", "环保数据"),
        DANGER_STATISTICS_WORKFLOW("ISM-DANGER-STATISTICS", "险情报告统计"),
        DEFECT_REPORT_TASK("ISM-DEFECT-REPORT-TASK", "缺陷报告"),
        DISCREPANCY_REPORT_TASK("ISM-DISCREPANCY-REPORT-TASK", "不符合报告"),
        JOINT_EXERCISES_RECORD_TASK("ISM-EXERCISES-RECORD-TASK", "联合演习记录");

        private String key;
        private String value;

        /**
         * An unknown key returns "". Several constants share a display name, so the name cannot
         * be mapped back to a key. A null type throws NullPointerException.
         */
        public static String checkType(String type) {
            String message = "";
            // The branches run in a different order from the constant declarations. Every key is
            // distinct and equals is exact, so at most one branch can match and the order never
            // changes the result. For example "ISM-VESSEL-EXERCISES-RECORD" does not match
            // ISM-VESSEL-EXERCISES, since equals is not a prefix test, and reaches its own branch
            // further down.
            if (type.equals(ISM_SHIPSELF_INSPECTION_WORKFLOW.getKey())) {
                message = ISM_SHIPSELF_INSPECTION_WORKFLOW.getValue();
            } else if (type.equals(ISM_SHIPPSC_INSPECTION_WORKFLOW.getKey())) {
                message = ISM_SHIPPSC_INSPECTION_WORKFLOW.getValue();
            } else if (type.equals(ISM_SHIPFSC_INSPECTION_WORKFLOW.getKey())) {
                message = ISM_SHIPFSC_INSPECTION_WORKFLOW.getValue();
            } else if (type.equals(SYSTEM_OPERATION.getKey())) {
                message = SYSTEM_OPERATION.getValue();
            } else if (type.equals(ISM_VISIT_SHIP.getKey())) {
                message = ISM_VISIT_SHIP.getValue();
            } else if (type.equals(ISM_INCOMPATIBLE_REPORT_WORKFLOW.getKey())) {
                message = ISM_INCOMPATIBLE_REPORT_WORKFLOW.getValue();
            } else if (type.equals(ISM_SHIPCOMPANY_INSPECTION_WORKFLOW.getKey())) {
                message = ISM_SHIPCOMPANY_INSPECTION_WORKFLOW.getValue();
            } else if (type.equals(ISM_SELFFY_INSPECTION_WORKFLOW.getKey())) {
                message = ISM_SELFFY_INSPECTION_WORKFLOW.getValue();
            } else if (type.equals(ISM_INCOMPATIBLE_SITUATION_WORKFLOW.getKey())) {
                message = ISM_INCOMPATIBLE_SITUATION_WORKFLOW.getValue();
            } else if (type.equals(ISM_SITE_SUPERVISION_WORKFLOW.getKey())) {
                message = ISM_SITE_SUPERVISION_WORKFLOW.getValue();
            } else if (type.equals(ISM_THIRD_INSPECTION_WORKFLOW.getKey())) {
                message = ISM_THIRD_INSPECTION_WORKFLOW.getValue();
            } else if (type.equals(ISM_SELFXT_INSPECTION_WORKFLOW.getKey())) {
                message = ISM_SELFXT_INSPECTION_WORKFLOW.getValue();
            } else if (type.equals(ISM_FSCXT_INSPECTION_WORKFLOW.getKey())) {
                message = ISM_FSCXT_INSPECTION_WORKFLOW.getValue();
            } else if (type.equals(VISIT_VESSEL_PLAN_WORKFLOW.getKey())) {
                message = VISIT_VESSEL_PLAN_WORKFLOW.getValue();
            } else if (type.equals(ISM_JOINT_EXERCISES.getKey())) {
                message = ISM_JOINT_EXERCISES.getValue();
            } else if (type.equals(ISM_VESSEL_EXERCISES.getKey())) {
                message = ISM_VESSEL_EXERCISES.getValue();
            } else if (type.equals(VISIT_VESSEL_REPORT_WORKFLOW.getKey())) {
                message = VISIT_VESSEL_REPORT_WORKFLOW.getValue();
            } else if (type.equals(DANGER_REPORT_WORKFLOW.getKey())) {
                message = DANGER_REPORT_WORKFLOW.getValue();
            } else if (type.equals(EXTERNAL_AUDIT_WORKFLOW.getKey())) {
                message = EXTERNAL_AUDIT_WORKFLOW.getValue();
            } else if (type.equals(ENVIRONMENT_DATA_WORKFLOW.getKey())) {
                message = ENVIRONMENT_DATA_WORKFLOW.getValue();
            } else if (type.equals(DANGER_STATISTICS_WORKFLOW.getKey())) {
                message = DANGER_STATISTICS_WORKFLOW.getValue();
            } else if (type.equals(ISM_VESSEL_EXERCISES_RECORD.getKey())) {
                message = ISM_VESSEL_EXERCISES_RECORD.getValue();
            } else if (type.equals(INTERNAL_AUDIT_REPORT.getKey())) {
                message = INTERNAL_AUDIT_REPORT.getValue();
            } else if (type.equals(DEFECT_REPORT_TASK.getKey())) {
                message = DEFECT_REPORT_TASK.getValue();
            } else if (type.equals(DISCREPANCY_REPORT_TASK.getKey())) {
                message = DISCREPANCY_REPORT_TASK.getValue();
            } else if (type.equals(JOINT_EXERCISES_RECORD_TASK.getKey())) {
                message = JOINT_EXERCISES_RECORD_TASK.getValue();
            } else if (type.equals(ISM_SYSTEM_FILE.getKey())) {
                message = ISM_SYSTEM_FILE.getValue();
            } else if (type.equals(INTERNAL_AUDIT_REPORT_DETAIL.getKey())) {
                message = INTERNAL_AUDIT_REPORT_DETAIL.getValue();
            }
            return message;
        }
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum REPAIR_ENUM {
        // 修理工作流id
        REPAIR_VOYAGE_APPLY("REPAIR-VOYAGE-APPL", "航修申请"),
        REPAIR_VOYAGE_BUDGET("REPAIR-VOYAGE-BUDGET", "航修预算"),
        REPAIR_VOYAGE_ACCEPTANCE("REPAIR-VOYAGE-ACCEPTANCE", "航修验收"),
        REPAIR_VOYAGE_SETTLEMENT("REPAIR-VOYAGE-SETTLEMENT", "航修结算"),
        REPAIR_SELF_SETTLEMENT("REPAIR-SELF-SETTLEMENT", "自修结算单"),
        REPAIR_QUALITY_FEEDBACK("REPAIR-QUALITY-FEEDBACK", "质量反馈"),
        REPAIR_YEAR_PLAN("REPAIR-YEAR-PLAN", "年度修理计划"),
        REPAIR_YARD_APPLY("REPAIR-YARD-APPLY", "厂修申请单"),
        REPAIR_YARD_PROJECT("REPAIR-YARD-PROJECT", "厂修工程单"),
        REPAIR_YARD_BUDGET("REPAIR-YARD-BUDGET", "厂修工程预算单"),
        REPAIR_YARD_ACCEPTANCE("REPAIR-YARD-ACCEPTANCE", "厂修验收单");

        private String key;
        private String value;

        /**
         * A chain of exact equals checks covers all eleven constants; a match returns that
         * constant's display name and anything else returns "". The key must be given exactly as
         * stored: REPAIR_VOYAGE_APPLY is found only by "REPAIR-VOYAGE-APPL", while
         * "REPAIR-VOYAGE-APPLY" returns "". A null type throws NullPointerException.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(REPAIR_VOYAGE_APPLY.getKey())) {
                message = REPAIR_VOYAGE_APPLY.getValue();
            } else if (type.equals(REPAIR_VOYAGE_BUDGET.getKey())) {
                message = REPAIR_VOYAGE_BUDGET.getValue();
            } else if (type.equals(REPAIR_VOYAGE_ACCEPTANCE.getKey())) {
                message = REPAIR_VOYAGE_ACCEPTANCE.getValue();
            } else if (type.equals(REPAIR_VOYAGE_SETTLEMENT.getKey())) {
                message = REPAIR_VOYAGE_SETTLEMENT.getValue();
            } else if (type.equals(REPAIR_YEAR_PLAN.getKey())) {
                message = REPAIR_YEAR_PLAN.getValue();
            } else if (type.equals(REPAIR_QUALITY_FEEDBACK.getKey())) {
                message = REPAIR_QUALITY_FEEDBACK.getValue();
            } else if (type.equals(REPAIR_SELF_SETTLEMENT.getKey())) {
                message = REPAIR_SELF_SETTLEMENT.getValue();
            } else if (type.equals(REPAIR_YARD_APPLY.getKey())) {
                message = REPAIR_YARD_APPLY.getValue();
            } else if (type.equals(REPAIR_YARD_PROJECT.getKey())) {
                message = REPAIR_YARD_PROJECT.getValue();
            } else if (type.equals(REPAIR_YARD_BUDGET.getKey())) {
                message = REPAIR_YARD_BUDGET.getValue();
            } else if (type.equals(REPAIR_YARD_ACCEPTANCE.getKey())) {
                message = REPAIR_YARD_ACCEPTANCE.getValue();
            }
            return message;
        }
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum NAVIGATION_ENUM {
        // 航海图书工作流id
        NAVIGATION_APPLY("NAVIGATION-APPLY", "航海资料申请");

        private String key;
        private String value;

        /**
         * Exact match on NAVIGATION-APPLY returns 航海资料申请; any other string gives "", and null
         * throws NullPointerException.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(NAVIGATION_APPLY.getKey())) {
                message = NAVIGATION_APPLY.getValue();
            }
            return message;
        }
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum MAINTAIN_ENUM {
        // 保养工作流id
        WORKORDER("MAINTAIN-WORKORDER", "工单报告"),
        /**
         * WORKORDER_MSG shares 工单报告 with WORKORDER, and CHECKREPORT_MSG and CHECKREPORT_EDIT share
         * 检查报告 with CHECKREPORT. A display name alone therefore cannot tell which workflow raised
         * a task; only the key can.
         */
        WORKORDER_MSG("MAINTAIN-WORKORDER-MSG", "工单报告"),
        TIMER("MAINTAIN-TIMER", "计时器"),
        CHECKREPORT("MAINTAIN-CHECKREPORT", "检查报告"),
        CHECKREPORT_MSG("MAINTAIN-CHECKREPORT-MSG", "检查报告"),
        CHECKREPORT_EDIT("MAINTAIN-CHECKREPORT-EDIT", "检查报告");

        private String key;
        private String value;

        /**
         * Returns the shared display name for any of the variant keys. For example
         * "MAINTAIN-CHECKREPORT-EDIT" gives 检查报告 just as "MAINTAIN-CHECKREPORT" does. Unknown keys
         * give "", and null throws NullPointerException.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(WORKORDER.getKey())) {
                message = WORKORDER.getValue();
            } else if (type.equals(WORKORDER_MSG.getKey())) {
                message = WORKORDER_MSG.getValue();
            } else if (type.equals(TIMER.getKey())) {
                message = TIMER.getValue();
            } else if (type.equals(CHECKREPORT.getKey())) {
                message = CHECKREPORT.getValue();
            } else if (type.equals(CHECKREPORT_MSG.getKey())) {
                message = CHECKREPORT_MSG.getValue();
            } else if (type.equals(CHECKREPORT_EDIT.getKey())) {
                message = CHECKREPORT_EDIT.getValue();
            }
            return message;
        }
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum CERTIFICATE_ENUM {
        // 证书工作流id
        SURVEYREMIND("CERTIFICATE-SURVEYREMIND", "检验提醒"),
        CRTREMIND("CERTIFICATE-CRTREMIND", "换证提醒"),
        CRTWARNING("CERTIFICATE-CRTWARNING", "换证预警"),
        SURVEYWARNING("CERTIFICATE-SURVEYWARNING", "检验预警"),
        CRTDELAY("CERTIFICATE-CRTDELAY", "换证超期"),
        SURVEYDELAY("CERTIFICATE-SURVEYDELAY", "检验超期");

        private String key;
        private String value;

        /**
         * The final else has no key test, so any string that matches none of the first five keys
         * gets SURVEYDELAY's name 检验超期. This includes an unknown key, a key from another module,
         * or "". For example checkType("CERTIFICATE-SURVEYDELAY") and checkType("VOYAGE-PLAN")
         * both return 检验超期. A null type still throws NullPointerException at the first equals.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(SURVEYREMIND.getKey())) {
                message = SURVEYREMIND.getValue();
            } else if (type.equals(CRTREMIND.getKey())) {
                message = CRTREMIND.getValue();
            } else if (type.equals(CRTWARNING.getKey())) {
                message = CRTWARNING.getValue();
            } else if (type.equals(SURVEYWARNING.getKey())) {
                message = SURVEYWARNING.getValue();
            } else if (type.equals(CRTDELAY.getKey())) {
                message = CRTDELAY.getValue();
            } else {
                message = SURVEYDELAY.getValue();
            }
            return message;
        }
    }

    /**
     * 工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum FINANC_ENUM {
        // 资金工作流id
        PAYMENT("FINANCE-PAYMENT", "付款申请单"),
        /**
         * This enum names its key field type, so Lombok's getter is getType() rather than
         * getKey(); code that works across these enums must call the matching getter.
         */
        PAYMENTAFTER("FINANCE-PAYMENTAFTER", "付款申请预付款单"),
        REIMBURSEMENT("FINANCE-REIMBURSEMENT", "报销申请单"),
        TRAVELEXPENSES("FINANCE-TRAVELEXPENSES", "差旅费申请单"),
        DEPTBUDGET("FINANCE-DEPTBUDGET", "部门预算单"),
        MONTHBUDGET("FINANCE-MONTHBUDGET", "月资金预算单");

        private String type;
        private String value;

        /**
         * Runs exact equals checks over the six keys. "FINANCE-MONTHBUDGET", for example, returns
         * 月资金预算单. An unmatched key falls back to the generic 申请单 rather than "", and null throws
         * NullPointerException.
         */
        public static String checkType(String type) {
            String message;
            if (type.equals(PAYMENT.getType())) {
                message = PAYMENT.getValue();
            } else if (type.equals(PAYMENTAFTER.getType())) {
                message = PAYMENTAFTER.getValue();
            } else if (type.equals(REIMBURSEMENT.getType())) {
                message = REIMBURSEMENT.getValue();
            } else if (type.equals(TRAVELEXPENSES.getType())) {
                message = TRAVELEXPENSES.getValue();
            } else if (type.equals(DEPTBUDGET.getType())) {
                message = DEPTBUDGET.getValue();
            } else if (type.equals(MONTHBUDGET.getType())) {
                message = MONTHBUDGET.getValue();
            } else {
                message = "申请单";
            }
            return message;
        }
    }

    /**
     * 资金工作流ID对应实体级名称
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum FINANC_ENUM_ZJ {
        // 资金工作流id
        PAYMENT("FINANCE-PAYMENT", "付款申请单"),
        /**
         * Shares FINANCE-PAYMENT, FINANCE-PAYMENTAFTER and FINANCE-DEPTBUDGET, with the same
         * names, with FINANC_ENUM. The rest differ: this enum knows PAYWATER, YEARBUDGET and
         * MIDYEARBUDGET, but not REIMBURSEMENT, TRAVELEXPENSES or MONTHBUDGET.
         */
        PAYWATER("FINANCE-PAYWATER", "付款申请水单"),
        PAYMENTAFTER("FINANCE-PAYMENTAFTER", "付款申请预付款单"),
        DEPTBUDGET("FINANCE-DEPTBUDGET", "部门预算单"),
        YEARBUDGET("FINANCE-YEARBUDGET", "年初预算汇总单"),
        MIDYEARBUDGET("FINANCE-MIDYEARBUDGET", "年中预算汇总单");

        private String type;
        private String value;

        /**
         * Has the same structure as FINANC_ENUM.checkType, so the enum a caller picks decides the
         * answer for keys the two do not share. "FINANCE-REIMBURSEMENT" gives 报销申请单 from
         * FINANC_ENUM but the fallback 申请单 here, and "FINANCE-PAYWATER" gives 付款申请水单 here but 申请单
         * there.
         */
        public static String checkType(String type) {
            String message;
            if (type.equals(PAYMENT.getType())) {
                message = PAYMENT.getValue();
            } else if (type.equals(PAYWATER.getType())) {
                message = PAYWATER.getValue();
            } else if (type.equals(PAYMENTAFTER.getType())) {
                message = PAYMENTAFTER.getValue();
            } else if (type.equals(DEPTBUDGET.getType())) {
                message = DEPTBUDGET.getValue();
            } else if (type.equals(YEARBUDGET.getType())) {
                message = YEARBUDGET.getValue();
            } else if (type.equals(MIDYEARBUDGET.getType())) {
                message = MIDYEARBUDGET.getValue();
            } else {
                message = "申请单";
            }
            return message;
        }
    }

    /**
     * * 所有船员管理模块id
     */
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum CREW_ENUM {
        // 船员工作流id
        BATCHSHIFTS("CREW-BATCHSHIFTS", "船员调配"),
        /**
         * INTERVIEW_BACK_FLOW reuses 面试管理 from INTERVIEW. Several keys are prefixes of others, for
         * example CREW-INTERVIEW of CREW-INTERVIEW-BACK-FLOW, CREW-TRAINING of
         * CREW-TRAINING-YEAR-PLAN, and CREW-CONTRACT-WARNING of its -TASK and -OVDER forms.
         */
        INTERVIEW("CREW-INTERVIEW", "面试管理"),
        CREW_SALARY("CREW-SALARY", "薪资结算"),
        CREW_DISEMBARKATION_EVALUATION("CREW-DISEMBARKATION-EVALUATION", "下船评价"),
        CREW_EVALUATION("CREW-EVALUATION", "在船考核"),
        CREW_TRAINING("CREW-TRAINING", "培训管理"),
        CREW_CONTRACT_WARNING_TASK("CREW-CONTRACT-WARNING-TASK", "船员合同任务"),
        CREW_CONTRACT_WARNING("CREW-CONTRACT-WARNING", "船员合同预警"),
        CREW_CONTRACT_WARNING_OVDER("CREW-CONTRACT-WARNING-OVDER", "船员合同超期"),
        CREW_EVALUATE_YEAR_WARK("CREW-EVALUATE-YEAR-WARK", "年度考评审核"),
        TRAINING_YEAR_PLAN("CREW-TRAINING-YEAR-PLAN", "年度培训计划"),
        SYSTEM_TRAINING("CREW-SYSTEM-TRAINING", "体系培训"),
        ASSESS_TRAINING("CREW-ASSESS-TRAINING", "考核培训"),
        INTERVIEW_BACK_FLOW("CREW-INTERVIEW-BACK-FLOW", "面试管理"),
        SINGLE_TRAINING_FLOW("CREW-SINGLE-PRE-JOB-TRAINING", "上岗前培训"),
        MONTH_EVALUATE("CREW-MONTH-EVALUATE", "月度考核"),
        FY_EVALUATE_MIDDLE("CREW-FY-EVALUATE-MIDDLE", "中间考核"),
        CREW_CERTIFICATE_MANAGEMENT("CREW-CERTIFICATE-MANAGEMENT", "船员证书预警"),
        CREW_CERTIFICATE_MANAGEMENT_WARN("CREW-CERTIFICATE-MANAGEMENT-WARN", "船员证书"),
        CREW_CERTIFICATE_MANAGEMENT_OVER("CREW-CERTIFICATE-MANAGEMENT-OVER", "船员证书超期");

        private String key;
        private String value;

        /**
         * An unknown key returns the generic "船员申请单". A null type throws NullPointerException.
         */
        public static String checkType(String type) {
            String message;
            // Each test is an exact equals, so a longer key never matches a shorter key's branch.
            // "CREW-CONTRACT-WARNING-TASK" fails the CREW-CONTRACT-WARNING test and returns 船员合同任务
            // from the next branch, so the branch order does not affect results.
            if (type.equals(BATCHSHIFTS.getKey())) {
                message = BATCHSHIFTS.getValue();
            } else if (type.equals(INTERVIEW.getKey())) {
                message = INTERVIEW.getValue();
            } else if (type.equals(CREW_SALARY.getKey())) {
                message = CREW_SALARY.getValue();
            } else if (type.equals(CREW_DISEMBARKATION_EVALUATION.getKey())) {
                message = CREW_DISEMBARKATION_EVALUATION.getValue();
            } else if (type.equals(CREW_EVALUATION.getKey())) {
                message = CREW_EVALUATION.getValue();
            } else if (type.equals(CREW_TRAINING.getKey())) {
                message = CREW_TRAINING.getValue();
            } else if (type.equals(CREW_CONTRACT_WARNING.getKey())) {
                message = CREW_CONTRACT_WARNING.getValue();
            } else if (type.equals(CREW_CONTRACT_WARNING_TASK.getKey())) {
                message = CREW_CONTRACT_WARNING_TASK.getValue();
            } else if (type.equals(CREW_CONTRACT_WARNING_OVDER.getKey())) {
                message = CREW_CONTRACT_WARNING_OVDER.getValue();
            } else if (type.equals(CREW_EVALUATE_YEAR_WARK.getKey())) {
                message = CREW_EVALUATE_YEAR_WARK.getValue();
            } else if (type.equals(TRAINING_YEAR_PLAN.getKey())) {
                message = TRAINING_YEAR_PLAN.getValue();
            } else if (type.equals(SYSTEM_TRAINING.getKey())) {
                message = SYSTEM_TRAINING.getValue();
            } else if (type.equals(ASSESS_TRAINING.getKey())) {
                message = ASSESS_TRAINING.getValue();
            } else if (type.equals(INTERVIEW_BACK_FLOW.getKey())) {
                message = INTERVIEW_BACK_FLOW.getValue();
            } else if (type.equals(SINGLE_TRAINING_FLOW.getKey())) {
                message = SINGLE_TRAINING_FLOW.getValue();
            } else if (type.equals(MONTH_EVALUATE.getKey())) {
                message = MONTH_EVALUATE.getValue();
            } else if (type.equals(FY_EVALUATE_MIDDLE.getKey())) {
                message = FY_EVALUATE_MIDDLE.getValue();
            } else if (type.equals(CREW_CERTIFICATE_MANAGEMENT.getKey())) {
                message = CREW_CERTIFICATE_MANAGEMENT.getValue();
            } else if (type.equals(CREW_CERTIFICATE_MANAGEMENT_WARN.getKey())) {
                message = CREW_CERTIFICATE_MANAGEMENT_WARN.getValue();
            } else if (type.equals(CREW_CERTIFICATE_MANAGEMENT_OVER.getKey())) {
                message = CREW_CERTIFICATE_MANAGEMENT_OVER.getValue();
            } else {
                message = "船员申请单";
            }
            return message;
        }
    }

    //轮机modelType
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum OIL_ENUM {
        OIL_MONTHLY_CONSUMPTION_APPROVE("OIL-MONTHLY-CONSUMPTION-APPROVE", "月度油耗"),
        OIL_VOYAGE_CONSUMPTION_APPROVE("OIL-VOYAGE-CONSUMPTION-APPROVE", "航次油耗"),
        OIL_VOYAGE_CONSUMPTION("OIL-VOYAGE-CONSUMPTION", "航次油耗"),
        OIL_APPLY_APPROVE("OIL-APPLY-APPROVE", "加油申请"),
        OIL_BUNKERING_REPORT_APPROVE("OIL-BUNKERING-REPORT-APPROVE", "加装报告"),
        OIL_FEEDBACK_APPROVE("OIL-FEEDBACK-APPROVE", "质量反馈");
        private String key;
        private String value;

        /**
         * These are separate if statements rather than an else-if chain, so all six comparisons
         * run on every call and a later match would overwrite an earlier one. The keys are
         * distinct, so at most one assignment happens. "OIL-VOYAGE-CONSUMPTION" matches only the
         * last test, not OIL-VOYAGE-CONSUMPTION-APPROVE, and both keys give 航次油耗. Unmatched keys
         * keep "", and null throws NullPointerException at the first equals.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(OIL_MONTHLY_CONSUMPTION_APPROVE.getKey())) {
                message = OIL_MONTHLY_CONSUMPTION_APPROVE.getValue();
            }
            if (type.equals(OIL_APPLY_APPROVE.getKey())) {
                message = OIL_APPLY_APPROVE.getValue();
            }
            if (type.equals(OIL_BUNKERING_REPORT_APPROVE.getKey())) {
                message = OIL_BUNKERING_REPORT_APPROVE.getValue();
            }
            if (type.equals(OIL_FEEDBACK_APPROVE.getKey())) {
                message = OIL_FEEDBACK_APPROVE.getValue();
            }
            if (type.equals(OIL_VOYAGE_CONSUMPTION_APPROVE.getKey())) {
                message = OIL_VOYAGE_CONSUMPTION_APPROVE.getValue();
            }
            if (type.equals(OIL_VOYAGE_CONSUMPTION.getKey())) {
                message = OIL_VOYAGE_CONSUMPTION.getValue();
            }
            return message;
        }
    }

    //队列modelType
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum MONITOR_ENUM {
        VOYAGE_PLAN("VOYAGE-PLAN", "航次计划");
        private String key;
        private String value;

        /**
         * Exact match on VOYAGE-PLAN returns 航次计划; any other string gives "", and null throws
         * NullPointerException.
         */
        public static String checkType(String type) {
            String message = "";
            if (type.equals(VOYAGE_PLAN.getKey())) {
                message = VOYAGE_PLAN.getValue();
            }
            return message;
        }
    }

    //采购modelType
    @AllArgsConstructor
    @Accessors(chain = true)
    @Getter
    public enum PURCHASE_ENUM {
        /**
         * Each type string is the constant's name with underscores replaced by dashes. checkType
         * depends on this, because it looks constants up by name rather than by the type field. A
         * new constant whose type breaks that pattern would not be found from its type string.
         */
        PURCHASE_SP_APPL("PURCHASE-SP-APPL", "备件申请单"),
        PURCHASE_SP_PARITY("PURCHASE-SP-PARITY", "备件比价单"),
        PURCHASE_SP_PURCHAS("PURCHASE-SP-PURCHAS", "备件采购单"),
        PURCHASE_SP_BILL("PURCHASE-SP-BILL", "备件结算单"),
        PURCHASE_MA_APPL("PURCHASE-MA-APPL", "物料申请单"),
        PURCHASE_MA_PARITY("PURCHASE-MA-PARITY", "物料比价单"),
        PURCHASE_MA_PURCHAS("PURCHASE-MA-PURCHAS", "物料采购单"),
        PURCHASE_MA_BILL("PURCHASE-MA-BILL", "物料结算单"),
        PURCHASE_MAP_APPL("PURCHASE-MAP-APPL", "海图申请单"),
        PURCHASE_MAP_PARITY("PURCHASE-MAP-PARITY", "海图比价单"),
        PURCHASE_MAP_PURCHAS("PURCHASE-MAP-PURCHAS", "海图采购单"),
        PURCHASE_MAP_BILL("PURCHASE-MAP-BILL", "海图结算单");

        /**
         * These fields are named type and message, so Lombok's getters are getType() and
         * getMessage(), not getKey() and getValue().
         */
        private String type;
        private String message;

        public static String checkType(String type) {
            // Turns a key such as "PURCHASE-SP-APPL" into "PURCHASE_SP_APPL" so valueOf can match
            // the constant name; a null type throws NullPointerException here. Only dashes are
            // replaced, so input already written with underscores also matches. Lower-case input
            // does not match, because valueOf is case-sensitive.
            type = type.replace("-", "_");
            String message;
            PURCHASE_ENUM purchaseType;
            // valueOf throws IllegalArgumentException when no constant has that exact name. The
            // catch turns that into null, so unknown types reach the fallback below instead of
            // propagating.
            try {
                purchaseType = valueOf(type);
            } catch (IllegalArgumentException e) {
                // 未知类型走默认名称
                purchaseType = null;
            }
            // An unknown type returns the generic 采购申请单; "PURCHASE-XX-APPL", for example, becomes
            // "PURCHASE_XX_APPL", matches no constant and ends here.
            if (purchaseType == null) {
                return "采购申请单";
            }
            // Each case returns the found constant's own message, so the result equals
            // purchaseType.getMessage(). A new constant needs a case here, or it falls to default
            // and gets 采购申请单.
            switch (purchaseType) {
                case PURCHASE_SP_APPL:
                    message = PURCHASE_SP_APPL.getMessage();
                    break;
                case PURCHASE_SP_PARITY:
                    message = PURCHASE_SP_PARITY.getMessage();
                    break;
                case PURCHASE_SP_PURCHAS:
                    message = PURCHASE_SP_PURCHAS.getMessage();
                    break;
                case PURCHASE_SP_BILL:
                    message = PURCHASE_SP_BILL.getMessage();
                    break;
                case PURCHASE_MA_APPL:
                    message = PURCHASE_MA_APPL.getMessage();
                    break;
                case PURCHASE_MA_PARITY:
                    message = PURCHASE_MA_PARITY.getMessage();
                    break;
                case PURCHASE_MA_PURCHAS:
                    message = PURCHASE_MA_PURCHAS.getMessage();
                    break;
                case PURCHASE_MA_BILL:
                    message = PURCHASE_MA_BILL.getMessage();
                    break;
                case PURCHASE_MAP_APPL:
                    message = PURCHASE_MAP_APPL.getMessage();
                    break;
                case PURCHASE_MAP_PARITY:
                    message = PURCHASE_MAP_PARITY.getMessage();
                    break;
                case PURCHASE_MAP_PURCHAS:
                    message = PURCHASE_MAP_PURCHAS.getMessage();
                    break;
                case PURCHASE_MAP_BILL:
                    message = PURCHASE_MAP_BILL.getMessage();
                    break;
                default:
                    message = "采购申请单";
                    break;
            }
            return message;
        }
    }

    /**
     * 用于构建查询语句的字段名
     */
    public static class QueryFields {
        public static final String STAFF_ID = "staff_id";
        public static final String BUSINESS_ID = "business_id";
        /**
         * Column for acceptanceType. The trailing comments on the AcceptanceStatus constants
         * record their ordinals 0 to 7, which follow declaration order, so reordering or inserting
         * constants there shifts the ordinal of every constant after the change.
         */
        public static final String ACCEPTANCE_TYPE = "acceptance_type";
        public static final String ID = "id";
        public static final String SHOW_TIME = "show_time";
        public static final String BUSINESS_CODE = "business_code";
        public static final String UPDATE_DATE = "update_date";
        public static final String BEHIND_TIME = "behind_time";

        /**
         * The private constructor stops outside code from creating an instance, since the class
         * only holds constants.
         */
        private QueryFields() {
        }
    }

    /**
     * 待办状态
     */
    public enum AcceptanceStatus {
        /**
         * 待办
         */
        NEED_HANDLE,//0
        /**
         * 待确认，交班人提交接班人
         */
        NEED_CONFIRMED,//1
        /**
         * 已确认，接班人确认后变为此状态
         */
        CONFIRMED,//2
        /**
         * 已办
         */
        HANDLED,//3
        /**
         * 申请单退船，其他人撤销后
         */
        RETURN,//4
        /**
         * to be more，预检通知
         */
        TO_BE_MORE,//5
        /**
         * signed，预检通知
         */
        SIGNED,//6
        /**
         * To be sent，预检通知
         */
        TO_BE_SEND,//7

    }

    /**
     * 业务模块类型
     */
    public enum MODEL_TYPE {
        /**
         * Names of the business modules. name() gives the constant text, such as "CREW", and
         * ordinal() follows declaration order, so inserting a constant in the middle changes the
         * ordinal of every constant after it.
         */
        CREW, FINANCE, PURCHASE, CERTIFICATE, MAINTAIN, NAVIGATION, REPAIR, ISM, SERVICER, MONITOR, OIL, SPAREPART, MATERIEL, INS;
    }
}
