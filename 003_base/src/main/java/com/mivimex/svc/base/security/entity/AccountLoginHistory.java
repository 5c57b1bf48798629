/*
 * Maps one row of the common_account_login_history table: a login or logout event of an account,
 * with its time, IP, city, department, staff name, account type and the client kind used.
 * QueryFields and OrderFields hold raw column names for building queries and sort orders against
 * the table. The key hisId is set by the caller before insert, and startTime and endTime carry a
 * search window rather than stored data.
 */
package com.mivimex.svc.base.security.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
@TableName("common_account_login_history")
public class AccountLoginHistory extends BaseModel<AccountLoginHistory> {

    /**
     * 登陆记录状态枚举
     */
    public enum RecordStatus {

        /**
         * 登录成功
         */
        LOGIN_SUCCESS,

        /**
         * 退出成功
         */
        LOGOUT_SUCCESS;
    }

    /**
     * 登陆方式枚举
     */
    public enum RecordLoginStatus {
        /** 桌面端 */
        CLIENT,

        /** 手机端 */
        APP,

        /** 网页端 */
        BROWSER;
    }

    public static class QueryFields {

        public static final String LOGIN_NAME = "login_name";

        public static final String LOGIN_IP = "login_ip";

        public static final String LOGIN_CITY = "login_city";

        public static final String DEPT_NAME = "dept_name";

        public static final String STAFF_NAME = "staff_name";
    }

    public static class OrderFields {

        public static final String LOGIN_TIME = "login_time";
    }

    @Override
    protected Serializable pkVal() {
        return this.hisId;
    }

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.INPUT)
    private String hisId;

    @SearchField(mode = "eq")
    private String compId;

    private Date loginTime;

    private String loginIp;

    private String loginAccountId;

    private String loginName;

    private String loginCity;

    private String deptName;

    private String staffName;

    private RecordStatus recordStatus;

    private RecordLoginStatus recordLoginStatus;

    @SearchField(mode = "eq")
    private Account.AccountType accountType;

    /**
     * Not a column (exist=false); it and endTime both name login_time in their SearchField, with
     * mode ge here and le there, so together they bound the login time from both sides.
     */
    @SearchField(value = OrderFields.LOGIN_TIME, mode = "ge")
    @TableField(exist = false)
    private String startTime;

    @SearchField(value = OrderFields.LOGIN_TIME, mode = "le")
    @TableField(exist = false)
    private String endTime;

}
