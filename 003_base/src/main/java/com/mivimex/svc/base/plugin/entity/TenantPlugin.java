/*
 * Maps one row of the common_tenant_plugin table: a plugin module opened for a tenant, with its
 * code, name, opening and expiry dates, status and owning tenant id. Fields marked exist = false
 * are not columns, so they are never read or written by the mapper; other code fills them with the
 * module's services grouped by status, its parameters and the days until expiry as text.
 * PluginStatus is stored in the plugin_status column, so renaming a constant affects how existing
 * rows are read. QueryFields holds the snake_case column names for building query conditions.
 */
package com.mivimex.svc.base.plugin.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 租户模块
 */
@EqualsAndHashCode(callSuper = false)
@TableName("common_tenant_plugin")
@Data
public class TenantPlugin extends BaseModel<TenantPlugin> {

    /**
     * 序列化版本ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 租户模块UUID
     */
    @TableId(type = IdType.INPUT)
    private String pluginId;

    /**
     * 模块编码
     */
    private String pluginCode;

    /**
     * 模块名称
     */
    private String pluginName;

    /**
     * 模块描述
     */
    private String pluginDesc;

    /**
     * 模块开通时间
     */
    @JsonFormat
    @DateTimeFormat
    private Date pluginOpenedDate;

    /**
     * 模块到期时间
     */
    @JsonFormat
    @DateTimeFormat
    private Date pluginExpiredDate;

    /**
     * 模块当前状态
     */
    private PluginStatus pluginStatus;

    /**
     * 租户UUID
     */
    private String tenantId;

    /**
     * 模块到期天数
     */
    @TableField(exist = false)
    private String dueDay;

    /**
     * 已经激活的服务
     */
    @TableField(exist = false)
    private List<TenantService> activatedServices;

    /**
     * 已经禁用的服务
     */
    @TableField(exist = false)
    private List<TenantService> disabledServices;

    /**
     * 已经过期的服务
     */
    @TableField(exist = false)
    private List<TenantService> expiredServices;

    /**
     * 模块参数
     */
    @TableField(exist = false)
    private List<ParameterPluginAttribute> pluginAttributes;


    @Override
    protected Serializable pkVal() {
        // With IdType.INPUT the id is not generated, so it stays null until the caller assigns
        // one, and must be set before an insert.
        return this.pluginId;
    }

    /**
     * 定义模块状态
     */
    public enum PluginStatus {
        /**
         * 已激活
         */
        ACTIVATED,

        /**
         * 已禁用
         */
        DISABLED,

        /**
         * 已过期
         */
        EXPIRED
    }

    /**
     * 字段名称
     */
    public static class QueryFields {
        /**
         * The private constructor stops instantiation, so the class only groups constants. Each
         * value is a raw column name, not a field name (tenantId maps to tenant_id), so it must
         * change whenever the matching column is renamed.
         */
        private QueryFields() {
        }

        //租户ID
        public static final String TENANT_ID = "tenant_id";

        //租户模块状态
        public static final String PLUGIN_STATUS = "plugin_status";

        //模块编码
        public static final String PLUGIN_CODE = "plugin_code";

        //模块开通时间
        public static final String PLUGIN_OPENED_DATE = "plugin_opened_date";

    }

}
