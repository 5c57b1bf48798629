/*
 * Holds plain data carriers for notice operations. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString for each nested class.
 */
package com.mivimex.svc.notice.command;

import com.mivimex.svc.notice.entity.base.BaseNotice;

import lombok.Data;

public class NoticeCommand {


    @Data
    public static class RemoveNotice {
        private String businessCode;
        private String businessId;
        private String vesselId;
        private BaseNotice.NoticeStatus noticeStatus;
    }
    @Data
    public static class NoticeTypeNumber{
        /**
         * The counts are Integer, so unset values are null rather than zero.
         */
        private Integer task;
        private Integer remind;
        private Integer overdue;
        private Integer news;
    }
    @Data
    public static class NoticeBusinessTypeNumber{
        private String businessType;
        private String businessTypeName;
        private String businessTypeNameEn;
        private Integer amount;
    }
}
