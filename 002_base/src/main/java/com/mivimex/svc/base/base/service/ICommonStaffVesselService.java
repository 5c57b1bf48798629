package com.mivimex.svc.base.base.service;

import com.mivimex.svc.base.base.entity.CommonStaffVessel;

import java.util.List;

/**
 * 员工船舶职务 服务接口
 */
public interface ICommonStaffVesselService {

    /**
     * 员工在各船舶上的职务
     */
    List<CommonStaffVessel> findStaffVessel(String staffId);

    /**
     * 员工担任该职务的船舶
     */
    List<CommonStaffVessel> findStaffVessel(String staffId, String roleId);

    /**
     * 船舶上的员工职务
     */
    List<CommonStaffVessel> findVesselsStaffs(List<String> vesselIds);

    /**
     * 员工在该船舶上的职务id
     */
    List<String> getRoleIdsWithStaffAndVessel(String staffId, String vesselId);

    /**
     * 在该船舶上担任这些职务的员工id
     */
    List<String> findStaffIdsWithVesselAndRoles(String vesselId, List<String> roleIds);
}
