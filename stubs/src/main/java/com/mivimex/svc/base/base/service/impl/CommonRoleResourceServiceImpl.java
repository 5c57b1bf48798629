/*
 * Stand-in for the base service's role-resource service, reached by RPC in production: here it
 * reads the stand-in table common_role_resource in this service's own database.
 */
package com.mivimex.svc.base.base.service.impl;

import com.mivimex.svc.base.base.service.ICommonRoleResourceService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CommonRoleResourceServiceImpl implements ICommonRoleResourceService {

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Override
    public List<String> getBindRoleIdsByResourceIds(String compId, List<String> resourceIds) {
        if (resourceIds == null || resourceIds.isEmpty()) {
            return Collections.emptyList();
        }
        return jdbc.queryForList("SELECT DISTINCT role_id FROM common_role_resource WHERE comp_id = :compId AND resource_id IN (:resourceIds)",
                new MapSqlParameterSource("compId", compId).addValue("resourceIds", resourceIds), String.class);
    }
}
