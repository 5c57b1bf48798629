/*
 * Maps one row of notice_news_info, a message notice owned by a company that carries a business
 * type, a resource flag string and a read state from MessageStatus. The @SearchField marks
 * describe how a query object is compared. compId, businessType and messageStatus are matched by
 * equality. createDateStart and createDateEnd have no column of their own; they act as lower (ge)
 * and upper (le) bounds on create_date. Filling both bounds therefore selects messages created
 * within that range, inclusive at each end.
 */
package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.yh.saas.common.support.util.query.SearchField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 消息提示表 - 实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("notice_news_info")
public class NoticeNewsInfo extends BaseNotice<NoticeNewsInfo> {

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
     * businessCode_receiveStaffId_wffid_demandFlag
     */
    private String resourceFlag;

    /**
     * 是否已阅 {@link MessageStatus#VIEWED} {@link MessageStatus#TO_BE_VIEWED}
     */
    @SearchField(mode = "eq")
    private MessageStatus messageStatus;

    /**
     * 创建时间
     */
    @TableField(exist = false)
    @SearchField(mode = "ge", value = "create_date")
    private String createDateStart;

    /**
     * 创建时间
     */
    @TableField(exist = false)
    @SearchField(mode = "le", value = "create_date")
    private String createDateEnd;

    /**
     * The key type is INPUT, so the caller assigns id before insert; this override returns that id
     * as the primary-key value.
     */
    @Override
    protected Serializable pkVal() {
        return id;
    }

    //~innerClass=====================================================================================================
    public enum MessageStatus {
        /**
         * 待阅
         */
        TO_BE_VIEWED,
        /**
         * 已阅
         */
        VIEWED
    }

    /**
     * 查询实体中属性与表字段对应关系
     */
    public static class QueryFields {
        /**
         * Column name of messageStatus, kept next to the enum so that filters on read state refer
         * to the column by one constant.
         */
        public static final String MESSAGE_STATUS = "message_status";
    }
}
