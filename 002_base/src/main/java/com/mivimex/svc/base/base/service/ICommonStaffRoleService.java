package com.mivimex.svc.base.base.service;

import com.mivimex.svc.base.base.entity.CommonStaffRole;

import java.util.List;

/**
 * 员工职务 服务接口
 */
public interface ICommonStaffRoleService {

    /**
     * 员工的职务
     */
    List<CommonStaffRole> findStaffRoles(List<String> staffIds);

    /**
     * 担任这些职务的员工
     */
    List<CommonStaffRole> findStaff(List<String> roleIds);
}
