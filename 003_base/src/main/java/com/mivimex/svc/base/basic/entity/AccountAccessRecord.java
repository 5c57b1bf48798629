/*
 * Maps one row of account_access_record, which logs that an account opened a menu route of a
 * service at a given time. Company, tenant, service and menu names are stored beside their ids, so
 * each record carries them without lookups elsewhere.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.springframework.format.annotation.DateTimeFormat;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName("account_access_record")
public class AccountAccessRecord extends BaseModel<AccountAccessRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * This marks id as the primary key column for MyBatis-Plus.
     */
    @TableId
    private String id;

    private String accountId;

    private String accountName;

    private String compId;

    private String companyName;

    private String tenantId;

    private String tenantName;

    private String tenantStatus;

    private String statusFlag;

    private String serviceId;

    private String serviceCode;

    private String ServiceName;

    private String menuRouteId;

    private String menuRoute;

    private String menuName;

    private String menuLevel;

    private String resourceId;

    /**
     * Both annotations use the same pattern, so JSON output and request binding read and write the
     * same year-month-day hour:minute:second text, to the second.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date accessTime;

    private String comefrom;

    /**
     * Returns id so the active-record base class can run its by-id operations.
     */
    protected Serializable pkVal() {
        return this.id;
    }

}
