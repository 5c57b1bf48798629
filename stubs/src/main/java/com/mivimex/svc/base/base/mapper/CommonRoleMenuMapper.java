/*
 * Stand-in mapper for the base service's common_role_menu table (see CommonRoleMenuServiceImpl).
 */
package com.mivimex.svc.base.base.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.base.base.entity.CommonRoleMenu;

public interface CommonRoleMenuMapper extends BaseMapper<CommonRoleMenu> {
}
