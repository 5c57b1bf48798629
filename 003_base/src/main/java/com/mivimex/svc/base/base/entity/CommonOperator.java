/*
 * Maps one row of the common operator table and also carries two values that have no column: a
 * login password and a search keyword. Bean validation requires the name, mobile phone and
 * loginPassword to be non-blank, so a password must be present whenever the object is validated,
 * even though it is not stored here. Name and phone each carry @Unique with their own message
 * code, and each lists the other's column as a further conflict column.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;
import com.yh.saas.common.support.util.uniqueness.Unique;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 通用操作人员表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonOperator extends BaseModel<CommonOperator> {

    private static final long serialVersionUID = 1L;

    /**
     * 操作人员ID
     */
    @TableId(type = IdType.INPUT)
    private String operatorId;

    /**
     * 操作人员姓名
     */
    @Unique(value = "OPERATION-002", otherConflictColums = "operator_mobile_phone")
    @NotBlank
    private String operatorName;

    /**
     * 操作人员手机号码
     */
    @Unique(value = "OPERATION-003", otherConflictColums = "operator_name")
    @NotBlank
    private String operatorMobilePhone;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 职务名称
     */
    private String positionName;

    /**
     * 登录密码
     */
    @TableField(exist = false)
    @NotBlank
    private String loginPassword;

    /**
     * 是否启用
     */
    @SearchField(mode = "eq")
    private Integer enabled;

    /**
     * 关键词
     */
    @TableField(exist = false)
    private String keyword;

    /**
     * operatorId is the INPUT primary key. Nothing generates it, so it must be set before insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.operatorId;
    }


    /**
     * 查询参数
     */
    public static class QueryFields {
        public static final String OPERATOR_ID = "operator_id";
        public static final String OPERATOR_NAME = "operator_name";
        public static final String OPERATOR_MOBILE_PHONE = "operator_mobile_phone";
        private QueryFields() {
        }
    }
}
