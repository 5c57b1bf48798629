/*
 * Serializable pair of a staff id and its push registration id, with Lombok-generated accessors.
 */
package com.mivimex.svc.base.base.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 账号推送信息
 */
@Data
public class AccountResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 员工id */
    private String staffId;
    /** 推送注册id */
    private String regId;
}
