/*
 * Serves overdue-task notices under /noticeOverdue: a paged list filtered by query parameters and
 * a count per business type, both passed straight to the overdue service.
 */
package com.mivimex.svc.notice.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeOverdueInfo;
import com.mivimex.svc.notice.service.INoticeOverdueService;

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
@RequestMapping("/noticeOverdue")
public class NoticeOverdueController {

    /**
     * Field-injected by Spring; the only collaborator.
     */
    @Autowired
    private INoticeOverdueService noticeOverdueService;

    /**
     * 查询超期提醒
     * @return
     */
    @GetMapping("/query/noticeOverdues")
    public Page<NoticeOverdueInfo> findNoticeOverdues(NoticeOverdueInfo noticeOverdue){
        // Spring binds the request's query parameters onto NoticeOverdueInfo fields, so this
        // object carries the filter criteria into the service.
        return this.noticeOverdueService.findNoticeOverdues(noticeOverdue);
    }

    /**
     * 各类型业务的超期任务数量
     */
    @GetMapping("/query/businessTypeAmount")
    public List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeAmount(){
        // Takes no input; the counting happens in the service.
        return this.noticeOverdueService.findBusinessTypeCount();
    }
}
