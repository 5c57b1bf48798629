/*
 * Maps one row of the common_tenant_service table: a service inside a tenant's plugin module,
 * linked to its module by pluginId and to its tenant by tenantId, with its own dates, status and
 * form flag. The pluginCode, features, extra items and resource settings are not columns (exist =
 * false), so they stay empty after a plain load until other code fills them. ServiceStatus uses
 * the same three states as the module status and is stored in service_status, so renaming a
 * constant affects how existing rows are read. formFlag is a plain String column, and nothing in
 * this class ties its values to FormStatus.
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
 * 租户模块租户服务
 */
@EqualsAndHashCode(callSuper = false)
@Data
@TableName("common_tenant_service")
public class TenantService extends BaseModel<TenantService> {


    /**
     * 序列化版本ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * 租户模块服务UUID
     */
    @TableId(type = IdType.INPUT)
    private String serviceId;

    /**
     * 服务编码
     */
    private String serviceCode;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 服务描述
     */
    private String serviceDesc;

    /**
     * 服务开通时间
     */
    @JsonFormat
    @DateTimeFormat
    private Date serviceOpenedDate;

    /**
     * 服务到期时间
     */
    @JsonFormat
    @DateTimeFormat
    private Date serviceExpiredDate;

    /**
     * 服务当前状态
     */
    private ServiceStatus serviceStatus;
    /**
     * 租户模块UUID
     */
    private String pluginId;

    /**
     * 租户UUID
     */
    private String tenantId;

    /**
     * 表单标识
     */
    private String formFlag;

    /**
     * 租户模块编码
     */
    @TableField(exist = false)
    private String pluginCode;

    /**
     * 服务特征
     */
    @TableField(exist = false)
    private List<ServiceFeature> features;

    /**
     * 租户服务附加项目
     */
    @TableField(exist = false)
    private List<TenantServiceItem> tenantServiceItems;

    /**
     * 租户资源配置
     */
    @TableField(exist = false)
    private List<TenantResource> tenantResources;

    /**
     * Returns serviceId as the primary-key value. Under IdType.INPUT the caller supplies this id,
     * so it is null until set and must be assigned before an insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.serviceId;
    }

    /**
     * Lists the three kinds of form a service can use: a template form, a dynamic form, or a
     * template form with dynamic parts.
     */
    public enum FormStatus {
        //模板表单
        TEMPLATE_FORM,
        //动态表单
        DYNAMIC_FORM,
        //模板动态表单
        TEMPLATE_DYNAMIC_FORM
    }


    /**
     * 定义服务状态
     */
    public enum ServiceStatus {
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
     * 字段
     */
    public static class QueryFields {
        /**
         * The private constructor blocks instantiation, leaving only constants. The values are
         * snake_case column names (serviceExpiredDate maps to service_expired_date) for use in
         * query conditions, so each must be kept in step with its table column.
         */
        private QueryFields() {
        }

        //服务编码
        public static final String SERVICE_CODE = "service_code";
        //租户模块ID
        public static final String PLUGIN_ID = "plugin_id";
        //服务状态
        public static final String SERVICE_STATUS = "service_status";
        //开通时间
        public static final String SERVICE_OPENED_DATE = "service_opened_date";
        //到期时间
        public static final String SERVICE_EXPIRED_DATE = "service_expired_date";
        //租户ID
        public static final String TENANT_ID = "tenant_id";

    }

}
