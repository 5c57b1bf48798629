/*
 * Service contract over the business resource table, which answers which resources a business code
 * refers to.
 */
package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.service.IService;
import com.mivimex.svc.notice.entity.NoticeBusinessResourceInfo;

import java.util.List;

/**
 * <p>
 * 提醒业务资源表 服务类
 * </p>
 */
public interface INoticeBusinessResourceService extends IService<NoticeBusinessResourceInfo> {

    /**
     * 确认业务类型中有关注此字段
     * @param resourceIds
     * @param businessCode
     * @return
     */
    boolean determineBusinessCodeResource(List<String> resourceIds, String businessCode);

    /**
     * Returns the resource rows linked to one business code.
     */
    List<NoticeBusinessResourceInfo> findNoticeBusinessResourceInfos(String businessCode);

}
