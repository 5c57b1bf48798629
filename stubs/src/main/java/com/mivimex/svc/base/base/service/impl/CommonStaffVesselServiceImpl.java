/*
 * Stand-in for the base service's staff-vessel-role service, reached by RPC in production: here
 * it reads the stand-in table common_staff_vessel in this service's own database.
 */
package com.mivimex.svc.base.base.service.impl;

import com.mivimex.svc.base.base.entity.CommonStaffVessel;
import com.mivimex.svc.base.base.service.ICommonStaffVesselService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CommonStaffVesselServiceImpl implements ICommonStaffVesselService {

    private static final String SELECT = "SELECT staff_id, vessel_id, role_id FROM common_staff_vessel WHERE ";

    private static final BeanPropertyRowMapper<CommonStaffVessel> ROW = new BeanPropertyRowMapper<>(CommonStaffVessel.class);

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Override
    public List<CommonStaffVessel> findStaffVessel(String staffId) {
        return jdbc.query(SELECT + "staff_id = :staffId", new MapSqlParameterSource("staffId", staffId), ROW);
    }

    @Override
    public List<CommonStaffVessel> findStaffVessel(String staffId, String roleId) {
        return jdbc.query(SELECT + "staff_id = :staffId AND role_id = :roleId",
                new MapSqlParameterSource("staffId", staffId).addValue("roleId", roleId), ROW);
    }

    @Override
    public List<CommonStaffVessel> findVesselsStaffs(List<String> vesselIds) {
        if (vesselIds == null || vesselIds.isEmpty()) {
            return Collections.emptyList();
        }
        return jdbc.query(SELECT + "vessel_id IN (:vesselIds)", new MapSqlParameterSource("vesselIds", vesselIds), ROW);
    }

    @Override
    public List<String> getRoleIdsWithStaffAndVessel(String staffId, String vesselId) {
        return jdbc.queryForList("SELECT DISTINCT role_id FROM common_staff_vessel WHERE staff_id = :staffId AND vessel_id = :vesselId",
                new MapSqlParameterSource("staffId", staffId).addValue("vesselId", vesselId), String.class);
    }

    @Override
    public List<String> findStaffIdsWithVesselAndRoles(String vesselId, List<String> roleIds) {
        if (roleIds == null || roleIds.isEmpty()) {
            return Collections.emptyList();
        }
        return jdbc.queryForList("SELECT DISTINCT staff_id FROM common_staff_vessel WHERE vessel_id = :vesselId AND role_id IN (:roleIds)",
                new MapSqlParameterSource("vesselId", vesselId).addValue("roleIds", roleIds), String.class);
    }
}
