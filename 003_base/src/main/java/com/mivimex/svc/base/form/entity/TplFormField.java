/*
 * Maps one field of a form template: the property it binds to, its default-required, visibility,
 * not-null and export flags, and the id of its form. Bean Validation requires a non-blank binding
 * field and a non-null value for every flag. A form that passes TplForm's @Valid check therefore
 * has each of its fields fully specified. The field id is supplied by the caller, and formId links
 * the field to its form.
 */
package com.mivimex.svc.base.form.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 表单字段
 * </p>
 *
 */
@TableName("sys_tpl_form_field")
public class TplFormField extends BaseModel<TplForm> {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.INPUT)
    private String id;

    @NotBlank
    private String bindingField;

    /**
     * 默认是否必填
     */
    @NotNull
    private Boolean defaultRequired;

    @NotNull
    private Boolean showable;

    @NotNull
    private Boolean notNull;

    @NotNull
    private Boolean exportable;

    /**
     * Not validated, so a field can pass validation before it has been attached to a form.
     */
    private String formId;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    public String getId() {
        return id;
    }

    public String getBindingField() {
        return bindingField;
    }

    public Boolean getDefaultRequired() {
        return defaultRequired;
    }

    public Boolean getShowable() {
        return showable;
    }

    public Boolean getNotNull() {
        return notNull;
    }

    public Boolean getExportable() {
        return exportable;
    }

    public String getFormId() {
        return formId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBindingField(String bindingField) {
        this.bindingField = bindingField;
    }

    public void setDefaultRequired(Boolean defaultRequired) {
        this.defaultRequired = defaultRequired;
    }

    public void setShowable(Boolean showable) {
        this.showable = showable;
    }

    public void setNotNull(Boolean notNull) {
        this.notNull = notNull;
    }

    public void setExportable(Boolean exportable) {
        this.exportable = exportable;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    /**
     * Column name used to filter fields by their form.
     */
    public static class QueryFields {

        public static final String FORM_ID = "form_id";

        private QueryFields() {
        }
    }
}
