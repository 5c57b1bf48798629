/*
 * Stand-in for the base service's role-menu service, reached by RPC in production: here a
 * MyBatis-Plus service over the stand-in table common_role_menu in this service's own database.
 */
package com.mivimex.svc.base.base.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.mivimex.svc.base.base.entity.CommonRoleMenu;
import com.mivimex.svc.base.base.mapper.CommonRoleMenuMapper;
import com.mivimex.svc.base.base.service.ICommonRoleMenuService;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.stereotype.Service;

@Service
@MapperScan("com.mivimex.svc.base.base.mapper")
public class CommonRoleMenuServiceImpl extends ServiceImpl<CommonRoleMenuMapper, CommonRoleMenu>
        implements ICommonRoleMenuService {
}
