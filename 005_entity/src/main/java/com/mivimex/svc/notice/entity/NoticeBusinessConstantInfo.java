/*
 * Maps one row of notice_business_constant_info, which describes a notice business type: its type
 * and code, Chinese and English descriptions, Chinese and English receipt names, and a resource id
 * string. QueryFields holds the column names used to build lookups by code or by type.
 */
package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 业务类型通知常量返回vo
 *
 */
@Data
@TableName("notice_business_constant_info")
@EqualsAndHashCode(callSuper = true)
public class NoticeBusinessConstantInfo extends BaseModel<NoticeBusinessConstantInfo> {


    /**
     * IdType.INPUT means MyBatis-Plus does not generate this key, so the caller must set id before
     * inserting.
     */
    @TableId(type = IdType.INPUT)
    private String id;
    /**
     * 通知类型
     */
    private String businessType;
    /**
     * 通知类型说明
     */
    private String businessTypeDesc;

    /**英文业务类型*/
    private String businessTypeDescEn;
    /**
     * 业务类型code
     */
    private String businessCode;
    /**
     * 回执单中文名称
     */
    private String receiptName;
    /**
     * 回执单英文名称
     */
    private String receiptNameEn;
    /**
     * 串码id
     */
    private String resourceIds;

    /**
     * Supplies id as the primary-key value that the base model asks for.
     */
    @Override
    protected Serializable pkVal() {
        return id;
    }

    /**
     * 查询实体中属性与表字段对应关系
     */
    public static class QueryFields {

        /**
         * These are the field names in underscore form, for example businessCode becomes
         * business_code.
         */
        public static final String BUSINESS_CODE = "business_code";
        public static final String BUSINESS_TYPE = "business_type";
    }

}
