/*
 * Maps one row of common_department for MyBatis-Plus active-record operations, with pkVal exposing
 * deptId as the key. Fields tagged SearchField with mode eq are the ones marked for equality
 * filtering, and tenantId is filled automatically on insert. The three exist=false fields are
 * carried on the object without being table columns. QueryFields holds the matching raw column
 * names for hand-built query conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@TableName("common_department")
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonDepartment extends BaseModel<CommonDepartment> {

    private static final long serialVersionUID = 1L;

    /**
     * This is a caller-supplied key: IdType.INPUT generates nothing, so deptId must be set before
     * insert.
     */
    @TableId(type = IdType.INPUT)
    private String deptId;

    private String deptName;

    private String deptShortName;

    private String deptNameEn;

    private Integer orderNum;

    private String parentDeptId;

    /**
     * The configured MyBatis-Plus fill handler sets this on insert only, so updates leave it as
     * given.
     */
    @TableField(fill = FieldFill.INSERT)
    private String tenantId;

    @SearchField(mode = "eq")
    private String compId;

    @SearchField(mode = "eq")
    private String underCompId;

    private String vesselId;

    @SearchField(mode = "eq")
    private String vesselBankFlag;

    private String deckEngine;

    private Boolean changeFlag;

    private String leadingCadre;

    private String deptPhone;

    private String deptIntroduce;

    /**
     * This is not a column and is absent from generated SQL, so it stays null unless code sets it.
     */
    @TableField(exist = false)
    private Integer userNum;

    @TableField(exist = false)
    private String underCompName;

    @TableField(exist = false)
    private String basicDeptId;

    @Override
    protected Serializable pkVal() {
        return this.deptId;
    }

    public static class QueryFields {
        private QueryFields() {
        }

        public static final String COMP_ID = "comp_id";
        public static final String DEPT_ID = "dept_id";
        public static final String VESSEL_BANK_FLAG = "vessel_bank_flag";
        public static final String DECK_ENGINE = "deck_engine";
        public static final String UNDER_COMP_ID = "under_comp_id";
        public static final String DEPT_NAME = "dept_name";
        public static final String TENANT_ID = "tenant_id";
    }
}
