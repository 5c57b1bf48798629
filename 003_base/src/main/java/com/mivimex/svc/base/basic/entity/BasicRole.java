/*
 * Maps one role row of common_basic_role: its name, description, owning department, crew-or-shore
 * flag, deck-or-engine flag and linked duty. Lombok generates the accessors, setters return this
 * for chaining, and equality also compares inherited fields.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

@TableName("common_basic_role")
@Data
@EqualsAndHashCode(callSuper=true)
@Accessors(chain = true)
public class BasicRole extends BaseModel<BasicRole>  {
    private static final long serialVersionUID = 1L;

    /**
     * Column names for building query conditions on department and crew/shore flag; the private
     * constructor blocks instantiation.
     */
    public static class QueryFields {
        public static final String DEPT_ID = "dept_id";
        public static final String VESSEL_BANK_FLAG = "vessel_bank_flag";
        private QueryFields() {}
    }

    /**
     *角色编码
     */
    @TableId(type = IdType.INPUT)
    private String basicRoleId;
    /**
     *角色名称
     */
    private String roleName;
    /**
     *英文名称
     */
    private String roleNameEn;
    /**
     *角色描述
     */
    private String roleDescription;
    /**
     *所属部门
     */
    private String deptId;
    /**
     * 这是船员  还是 岸基员工的 （岸基1 船员2）
     */
    private String vesselBankFlag;
    /**
     * 甲板部 1   轮机部 2
     */
    private String deckEngine;
    /**
     * 角色对应的岗位编码
     */
    private String dutyId;
    /**
     * Not a table column, so MyBatis-Plus leaves it out of inserts and updates.
     */
    @TableField(exist = false)
    private String deptName;

    /**
     * The role code is input-typed, so it must be set before insert.
     */
    @Override
    protected Serializable pkVal() {
        return basicRoleId;
    }




}
