package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;

import java.util.List;

/**
 * <p>
 * 任务表 服务类
 * </p>
 */
public interface INoticeTaskService extends IService<NoticeTaskInfo> {

    /**
     * 查询待办任务
     *
     * @param taskInfo
     * @return
     */
    Page<NoticeTaskInfo> findPageNoticeTasks(NoticeTaskInfo taskInfo);

    /**
     * 查询当前用户的全部超期信息
     * @return
     */
    List<NoticeTaskInfo> findOverdueTaskByCurrentUser();

    /**
     * 分配待办任务处理人
     * @param acceptIds
     * @param vesselId
     * @param noticeTaskInfo
     */
    void createNoticeTask(List<String> acceptIds, String vesselId, NoticeTaskInfo noticeTaskInfo);

    /**
     * 查询用户总共待办任务数量
     * @return
     */
    Integer findNumber();

    /**
     * 查询超期任务条目
     * @return
     */
    List<NoticeTaskInfo> findOverdueTask();

    /**
     * 查询全部业务类型中待办任务数量
     * @return
     */
    List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeCount();

    /**
     * Identifies the task by businessCode and businessKey, and marks it processed for staffId on
     * vesselId.
     */
    void handleNoticeTaskInfo(String staffId, String businessCode, String businessKey, String vesselId);

    /**
     * 根据当前登录用户　状态　和关联业务查询
     * @return
     */
    List<NoticeTaskInfo> findNoticeTaskByBusiness(String businessCode, String businessId, NoticeTaskInfo.NoticeTaskStatus noticeTaskStatus);

    /**
     * Removes the returned task that matches the given business code and business key.
     */
    void removeReturnTask(String businessCode, String businessKey);

}
