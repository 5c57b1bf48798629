/*
 * Maps one row of the common property manager table: a name, a mobile phone, a tenant id and the
 * id of the park it belongs to. The password field travels with the object but has no column.
 * QueryFields names the two columns used to filter by name or by phone.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 通用物业表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonManager extends BaseModel<CommonManager> {

    private static final long serialVersionUID = 1L;

    /**
     * 物业ID
     */
    @TableId(type = IdType.INPUT)
    private String managerId;

    /**
     * 物业名称
     */
    private String managerName;

    /**
     * 物业手机号码
     */
    private String managerMobilePhone;

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 所属园区ID
     */
    private String compId;

    /**
     * exist = false keeps password out of the insert, update and select statements MyBatis-Plus
     * generates. A value set here is never stored, and a row read back has it null.
     */
    @TableField(exist = false)
    private String password;

    @Override
    protected Serializable pkVal() {
        // managerId is an INPUT key, so the caller must assign it before insert.
        return this.managerId;
    }

    /**
     * 查询参数
     */
    public static class QueryFields {
        public static final String MANAGER_NAME = "manager_name";
        public static final String MANAGER_MOBILE_PHONE = "manager_mobile_phone";

        /**
         * The private constructor stops the constant holder from being instantiated.
         */
        private QueryFields() {
        }
    }

}
