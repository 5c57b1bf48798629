/*
 * Maps rows of the common_tenant_service_item table to objects through MyBatis-Plus, each row
 * tying a service item to a tenant and to its parent service by both id and code. The nested enum
 * holds the item's lifecycle state, and QueryFields gives the raw column names for building query
 * conditions.
 */
package com.mivimex.svc.base.plugin.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality and hash code include the BaseModel fields because callSuper is true.
 */
@Data
@TableName(value = "common_tenant_service_item")
@EqualsAndHashCode(callSuper = true)
public class TenantServiceItem extends BaseModel<TenantServiceItem> {

    /**
     * 主键
     */
    @TableId(type = IdType.INPUT)
    private String serviceItemId;

    /**
     * 服务项名称
     */
    private String serviceItemName;

    /**
     * 服务项编码
     */
    private String serviceItemCode;

    /**
     * 服务项状态
     */
    private ServiceItemStatus serviceItemStatus;

    /**
     * 归属服务编码
     */
    private String serviceCode;


    /**
     * 归属服务id
     */
    private String serviceId;


    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 是否包含表单
     */
    private String formFlag;



    /**
     * MyBatis-Plus calls this for by-id operations, and with IdType.INPUT the caller must set
     * serviceItemId before insert.
     */
    @Override
    protected Serializable pkVal() {
        return serviceItemId;
    }

    /**
     * Per the inline notes, only ACTIVATED marks an item in use.
     */
    public enum ServiceItemStatus {
        ACTIVATED, // 已激活（使用中）
        DISABLED, // 已禁用
        EXPIRED // 已过期（不可用）
    }


    /**
     * 查询
     */
    public static class QueryFields {
        /**
         * These are snake_case database column names, not Java field names.
         */
        public final static String SERVICE_ID = "service_id";
        /**
         * 服务编码
         */
        public final static String SERVICE_CODE = "service_code";
        public final static String TENANT_ID = "tenant_id";
        public final static String SERVICE_ITEM_CODE = "service_item_code";
        public final static String SERVICE_ITEM_STATUS = "service_item_status";

    }

}
