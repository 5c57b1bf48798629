/*
 * Sends notice operations out to four services, one per notice kind. Removal builds one query from
 * business code, business id, vessel and optional receivers, then runs it against each selected
 * kind. The count call asks each kind's service in turn for the current user's number and gathers
 * the four into one result. No state is shared beyond the injected services, and the counts are
 * fetched one after another with a timestamped log line before each step and after the last.
 */
package com.mivimex.svc.notice.service.impl;

import com.alipay.sofa.runtime.api.annotation.SofaService;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.mivimex.svc.base.base.util.DateUtils;
import com.mivimex.svc.base.security.util.AuthSecurityUtils;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.service.INoticeNewsService;
import com.mivimex.svc.notice.service.INoticeOverdueService;
import com.mivimex.svc.notice.service.INoticeRemindService;
import com.mivimex.svc.notice.service.INoticeService;
import com.mivimex.svc.notice.service.INoticeTaskService;
import com.baomidou.mybatisplus.toolkit.StringUtils;

import java.util.Arrays;
import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.apache.shiro.SecurityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@SofaService
public class NoticeServiceImpl implements INoticeService {
    private static final Logger log = LoggerFactory.getLogger(NoticeServiceImpl.class);
    @Autowired
    private INoticeTaskService noticeTaskService;
    @Autowired
    private INoticeNewsService noticeNewsService;
    @Autowired
    private INoticeRemindService noticeRemindService;
    @Autowired
    private INoticeOverdueService noticeOverdueService;

    @Override
    public String test() {
        // Returns the principal of the current Shiro subject; the cast throws ClassCastException
        // when the principal is not a String.
        return (String) SecurityUtils.getSubject().getPrincipal();
    }

    /**
     * 删除多个人的消息（如果自身删除自身消息不需要传递人进来就行）
     * @param noticeStatus 消息种类（默认全删）
     * @param businessCode 业务编码
     * @param businessId 业务Id
     * @param vesselId 船舶Id
     * @param acceptIds 特殊接收人
     */
    @Override
    public void removeNotice(BaseNotice.NoticeStatus noticeStatus, String businessCode, String businessId, String vesselId, String... acceptIds) {
        // With no business code, business id or vessel there is nothing to narrow the delete, so
        // the call does nothing rather than deleting by receivers alone or across every row.
        if (StringUtils.isEmpty(businessCode) && StringUtils.isEmpty(businessId) && StringUtils.isEmpty(vesselId)) {
            return;
        }
        // A null kind means every kind, so all four deletes below run.
        if (null == noticeStatus) {
            noticeStatus = BaseNotice.NoticeStatus.ALL;
        }
        // One raw wrapper collects the conditions and is reused unchanged for each kind's delete,
        // so every kind is matched on the same columns.
        Wrapper noticeWrapper = new EntityWrapper();
        if (!StringUtils.isEmpty(businessCode)) {
            noticeWrapper.eq("business_code", businessCode);
        }
        if (!StringUtils.isEmpty(businessId)) {
            noticeWrapper.eq("business_id", businessId);
        }
        if (!StringUtils.isEmpty(vesselId)) {
            noticeWrapper.eq("vessel_id", vesselId);
        }
        // An empty varargs call gives an empty array, which adds no receiver filter; e.g.
        // removeNotice(TASK, "C1", "B1", null) deletes every task row for C1/B1, while adding
        // "u1", "u2" limits it to those two receivers.
        if (null != acceptIds && !CollectionUtils.isEmpty(Arrays.asList(acceptIds))) {
            noticeWrapper.in("accept_id", acceptIds);
        }
        // Each block runs for its own kind or for ALL; with ALL the deletes run in the order task,
        // news, overdue, remind.
        if (BaseNotice.NoticeStatus.TASK == noticeStatus || BaseNotice.NoticeStatus.ALL == noticeStatus) {
            noticeTaskService.delete(noticeWrapper);
        }
        if (BaseNotice.NoticeStatus.NEWS == noticeStatus || BaseNotice.NoticeStatus.ALL == noticeStatus) {
            noticeNewsService.delete(noticeWrapper);
        }
        if (BaseNotice.NoticeStatus.OVERDUE == noticeStatus || BaseNotice.NoticeStatus.ALL == noticeStatus) {
            noticeOverdueService.delete(noticeWrapper);
        }
        if (BaseNotice.NoticeStatus.REMIND == noticeStatus || BaseNotice.NoticeStatus.ALL == noticeStatus) {
            noticeRemindService.delete(noticeWrapper);
        }
    }

    /**
     * 获取消息总数
     */
    @Override
    public NoticeCommand.NoticeTypeNumber findNoticeNumber() {
        // With no logged-in user a fresh result is returned without querying any service, so none
        // of its counts are set.
        if (null == AuthSecurityUtils.getCurrentUserId()) {
            return new NoticeCommand.NoticeTypeNumber();
        }
        NoticeCommand.NoticeTypeNumber noticeTypeNumber = new NoticeCommand.NoticeTypeNumber();
        // Each count comes from its own service's query for the current user; the log lines give
        // the time before each step and at the end, so the gap between two lines is the time one
        // step took.
        log.info("=================================================" + "{},{}", "正在获取任务数量", DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        noticeTypeNumber.setTask(noticeTaskService.findNumber());
        log.info("=================================================" + "{},{}", "正在获取提醒数量", DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        noticeTypeNumber.setRemind(noticeRemindService.findRemindNumber());
        log.info("=================================================" + "{},{}", "正在获取超期数量", DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        noticeTypeNumber.setOverdue(noticeOverdueService.findOverdueNumber());
        log.info("=================================================" + "{},{}", "正在获取新闻数量", DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        noticeTypeNumber.setNews(noticeNewsService.findNewsNumber());
        log.info("=================================================" + "{},{}", "结束时间", DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        return noticeTypeNumber;
    }
}
