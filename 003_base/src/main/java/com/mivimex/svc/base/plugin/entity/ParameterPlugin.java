/*
 * Maps a plugin row identified by a caller-supplied plugin id, with its name, code and tenant.
 * Lombok generates accessors, and its equals and hashCode include the superclass state. The
 * service and attribute lists are held only in memory and are not table columns.
 */
package com.mivimex.svc.base.plugin.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 插件列表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("common_parameter_plugin")
public class ParameterPlugin extends BaseModel<ParameterPlugin> {

    /**
     * 插件ID
     */
    @TableId(type = IdType.INPUT)
    private String pluginId;

    /**
     * 插件名称
     */
    private String pluginName;

    /**
     * 插件编码
     */
    private String pluginCode;

    /**
     * 平台id
     */
    private String tenantId;

    /**
     * 插件服务
     */
    @TableField(exist = false)
    private List<ParameterService> pluginServers;

    /**
     * 插件属性
     */
    @TableField(exist = false)
    private List<ParameterPluginAttribute> pluginAttributes;

    /**
     * Supplies pluginId as the primary key value for the base model's record operations.
     */
    @Override
    protected Serializable pkVal() {
        return this.pluginId;
    }

    /**
     * Database column names for query conditions; MODULE_NAME holds the plugin_name column.
     */
    public static class QueryFields {
        /**
         * 模块名称
         */
        public static final String MODULE_NAME = "plugin_name";

        /**
         * 插件编码
         */
        public static final String PLUGIN_CODE = "plugin_code";

        /**
         * 平台id
         */
        public static final String TENANT_ID = "tenant_id";
    }
}
