package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.entity.NoticeTimePush;

/**
 * <p>
 * 提醒类型定时推送时间 服务类
 * </p>
 */
public interface INoticeTimePushService extends IService<NoticeTimePush> {

    /**
     * 利用待办任务进行邮件、短信消息计划推送
     * @param noticeTaskInfo
     */
    void push(NoticeTaskInfo noticeTaskInfo);

}
