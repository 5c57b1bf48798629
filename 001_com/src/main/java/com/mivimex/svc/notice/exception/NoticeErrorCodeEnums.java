/*
 * Error codes for notice creation, each pairing a code such as NOTICE-002 with a Chinese message;
 * toString renders both as "[NOTICE-002]公司id不能为空", and NoticeException uses that as its message.
 */
package com.mivimex.svc.notice.exception;

/** 通知错误类型枚举 */
public enum NoticeErrorCodeEnums {

    /** 接收类型不能为空 */
    NOTICE_ACCEPT_TYPE_NULL_ERROR("NOTICE-001", "接收类型不能为空"),
    /** 公司id不能为空 */
    NOTICE_COMP_ID_NULL_ERROR("NOTICE-002", "公司id不能为空"),
    /** 接收人不能为空 */
    NOTICE_ACCEPT_ID_NULL_ERROR("NOTICE-003", "接收人不能为空");

    private String value;
    private String desc;

    NoticeErrorCodeEnums(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "[" + value + "]" + desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }
}
