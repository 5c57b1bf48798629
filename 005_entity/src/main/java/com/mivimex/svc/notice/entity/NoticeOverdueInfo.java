/*
 * Holds an expiry notice for a company and business type, with a taskFlag string. vesselName,
 * staffIds and roleIds have no table column and only travel with the object. createDateStart and
 * createDateEnd also have no column; they are marked as inclusive lower and upper bounds on
 * create_date. compId and businessType are matched by equality.
 */
package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.yh.saas.common.support.util.query.SearchField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 到期提示表 - 实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NoticeOverdueInfo extends BaseNotice<NoticeOverdueInfo> {

    //~fields=========================================================================================================
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * 公司 ID
     */
    @SearchField(mode = "eq")
    private String compId;

    /**
     * 业务类型
     */
    @SearchField(mode = "eq")
    private String businessType;

    /**
     * _receiveStaffId_wffid_demandFlag
     */
    private String taskFlag;

    /**
     * 船名
     */
    @TableField(exist = false)
    private String vesselName;

    /**
     * 人员Ids
     */
    @TableField(exist = false)
    private String staffIds;

    /**
     * 职位Ids
     */
    @TableField(exist = false)
    private String roleIds;

    /**
     * 发起时间
     */
    @SearchField(mode = "ge", value = "create_date")
    @TableField(exist = false)
    private String createDateStart;

    /**
     * 发起时间
     */
    @SearchField(mode = "le", value = "create_date")
    @TableField(exist = false)
    private String createDateEnd;

    /**
     * Returns the caller-assigned id (key type INPUT) as the primary-key value for the base model.
     */
    @Override
    protected Serializable pkVal() {
        return id;
    }

}
