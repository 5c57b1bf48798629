/*
 * Maps one row of the common_basic_department table, with chained Lombok setters and
 * equals/hashCode that also compare the inherited BaseModel fields. Rows can reference another
 * department's id through parentDeptId, and orderNum holds their sort position.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 部门字典表
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName("common_basic_department")
public class BasicDepartment extends BaseModel<BasicDepartment> {

    /**
     * Holds raw snake_case column names so query conditions can name table columns directly.
     */
    public static class QueryFields {

        /**
         * Private so the holder is never instantiated.
         */
        private QueryFields() {

        }

        /**
         * Column behind the vesselBankFlag field.
         */
        public static final String VESSEL_BANK_FLAG = "vessel_bank_flag";
    }

    private static final long serialVersionUID = 1L;

    /**
     * 部门id
     */
    @TableId(type = IdType.INPUT)
    private String basicDeptId;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 部门简称
     */
    private String deptShortName;

    /**
     * 部门英文名称
     */
    private String deptNameEn;

    /**
     * 排序顺序号
     */
    private Integer orderNum;

    /**
     * 父部门id
     */
    private String parentDeptId;

    /**
     * 是否可以提供
     */
    private String vesselBankFlag;

    /**
     * 甲板机舰
     */
    private String deckEngine;

    /**
     * 组织结构是否变化
     */
    private String changeFlag;

    /**
     * Returns basicDeptId as the key; with IdType.INPUT the caller must set it before insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.basicDeptId;
    }

}
