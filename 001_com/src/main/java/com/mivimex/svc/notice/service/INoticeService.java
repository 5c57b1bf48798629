package com.mivimex.svc.notice.service;

import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.base.BaseNotice;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface INoticeService {
    /**
     * Returns a String with no documented meaning.
     */
    String test();

    /**
     * 删除等待通知
     *
     * @param noticeStatus
     * @param businessCode
     * @param businessId
     * @param vesselId
     * @param acceptIds
     */
    void removeNotice(BaseNotice.NoticeStatus noticeStatus, String businessCode, String businessId, String vesselId, String... acceptIds);

    /**
     * 按类型查询首页中的各种提醒数量
     *
     * @return
     */
    NoticeCommand.NoticeTypeNumber findNoticeNumber();

}
