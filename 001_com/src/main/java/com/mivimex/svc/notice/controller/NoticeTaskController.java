/*
 * Serves to-do tasks under /noticeTask: a paged task list filtered by query parameters and a count
 * per business type, both passed straight to the task service.
 */
package com.mivimex.svc.notice.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.service.INoticeTaskService;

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
@RequestMapping("/noticeTask")
public class NoticeTaskController {

    /**
     * Field-injected by Spring; the only collaborator.
     */
    @Autowired
    private INoticeTaskService noticeTaskService;

    /**
     * 查询待办任务列表
     * @return
     */
    @GetMapping("/query/noticeTasks")
    public Page<NoticeTaskInfo> findPageNoticeTask(NoticeTaskInfo noticeTask){
        // Query parameters are bound onto NoticeTaskInfo fields, and the service uses that object
        // as the filter for the page.
        return this.noticeTaskService.findPageNoticeTasks(noticeTask);
    }

    /**
     * 各类型业务的待办任务数量
     */
    @GetMapping("/query/businessTypeAmount")
    public List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeAmount(){
        // Takes no input; the counting happens in the service.
        return this.noticeTaskService.findBusinessTypeCount();
    }

}
