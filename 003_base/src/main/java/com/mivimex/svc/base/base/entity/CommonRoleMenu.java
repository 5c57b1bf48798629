/*
 * MyBatis-Plus ActiveRecord entity for table common_role_menu, linking a role id to a menu id and
 * a resource id. pkVal returns id, so the model's by-id calls key on that field.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 职务菜单关系 实体类
 */
@Data
@TableName("common_role_menu")
@EqualsAndHashCode(callSuper = true)
public class CommonRoleMenu extends BaseModel<CommonRoleMenu> {

    private static final long serialVersionUID = 1L;

    /** 主键 */
    private String id;
    /** 职务id */
    private String roleId;
    /** 菜单id */
    private String menuId;
    /** 资源id */
    private String resourceId;

    @Override
    protected Serializable pkVal() {
        return id;
    }
}
