package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeBusinessConstantInfo;

import java.util.List;

/**
 * <p>
 * 提醒业务常量表 服务类
 * </p>
 */
public interface INoticeBusinessConstantService extends IService<NoticeBusinessConstantInfo> {

    /**
     * Returns every constant entry that belongs to the given type.
     */
    List<NoticeBusinessConstantInfo> findBusinessCodeByType(String type);

    /**
     * Looks up the single constant entry for one business code.
     */
    NoticeBusinessConstantInfo findBusinessCodeInfo(String businessCode);

    /**
     * Records count for businessType in results, changing the caller's list in place instead of
     * returning a new one.
     */
    void filterBusinessTypeCount(List<NoticeCommand.NoticeBusinessTypeNumber> results, String businessType, Integer count);
}
