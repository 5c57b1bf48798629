package com.mivimex.svc.base.base.service;

import com.mivimex.svc.base.base.entity.CommonStaff;

import java.util.List;

/**
 * 员工 服务接口
 */
public interface ICommonStaffService {

    /**
     * 公司的员工
     */
    List<CommonStaff> findCompStaffs(String compId);
}
