/*
 * Contract for overdue notices: a paged lookup, creation for each receiver, and counts of unread
 * notices and of notices per business type.
 */
package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeOverdueInfo;

import java.util.List;

/**
 * <p>
 * 任务超时表 服务类
 * </p>
 */
public interface INoticeOverdueService extends IService<NoticeOverdueInfo> {

    /**
     * The argument's fields serve as the filter for the returned page.
     */
    Page<NoticeOverdueInfo> findNoticeOverdues(NoticeOverdueInfo noticeOverdueInfo);

    /**
     * 生成超期提醒信息
     * @param acceptIds
     * @param vesselId
     * @param noticeOverdue
     */
    void createOverdueInfos(List<String> acceptIds, String vesselId, NoticeOverdueInfo noticeOverdue);

    /**
     * 查询当前用户未读的超期任务信息总和
     * @return
     */
    Integer findOverdueNumber();

    /**
     * Returns one count entry per business type, the shape the overdue controller serves.
     */
    List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeCount();
}
