package com.mivimex.svc.base.base.service;

import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.base.base.entity.CommonRoleMenu;

/**
 * 职务菜单 服务接口
 */
public interface ICommonRoleMenuService extends IService<CommonRoleMenu> {
}
