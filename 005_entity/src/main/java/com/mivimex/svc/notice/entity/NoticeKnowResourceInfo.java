/*
 * ActiveRecord entity linking a business code to a resource id, keyed by id through pkVal. It has
 * no @TableName, so MyBatis-Plus derives the table name from the class.
 */
package com.mivimex.svc.notice.entity;

import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 业务知晓资源表 - 实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class NoticeKnowResourceInfo extends BaseModel<NoticeKnowResourceInfo> {

    private String id;

    /**
     * 业务代码
     */
    private String businessCode;

    /**
     * 串码ID
     */
    private String resourceId;

    @Override
    protected Serializable pkVal() {
        return id;
    }
}
