/*
 * Enumerates organization-unit error codes MANAGEMENT-001 to MANAGEMENT-011, each pairing a code
 * string with an optional message.
 */
package com.mivimex.svc.base.base.exception;

/** 错误类型枚举 */
public enum EnterpriseErrorCodeEnums {


    // ******************************************* 组织单元错误
    /** 账号重复 */
    USER_ACCOUNT_CONFLICT("MANAGEMENT-001", null),
    /** 手机号码重复 */
    USER_PHONE_CONFLICT("MANAGEMENT-002", null),
    /** 邮箱重复 */
    USER_EMAIL_CONFLICT("MANAGEMENT-003", null),
    /** 名称重复：使用职位已经存在 */
    ROLE_NAME_CONFLICT("MANAGEMENT-004", "职务名称已存在"),
    /** 名称重复：英文名称已经存在 */
    ROLE_NAME_EN_CONFLICT("MANAGEMENT-005", null),
    /** 人员已离职 */
    VESSEL_ACTION_REMOVED_NEED_EXITED("MANAGEMENT-006", null),
    /** 公司简称已经存在 */
    COMPANY_COMP_SIMPLE_NAME_EN("MANAGEMENT-007", null),
    /** 部门删除异常 */
    DEPARTMENT_DELETE_ERROR("MANAGEMENT-008", "当前部门不允许被删除"),
    /** 没有当前权限 */
    NOT_HAVE_RESOURCE("MANAGEMENT-009", "没有当前权限!"),
    /** 域名重复 */
    COMP_DOMAIN_NAME_REPEAT("MANAGEMENT-010", "域名重复!"),
    /** 成员名称重复 */
    STAFF_NAME_REPEAT("MANAGEMENT-011","成员名称重复!");



    private String value;
    /**
     * Message text, which is null for six of the eleven constants, so anything reading it must
     * handle the absent case.
     */
    private String desc;

    EnterpriseErrorCodeEnums(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Renders the bracketed code followed by the message, so a constant without a message
        // prints as "[MANAGEMENT-001]null" and one with a message as "[MANAGEMENT-010]域名重复!".
        return "[" + value + "]" + desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

}
