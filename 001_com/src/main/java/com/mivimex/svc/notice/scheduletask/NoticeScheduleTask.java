/*
 * Drives the periodic sending of queued notices by calling the to-be-sent service on a fixed
 * delay.
 */
package com.mivimex.svc.notice.scheduletask;

import com.mivimex.svc.notice.service.INoticeToBeSendService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 待发送通知定时任务
 * </p>
 *
 */
@Component
public class NoticeScheduleTask {

    /**
     * Field-injected by Spring.
     */
    @Autowired
    private INoticeToBeSendService noticeToBeSendService;

    /**
     * 定时发送待发送通知
     */
    @Scheduled(fixedDelayString = "${notice.to-be-send.interval:60000}")
    public void sendNotice() {
        // With fixedDelay, the next run starts the configured milliseconds after this call returns
        // (60000 if notice.to-be-send.interval is unset), so runs of this method never overlap.
        noticeToBeSendService.sendNotice();
    }
}
