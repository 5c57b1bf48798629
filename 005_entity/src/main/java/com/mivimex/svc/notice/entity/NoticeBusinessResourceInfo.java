/*
 * Links a business code to one resource id, and uses T or F to mark whether that resource is a
 * basic one. businessType is marked exist = false, so it has no table column and is carried only
 * in memory. Relation lists AND, OR and UN. QueryFields names the columns for lookups by code and
 * by basic-resource flag.
 */
package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 业务资源表 - 实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class NoticeBusinessResourceInfo extends BaseModel<NoticeBusinessResourceInfo> {

    //~fields=========================================================================================================
    private String id;

    /**
     * 业务代码
     */
    private String businessCode;

    /**
     * 串码ID
     */
    private String resourceId;

    /**
     * 是否基础资源 T 是， F 否
     */
    private String basicResourceFlag;

    /**
     * 业务类型（非表字段）
     */
    @TableField(exist = false)
    private String businessType;

    @Override
    protected Serializable pkVal() {
        return id;
    }

    //~innerClass=====================================================================================================
    public enum Relation {
        /** 合并 */
        AND,
        /** 或 */
        OR,
        /** 不关联任何字符 */
        UN
    }


    /**
     * 查询实体中属性与表字段对应关系
     */
    public static class QueryFields {
        /** 业务代码 */
        public static final String BUSINESS_CODE = "business_code";
        /** 是否基础资源 */
        public static final String BASIC_RESOURCE_FLAG = "basic_resource_flag";
    }
}
