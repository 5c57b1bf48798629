/*
 * Holds fixed notice text templates with indexed placeholders, and maps a task status to the
 * template used for its notice.
 */
package com.mivimex.svc.notice.utils.constants;

import com.mivimex.svc.notice.entity.NoticeTaskInfo;

public class NoticeCopywritingConstants {

    public static final String NOTICE_TASK_AUDIT_NODE = "{0} {1}提交的{2}需要您审核，请及时处理。";
    /**
     * The placeholders appear out of order here, with {2} before {0} {1}, so arguments bind by
     * index and not by their position in the text.
     */
    public static final String NOTICE_TASK_RETURN = "您发起的{2}，{0} {1}审批没有（未）通过，";
    public static final String NOTICE_NEWS_BY = "您提交的{2}，{0} {1}已经审核通过。";


    public static final String REAL_TIME_MSG="你有1个新的任务";

    public static final String REMIND_TEXT = "进入预警期，请安排时间处理~";
    public static final String OVERDUE_TEXT = "已超期，请及时处理~";

    /**
     * Returns the audit template for TO_BE_PROCESSED and the return template for RETURN. Any other
     * status, including null, yields null, so callers must handle a missing template.
     */
    public static String getCopywriting(NoticeTaskInfo.NoticeTaskStatus noticeTaskStatus) {
        if(NoticeTaskInfo.NoticeTaskStatus.TO_BE_PROCESSED.equals(noticeTaskStatus)) {
            return NOTICE_TASK_AUDIT_NODE;
        } else if (NoticeTaskInfo.NoticeTaskStatus.RETURN.equals(noticeTaskStatus)) {
            return NOTICE_TASK_RETURN;
        }
        return null;
    }
}
