/*
 * Maps one sub-group of a dynamic form: a named template tied to a form id, an application scope
 * and an associated role, with its own view schema. As in DynamicForm, the schema is stored as a
 * JSON string and offered to JSON clients as an object under viewSchema. Here only the object
 * getter converts, and the string getter returns the raw field. Column-name constants support
 * queries by form, scope and role.
 */
package com.mivimex.svc.base.form.entity;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.enums.IdType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

/**
 * <p>
 * 动态表单字段分组（区分不同岗位的表单字段）
 * </p>
 */
@TableName("sys_dynamic_form_sub_group")
public class DynamicFormSubGroup extends BaseModel<DynamicFormSubGroup> {

    private static final long serialVersionUID = 1L;

    /**
     * The id is supplied by the caller rather than generated (IdType.INPUT), so it must be set
     * before insert.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    private String templateName;

    private String applicationScope;

    private String associationRole;

    /**
     * Hidden from JSON; the INSERT_UPDATE fill setting marks it for MyBatis-Plus automatic filling
     * on both insert and update.
     */
    @JsonIgnore
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String viewSchema;

    private String formId;

    @JsonProperty(value = "viewSchema")
    @TableField(exist = false)
    private JSONObject viewSchemaJsonObj;

    /**
     * 获取UIschema的JsonObj
     * @return
     */
    public JSONObject getViewSchemaJsonObj() {
        // Unlike DynamicForm, this parses the string without first checking it for null, and it
        // parses again on every call while the object field is null.
        if(null == viewSchemaJsonObj){
            return JSONObject.parseObject(viewSchema);
        }
        return this.viewSchemaJsonObj;
    }

    /**
     * Supplies the id as the primary key value for the record operations of the base model.
     */
    @Override
    protected Serializable pkVal() {
        return id;
    }

    public String getId() {
        return id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getApplicationScope() {
        return applicationScope;
    }

    public String getAssociationRole() {
        return associationRole;
    }

    public String getViewSchema() {
        return viewSchema;
    }

    public String getFormId() {
        return formId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setApplicationScope(String applicationScope) {
        this.applicationScope = applicationScope;
    }

    public void setAssociationRole(String associationRole) {
        this.associationRole = associationRole;
    }

    public void setViewSchema(String viewSchema) {
        this.viewSchema = viewSchema;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    @JsonProperty(value = "viewSchema")
    public void setViewSchemaJsonObj(JSONObject viewSchemaJsonObj) {
        this.viewSchemaJsonObj = viewSchemaJsonObj;
    }

    /**
     * These hold database column names, not Java property names, for use in query conditions; the
     * private constructor prevents instances.
     */
    public static class QueryFields {
        public static final String FORM_ID = "form_id";
        public static final String APPLICATION_SCOPE = "application_scope";
        public static final String ASSOCIATION_ROLE = "association_role";

        private QueryFields() {
        }
    }
}
