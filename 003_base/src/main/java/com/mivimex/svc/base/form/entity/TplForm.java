/*
 * Maps a form template row that is keyed by a caller-supplied id and tied to a business code, a
 * company and a tenant. Its field list is held only in memory and is checked by Bean Validation.
 * @NotEmpty requires the list to be non-empty, and @Valid applies each field's own constraints in
 * turn. Column-name constants support queries by business code and company.
 */
package com.mivimex.svc.base.form.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 表单
 * </p>
 *
 */
@TableName("sys_tpl_form")
public class TplForm extends BaseModel<TplForm> {

    private static final long serialVersionUID = 1L;

    /**
     * The id is assigned by the caller (IdType.INPUT) and is not generated.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * 业务类型
     */
    @NotBlank
    private String businessCode;

    private String compId;

    private String tenantId;

    /**
     * Not a column of this table; validation rejects a null or empty list and then checks every
     * TplFormField in it.
     */
    @Valid
    @NotEmpty
    @TableField(exist = false)
    private List<TplFormField> fields;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    public String getId() {
        return id;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getCompId() {
        return compId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public List<TplFormField> getFields() {
        return fields;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setFields(List<TplFormField> fields) {
        this.fields = fields;
    }

    /**
     * Database column names for query conditions; no tenant column constant is defined here.
     */
    public static class QueryFields {

        public static final String BUSINESS_CODE = "business_code";

        public static final String COMP_ID = "comp_id";

        private QueryFields() {
        }
    }
}
