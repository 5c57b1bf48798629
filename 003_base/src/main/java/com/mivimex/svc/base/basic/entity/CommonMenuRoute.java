/*
 * Stores one menu route in common_menu_route. Rows form a tree through fatherRouteId, which holds
 * another row's id, while menuLevel gives the level and comefrom the module.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 *  路由列表
 * </p>
 *
 */
@TableName("common_menu_route")
@Data
@EqualsAndHashCode(callSuper=true)
@Accessors(chain = true)
public class CommonMenuRoute extends BaseModel<CommonMenuRoute> {

    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @TableId
    private String id;
    /**
     * 菜单名称
     */
    private String menuName;
    /**
     * 路由
     */
    private String menuRoute;
    /**
     * 父级路由
     */
    private String fatherRouteId;
    /**
     * 层级  1 一级菜单  2 二级菜单  3 一级页面(同级别)
     */
    private String menuLevel;
    /**
     * A 代表A模块路由  B代表B模块路由
     */
    private String comefrom;

 /**
  * The id carries no explicit id type, unlike the other entities here, so its key strategy comes
  * from the MyBatis-Plus default configuration.
  */
 @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
