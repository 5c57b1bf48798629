/*
 * Serves due-date reminders under /noticeRemind: a paged list filtered by query parameters and a
 * count per business type, both passed straight to the remind service.
 */
package com.mivimex.svc.notice.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeRemindInfo;
import com.mivimex.svc.notice.service.INoticeRemindService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/noticeRemind")
public class NoticeRemindController {

    /**
     * Field-injected by Spring; the only collaborator.
     */
    @Autowired
    private INoticeRemindService noticeRemindService;

    /**
     * 查询到期提醒列表
     * @return
     */
    @GetMapping("/query/noticeReminds")
    public Page<NoticeRemindInfo> findNoticeReminds(NoticeRemindInfo noticeRemindInfo){
        // Query parameters are bound onto NoticeRemindInfo fields, and the service uses that
        // object as the filter for the page.
        return this.noticeRemindService.findPageNoticeReminds(noticeRemindInfo);
    }

    @GetMapping("/query/businessTypeAmount")
    public List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeAmount(){
        // Takes no input; the counting happens in the service.
        return this.noticeRemindService.findBusinessTypeCount();
    }

}
