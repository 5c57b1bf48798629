/*
 * Serializable triple linking a staff id, a vessel id and a role id, with Lombok-generated
 * accessors and equality.
 */
package com.mivimex.svc.base.base.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 员工船舶职务关系
 */
@Data
public class CommonStaffVessel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 员工id */
    private String staffId;
    /** 船舶id */
    private String vesselId;
    /** 职务id */
    private String roleId;
}
