/*
 * Maps rows of the common_account table to login accounts through MyBatis-Plus, keyed by a
 * caller-assigned accountId. Fields marked exist = false are not columns. They let one object also
 * carry department, vessel, tenant-type and login-form data such as rememberMe. Jackson writes
 * loginPassword only when reading JSON and never serializes it back out. QueryFields holds the
 * column names used to build query conditions.
 */
package com.mivimex.svc.base.security.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.enums.IdType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * 通用账户信息表
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
@TableName(value = "common_account")
public class Account extends BaseModel<Account> {
    /**
     * Fixed version id keeps the serialized form stable when fields change.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 账户ID
     */
    @TableId(type = IdType.INPUT)
    private String accountId;

    /**
     * 账户类型
     */
    private AccountType accountType;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 用户手机号码
     */
    private String userMobilePhone;

    /**
     * 登录账号
     */
    private String loginName;

    /**
     * 登录密码
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String loginPassword;

    /**
     * 登录密码是否改变
     */
    private Integer loginPasswordChanged;

    /**
     * 公司 ID
     */
    private String compId;

    /**
     * 租户 ID
     */
    @TableField(fill = FieldFill.INSERT)
    private String tenantId;

    /**
     * 是否启用
     */
    private Integer enabled;

    /**
     * 是否登录
     */
    private Integer loginFlag;

    /**
     * 船舶ID
     */
    private String vesselId;

    /**
     * 部门ID
     */
    @TableField(exist = false)
    private String deptId;

    /**
     * 部门名称
     */
    @TableField(exist = false)
    private String deptName;

    /**
     * 部门英文名称
     */
    @TableField(exist = false)
    private String deptNameEn;

    /**
     * Not a column, so MyBatis-Plus skips it on insert and update, and any value must be set in
     * code.
     */
    @TableField(exist = false)
    private String deckEngine;

    /**
     * 船舶是否银行项目船
     */
    @TableField(exist = false)
    private String vesselBankFlag;

    /**
     * 是否来自原系统的客户端
     */
    @TableField(exist = false)
    private String clientFag;

    /**
     * 记住我
     */
    @TableField(exist = false)
    private Boolean rememberMe;

    /**
     * 船舶名称
     */
    @TableField(exist = false)
    private String vesselName;


    /**
     * 租户类型
     */
    @TableField(exist = false)
    private String tenantType;


    /**
     * 客服人员电话
     */
    @TableField(exist = false)
    private String customerServiceStaffPhone;

    /**
     * Also not a column; it exists only on the in-memory object.
     */
    @TableField(exist = false)
    private String recordloginstatus;



    /**
     * Unlike TenantServiceItem, equals and hashCode here ignore BaseModel fields (callSuper =
     * false). The id is IdType.INPUT, so accountId must be set before insert, while tenantId is
     * filled on insert by the configured meta-object handler.
     */
    @Override
    protected Serializable pkVal() {
        return accountId;
    }

    /**
     * Of the three types, only MANAGER and OPERATOR carry comments, marking an administrator and
     * an on-board operating account.
     */
    public enum AccountType {
        STAFF,
        MANAGER, // 管理员账号
        OPERATOR, // 船上操作账号
        ;
    }


    /**
     * 查询
     */
    public static class QueryFields {
        /**
         * Private constructor blocks instantiation, since the class only holds constants.
         */
        private QueryFields() {}

        public final static String ACCOUNT_ID = "account_id";
        public final static String USER_ID = "user_id";
        public final static String LOGIN_NAME = "login_name";
        //电话
        public final static String USER_MOBILE_PHONE = "user_mobile_phone";
        /**
         * The constant name differs from its column, which is login_password.
         */
        public final static String USER_CIPHER_CODE = "login_password";
        public final static String COMP_ID = "comp_id";
        public final static String TENANT_ID = "tenant_id";
        public final static String ACCOUNT_TYPE = "account_type";
        public final static String ENABLED = "enabled";
    }

}
