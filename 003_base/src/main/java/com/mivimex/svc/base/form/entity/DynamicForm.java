/*
 * Extends the form template entity with a view schema that is stored as a JSON string and shown to
 * JSON clients as an object under the name viewSchema. Each getter falls back to converting the
 * other field when its own field is null, and does not cache the result. Sub-groups are held only
 * in memory and are not mapped to a column.
 */
package com.mivimex.svc.base.form.entity;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * <p>
 * 动态表单
 * </p>
 *
 */
@TableName("sys_dynamic_form")
public class DynamicForm extends TplForm {

    private static final long serialVersionUID = 1L;

    /**
     * Persisted text form of the schema; it is hidden from JSON so that only the object form uses
     * the viewSchema name.
     */
    @JsonIgnore
    private String viewSchema;

    @JsonProperty(value = "viewSchema")
    @TableField(exist = false)
    private JSONObject viewSchemaJsonObj;

    @TableField(exist = false)
    private List<DynamicFormSubGroup> subGroups;

    /**
     * 获取UIschema的JsonObj
     * @return
     */
    public JSONObject getViewSchemaJsonObj() {
        // The string is parsed again on every call while the object field is null, so changes to
        // the returned object are not kept.
        if(null == viewSchemaJsonObj && null != viewSchema){
            return JSONObject.parseObject(viewSchema);
        }
        return this.viewSchemaJsonObj;
    }

    /**
     * 获取UIschema的Js字符串
     * @return
     */
    public String getViewSchema() {
        // Serializes the object form when only that form is set, for example after a client posted
        // viewSchema as a JSON object.
        if(null == viewSchema && null != viewSchemaJsonObj){
            return JSONObject.toJSONString(viewSchemaJsonObj);
        }
        return viewSchema;
    }

    public List<DynamicFormSubGroup> getSubGroups() {
        return subGroups;
    }

    public void setViewSchema(String viewSchema) {
        this.viewSchema = viewSchema;
    }

    @JsonProperty(value = "viewSchema")
    public void setViewSchemaJsonObj(JSONObject viewSchemaJsonObj) {
        this.viewSchemaJsonObj = viewSchemaJsonObj;
    }

    public void setSubGroups(List<DynamicFormSubGroup> subGroups) {
        this.subGroups = subGroups;
    }
}
