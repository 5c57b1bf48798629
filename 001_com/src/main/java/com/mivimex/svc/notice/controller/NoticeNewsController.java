package com.mivimex.svc.notice.controller;

import com.baomidou.mybatisplus.plugins.Page;
import com.google.common.collect.Lists;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeNewsInfo;
import com.mivimex.svc.notice.service.INoticeNewsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/noticeNews")
public class NoticeNewsController {

    @Autowired
    private INoticeNewsService noticeNewsService;

    /**
     * 查询消息列表
     * @return
     */
    @GetMapping("/query/noticeNews")
    public Page<NoticeNewsInfo> findNoticeNews(NoticeNewsInfo noticeNews){
        // Query parameters bind onto a NoticeNewsInfo object, which serves as both the filter and
        // the paging input for the service.
        return this.noticeNewsService.findNoticeNews(noticeNews);
    }

    /**
     * 查看消息详情
     * @param id
     */
    @GetMapping("/query/noticeNew")
    public void readNoticeNews(String id){
        // Mapped under GET but marks the message as read, so every call changes state and nothing
        // is returned.
        this.noticeNewsService.readNoticeNews(id);
    }

    /**
     * 统计各种消息分类的无数量
     * @return
     */
    @GetMapping("/query/businessTypeAmount")
    public List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeAmount(){
        // Counts are grouped per business type by the service, with no request parameters.
        return this.noticeNewsService.findBusinessTypeCount();
    }

    @PostMapping("/api/test")
    public void test(@RequestBody NoticeNewsInfo noticeNewsInfo){
        // The receiver ids here are fixed literals, and the vessel id is passed as null.
        List<String> acceptIds = Lists.newArrayList("1", "2", "3");
        // Creates messages from the posted body for each receiver in the list above.
        this.noticeNewsService.createNoticeNews(acceptIds,null,noticeNewsInfo);
    }

}
