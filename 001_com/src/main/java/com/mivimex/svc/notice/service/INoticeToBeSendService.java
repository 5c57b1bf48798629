/*
 * Contract for the queue of pending notices, filled by addToBeSendNotice and emptied by
 * sendNotice.
 */
package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.entity.NoticeToBeSendInfo;

/**
 * <p>
 * 待发送任务表 服务类
 * </p>
 */
public interface INoticeToBeSendService extends IService<NoticeToBeSendInfo> {

    /**
     * Queues one notice for a later sendNotice run.
     */
    void addToBeSendNotice(NoticeToBeSendInfo noticeToBeSend);

    /**
     * 执行发送
     */
    void sendNotice();
}
