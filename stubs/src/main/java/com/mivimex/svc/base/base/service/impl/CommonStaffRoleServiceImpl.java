/*
 * Stand-in for the base service's staff-role service, reached by RPC in production: here it reads
 * the stand-in table common_staff_role in this service's own database.
 */
package com.mivimex.svc.base.base.service.impl;

import com.mivimex.svc.base.base.entity.CommonStaffRole;
import com.mivimex.svc.base.base.service.ICommonStaffRoleService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CommonStaffRoleServiceImpl implements ICommonStaffRoleService {

    private static final BeanPropertyRowMapper<CommonStaffRole> ROW = new BeanPropertyRowMapper<>(CommonStaffRole.class);

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Override
    public List<CommonStaffRole> findStaffRoles(List<String> staffIds) {
        return find("staff_id", staffIds);
    }

    @Override
    public List<CommonStaffRole> findStaff(List<String> roleIds) {
        return find("role_id", roleIds);
    }

    private List<CommonStaffRole> find(String column, List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return Collections.emptyList();
        }
        return jdbc.query("SELECT staff_id, role_id FROM common_staff_role WHERE " + column + " IN (:ids)",
                new MapSqlParameterSource("ids", ids), ROW);
    }
}
