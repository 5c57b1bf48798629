/*
 * Carries one account's login data as a Lombok data bean, with one of three account types and
 * links to a customer, tenant and vessel. Enabled and loginPasswordChanged are Integer flags.
 */
package com.mivimex.svc.base.base.view;

import lombok.Data;

@Data
public class CommonBaseUserView {

    private String accountId;
    private AccountType accountType;
    private String userId;
    private String userMobilePhone;
    private String loginName;
    private String loginPassword;
    private Integer loginPasswordChanged;

    /**
     * 关联客户ID
     */
    private String compId;

    /**
     * 关联租户ID
     */
    private String tenantId;

    /**
     * 账号是否启用
     */
    private Integer enabled;

    /**
     * 船舶操作员关联船舶ID
     */
    private String vesselId;

    public enum AccountType {
        STAFF,
        MANAGER,
        OPERATOR;
    }

}
