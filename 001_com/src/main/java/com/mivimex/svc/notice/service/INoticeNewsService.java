package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeNewsInfo;

import java.util.List;

/**
 * <p>
 * 消息表 服务类
 * </p>
 */
public interface INoticeNewsService extends IService<NoticeNewsInfo> {

    /**
     * 系统分页查询消息
     *
     * @param noticeNewsInfo
     * @return
     */
    Page<NoticeNewsInfo> findNoticeNews(NoticeNewsInfo noticeNewsInfo);

    /**
     * 设置消息状态为已读
     *
     * @param id
     */
    void readNoticeNews(String id);

    /**
     * @param acceptIds
     * @param vesselId
     * @param noticeNewsInfo
     */
    void createNoticeNews(List<String> acceptIds, String vesselId, NoticeNewsInfo noticeNewsInfo);

    /**
     * 计算用户消息的数量
     *
     * @return
     */
    Integer findNewsNumber();

    /**
     * Returns one count per business type for this user's messages.
     */
    List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeCount();
}
