/*
 * Maps a row of common_parameter_service to an object and lets that object act as a node of an
 * ITreeItem tree. The database key is serviceId, but the tree identity is serviceCode and the
 * parent link is parentServiceCode, so nodes are joined by code rather than by key. The children
 * list is not a column and is filled only through setChildren. Label and index are not kept: their
 * getters return null and their setters discard the value.
 */
package com.mivimex.svc.base.plugin.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.mivimex.svc.base.base.util.tree.ITreeItem;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 插件功能信息(ParameterService)实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "common_parameter_service")
public class ParameterService extends BaseModel<ParameterService> implements ITreeItem<ParameterService> {

    /**
     * INPUT means no id is generated on insert, so serviceId must be set before saving.
     */
    @TableId(type = IdType.INPUT)
    private String serviceId; //插件功能ID
    private String serviceName; //插件功能名称
    private String serviceCode; //插件功能代码
    private String pluginId; //插件ID
    private String parentServiceCode;//父级功能代码
    private String resourceId; //绑定资源
    private String formFlag;//是否是模板
    private String tenantId; //所属租户
    private String customizationFlag;//是否为定制插件
    @TableField(exist = false)
    private List<ParameterService> children;//子功能

    protected Serializable pkVal() {
        return this.serviceId;
    }

    //region 字段常量
    public static class QueryFields {
        public static final String PLUGIN_ID = "plugin_id";
        public static final String PARENT_SERVICE_CODE="parent_service_code";
        public static final String SERVICE_CODE="service_code";
        public static final String TENANT_ID = "tenant_id";
        public static final String CUSTOMIZATION_FLAG = "customization_flag";
    }
    //endregion

    @Override
    public Object getId() {
        // Tree links go by code, for example a service whose parentServiceCode is "A" becomes a
        // child of the service whose serviceCode is "A".
        return this.serviceCode;
    }

    @Override
    public void setId(Object id) {
        // String.valueOf turns a null id into the text "null", not a null field.
        this.serviceCode = String.valueOf(id);
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public void setLabel(String label) {
    }

    @Override
    public Object getParentId() {
        return this.parentServiceCode;
    }

    @Override
    public void setParentId(Object parentId) {
        this.parentServiceCode = String.valueOf(parentId);
    }

    @Override
    public Integer getIndex() {
        return null;
    }

    @Override
    public void setIndex(Integer index) {
    }

    @Override
    public List<ParameterService> getChildren() {
        return this.children;
    }

    @Override
    public void setChildren(List<ParameterService> children) {
        this.children = children;
    }
}
