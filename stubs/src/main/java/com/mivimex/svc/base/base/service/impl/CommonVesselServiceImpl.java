/*
 * Stand-in for the base service's vessel service, reached by RPC in production: here it reads the
 * stand-in table common_vessel in this service's own database.
 */
package com.mivimex.svc.base.base.service.impl;

import com.mivimex.svc.base.base.entity.CommonVessel;
import com.mivimex.svc.base.base.service.ICommonVesselService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CommonVesselServiceImpl implements ICommonVesselService {

    @Autowired
    private NamedParameterJdbcTemplate jdbc;

    @Override
    public List<String> getVesselIdByVesselStatusAndVesselId(List<String> vesselIds) {
        if (vesselIds == null || vesselIds.isEmpty()) {
            return Collections.emptyList();
        }
        return jdbc.queryForList("SELECT vessel_id FROM common_vessel WHERE vessel_id IN (:vesselIds) AND vessel_status <> 'EXITED'",
                new MapSqlParameterSource("vesselIds", vesselIds), String.class);
    }

    @Override
    public List<CommonVessel> getVesselInfos(List<String> vesselIds) {
        if (vesselIds == null || vesselIds.isEmpty()) {
            return Collections.emptyList();
        }
        return jdbc.query("SELECT vessel_id, vessel_name FROM common_vessel WHERE vessel_id IN (:vesselIds)",
                new MapSqlParameterSource("vesselIds", vesselIds),
                (rs, i) -> new CommonVessel().setVesselId(rs.getString(1)).setVesselName(rs.getString(2)));
    }
}
