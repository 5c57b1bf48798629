/*
 * Links one role to one resource in common_basic_role_resource, and stores the resource name and
 * plugin code beside the two ids.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 资源
 * </p>
 */
@TableName("common_basic_role_resource")
@Data
@EqualsAndHashCode(callSuper=true)
@Accessors(chain = true)
public class BasicRoleResource extends BaseModel<BasicRoleResource>  {
    private static final long serialVersionUID = 1L;
    /**
     * Holds the role-id column name so a query can select every resource row of one role.
     */
    public static class QueryFields {
        public static final String BASIC_ROLE_ID = "basic_role_id";

        private QueryFields() {
        }
    }

    /**
     *主键ID
     */
    @TableId(type = IdType.INPUT)
    private String id;
    /**
     * 角色id
     */
    private String basicRoleId;
    /**
     * 资源id
     */
    private String resourceId;
    /**
     *资源名称
     */
    private String resourceName;
    /**
     * 插件编码
     */
    private String pluginCode;


    /**
     * The id is input-typed, so the caller assigns it before insert; it is returned here as the
     * primary key value.
     */
    @Override
    protected Serializable pkVal() {
        return id;
    }


}
