/*
 * Stand-in for the base service's account service, reached by RPC in production: here it reads
 * the push registration ids of the stand-in table account_result in this service's own database.
 */
package com.mivimex.svc.base.base.service.impl;

import com.mivimex.svc.base.base.entity.AccountResult;
import com.mivimex.svc.base.base.service.IAccountResultService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class AccountResultServiceImpl implements IAccountResultService {

    @Autowired
    private JdbcTemplate jdbc;

    @Override
    public AccountResult findInfo(String staffId) {
        return jdbc.query("SELECT staff_id, reg_id FROM account_result WHERE staff_id = ?",
                new BeanPropertyRowMapper<>(AccountResult.class), staffId).stream().findFirst().orElse(null);
    }
}
