/*
 * Service contract for the fixed objects to watch in each business category.
 */
package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.entity.NoticeKnowResourceInfo;

import java.util.List;

/**
 * <p>
 * 提醒业务分类的需要关注的固定对象表 服务类
 * </p>
 */
public interface INoticeKnowResourceService extends IService<NoticeKnowResourceInfo> {

    /**
     * Looks up those rows by business code.
     */
    List<NoticeKnowResourceInfo> findInfoByBusinessCode(String businessCode);

}
