/*
 * Holds one role (job title) record that MyBatis-Plus maps to a table, with Lombok generating
 * chained getters and setters and an equality check that also includes the superclass fields. The
 * persisted columns carry the role's names, its tenant, company, department and vessel scope, and
 * a link to a shared duty. Fields marked exist=false are never read from or written to the table;
 * they carry related data such as resources, vessels and staff, which other code must attach.
 * QueryFields supplies the column names for building conditions against this table.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;
import com.yh.saas.common.support.util.uniqueness.Unique;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 角色表
 * </p>
 *
 */
@Data
@Setter
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonRole extends BaseModel<CommonRole> {

    private static final long serialVersionUID = 1L;


    /**
     * The INPUT id type means MyBatis-Plus does not generate the key, so roleId must be set before
     * an insert; pkVal hands this same value to the base model as the primary key.
     */
    @TableId(type = IdType.INPUT)
    private String roleId;

    /**
     * 职务名称
     */
    @Unique(value = "MANAGEMENT-004", message = "职务名称已存在")
    @NotBlank
    private String roleName;

    /**
     * 职务名称(英文)
     */
    @Unique("MANAGEMENT-005")
    private String roleNameEn;

    /**
     * 职务说明
     */
    private String roleDescription;
    private String vesselId;
    /**
     * 船岸标识
     */
    @SearchField(mode = "eq")
    private String vesselBankFlag;
    /**
     * 公共职务Id
     */
    private String dutyId;


    /**
     * 租户ID
     */
    @TableField(fill = FieldFill.INSERT)
    private String tenantId;
    /**
     * 公司ID
     */
    @SearchField(mode = "eq")
    private String compId;

    /**
     * 所属公司ID
     */
    @SearchField(mode = "eq")
    private String underCompId;

    /**
     * 所属公司部门ID
     */
    @NotBlank
    @SearchField(mode = "eq")
    private String deptId;

    /**
     * 是否具有所有操作权限
     */
    @TableField(exist = false)
    private Boolean fullFeatured;

    /**
     * 资源列表
     */
    @TableField(exist = false)
    private List<CommonResource> resources;
    /**
     * Like the other exist=false fields after it, deptName is left out of the SQL, so it stays
     * null after loading unless code sets it.
     */
    @TableField(exist = false)
    private String deptName;

    @TableField(exist = false)
    private String major;
    @TableField(exist = false)
    private String underCompName;

    @TableField(exist = false)
    private String serviceNames;
    @TableField(exist = false)
    private String basicRoleId;
    @TableField(exist = false)
    private List<CommonVessel> vessels;
    @TableField(exist = false)
    private List<CommonStaff> staffs;

    @Override
    protected Serializable pkVal() {
        return this.roleId;
    }

    /**
     * 查询条件字段
     */
    public static class QueryFields {
        /**
         * These values are snake_case column names, not Java field names; for example, ROLE_ID
         * "role_id" matches roleId through underscore-to-camel mapping.
         */
        public static final String ROLE_ID = "role_id";
        public static final String COMP_ID = "comp_id";
        public static final String ROLE_NAME = "role_name";
        public static final String ROLE_NAME_EN = "role_name_en";
        public static final String DEPT_ID = "dept_id";
        public static final String DUTY_ID = "duty_id";
        public static final String VESSEL_BANK_FLAG = "vessel_bank_flag";
        public static final String VESSEL_ID = "vessel_id";
        public static final String TENANT_ID = "tenant_id";

        /**
         * The private constructor keeps this class a holder of constants only, so it cannot be
         * instantiated.
         */
        private QueryFields() {
        }
    }

}
