/*
 * Exposes the home-page notice endpoints under /notice: a DELETE that unpacks a RemoveNotice body
 * into a removal call, a GET returning per-type notice counts, and a GET that prints the current
 * Shiro principal. Each handler delegates to the one injected service and keeps no state of its
 * own.
 */
package com.mivimex.svc.notice.controller;

import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.service.INoticeService;

import org.apache.shiro.SecurityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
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
@RequestMapping("/notice")
public class NoticeController {

    /**
     * Field-injected by Spring and shared by every handler here.
     */
    @Autowired
    private INoticeService noticeService;

    /**
     * The JSON request body is bound to NoticeCommand.RemoveNotice, so clients send a DELETE
     * carrying a payload.
     */
    @DeleteMapping("/api/removeNotice")
    public void removeNotice(@RequestBody NoticeCommand.RemoveNotice removeNotice){
        // Forwards the request body's four fields only, so the service's trailing acceptIds
        // varargs always arrive as an empty array from this endpoint.
        this.noticeService.removeNotice(removeNotice.getNoticeStatus(),removeNotice.getBusinessCode(),removeNotice.getBusinessId(),removeNotice.getVesselId());
    }

    /**
     * 按类型查询首页中的各种提醒数量
     *
     * @return
     */
    @GetMapping("/query/noticeNumber")
    public NoticeCommand.NoticeTypeNumber findNoticeNumber() {
        return this.noticeService.findNoticeNumber();
    }

    @GetMapping("/test/test")
    public void test(){
        // The cast assumes the Shiro principal is a String; a principal of any other type throws
        // ClassCastException.
        String userId = (String) SecurityUtils.getSubject().getPrincipal();
        System.out.println(userId);
    }

}
