/*
 * Lists authentication and tenant-status error conditions, each pairing a code string with a
 * Chinese message for users, and toString joins the two for display.
 */
package com.mivimex.svc.base.security.exception;

/**
 * 鉴权异常
 *
 */
public enum AuthErrorCodeEnums {
    //用户名或密码错误
    USERNAME_OR_PASSWORD_INCORRECT("AUTH-001","您输入的用户名或密码错误"),
    //账户被禁用
    ACCOUNT_BE_DISABLED("AUTH-002","账户已被禁用"),
    //验证码手机号不存在
    VERI_CODE_MOBILE_PHONE_NON_EXISTEND("AUTH-003","该手机号不存在"),
    //验证码无效
    VERI_CODE_INCORRECT("AUTH-004","验证码无效"),
    OLD_PASSWORD_INCORRECT("AUTH-005","原始密码不正确"),
    NEW_PASSWORD_REPETITIVE("AUTH-006","新密码与原始密码相同"),
    /** 租户被禁用 */
    TENANT_BE_DISABLED("AUTH-007","租户被禁用"),
    COMP_NAME_NULL("AUTH-008","不存在的公司"),
    ACCOUNT_INVALID("AUTH-009","用户已失效"),

    TENANT_UNDER_REVIEW("AUTH-010","租户正在审核"),
    OUT_OF_SERVICE("AUTH-011","租户停用"),
    PROBATION_EXPIRED("AUTH-012","试用到期"),
    PROBATION_INVALID("AUTH-013","租户已失效"),
    /**
     * This lone semicolon closes the constant list so the fields and constructor can follow.
     */
    ;



    /**
     * Code string in the form AUTH-nnn, numbered from 001 to 013 in declaration order.
     */
    private String value;

    private String desc;

    private AuthErrorCodeEnums(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString(){
        // Puts the bracketed code before the message, e.g. ACCOUNT_BE_DISABLED gives
        // "[AUTH-002]账户已被禁用".
        return "["+value+"]"+desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
