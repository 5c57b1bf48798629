package com.mivimex.svc.notice.scheduletask;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 待发送通知定时任务
 * </p>
 *
 */
@Component
public class NoticeScheduleTask {

}
