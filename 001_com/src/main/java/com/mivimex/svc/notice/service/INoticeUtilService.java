/*
 * Builds query wrappers that narrow results to the current user or to vessels.
 */
package com.mivimex.svc.notice.service;

import com.baomidou.mybatisplus.mapper.Wrapper;

import java.util.List;

/**
 * <p>
 *  过滤服务
 * </p>
 */
public interface INoticeUtilService {

    /**
     * Takes a wrapper and returns one, so the filter is chained onto an existing query.
     */
    Wrapper<?> getCurrentUserNoticeTaskWrapper(Wrapper<?> entityWrapper, Class clazz);

    Wrapper<?> getFilterVesselWrapper(List<String> vesselIds);

    Wrapper<?> getFilterVesselWrapper(String vesselId);
}
