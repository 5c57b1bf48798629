/*
 * Stand-in for the base service's staff service, reached by RPC in production: here it reads the
 * stand-in table common_staff in this service's own database.
 */
package com.mivimex.svc.base.base.service.impl;

import com.mivimex.svc.base.base.entity.CommonStaff;
import com.mivimex.svc.base.base.service.ICommonStaffService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CommonStaffServiceImpl implements ICommonStaffService {

    @Autowired
    private JdbcTemplate jdbc;

    @Override
    public List<CommonStaff> findCompStaffs(String compId) {
        return jdbc.query("SELECT staff_id, staff_name, comp_id FROM common_staff WHERE comp_id = ?", (rs, i) -> {
            CommonStaff staff = new CommonStaff();
            staff.setStaffId(rs.getString(1));
            staff.setStaffName(rs.getString(2));
            staff.setCompId(rs.getString(3));
            return staff;
        }, compId);
    }
}
