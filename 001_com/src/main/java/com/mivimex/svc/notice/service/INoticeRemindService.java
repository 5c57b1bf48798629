/*
 * Contract for due-date reminders: a paged lookup, creation for each receiver, and a total count
 * and counts per business type.
 */
package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeRemindInfo;

import java.util.List;

/**
 * <p>
 * 到期提醒任务表 服务类
 * </p>
 */
public interface INoticeRemindService extends IService<NoticeRemindInfo> {

    /**
     * The argument's fields serve as the filter for the returned page.
     */
    Page<NoticeRemindInfo> findPageNoticeReminds(NoticeRemindInfo noticeRemind);

    /**
     * 生成任务提醒
     * @param acceptIds
     * @param vesselId
     * @param noticeRemind
     */
    void createRemindInfos(List<String> acceptIds, String vesselId, NoticeRemindInfo noticeRemind);

    /**
     * 查询到期任务数量
     * @return
     */
    Integer findRemindNumber();

    /**
     * Returns one count entry per business type, the shape the remind controller serves.
     */
    List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeCount();
}
