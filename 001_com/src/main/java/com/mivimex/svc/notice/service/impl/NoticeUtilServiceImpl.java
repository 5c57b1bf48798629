/*
 * Builds MyBatis-Plus query conditions that limit notice tasks to those the current user may see.
 * A row qualifies if its accept type is All, or if it is addressed to the user's own staff id
 * within the user's vessels, or if it is addressed to one of the user's roles within the vessels
 * where the user holds that role. The vessel filters match rows with no vessel_id, or with a
 * vessel_id among the ids returned by the vessel service for the given list.
 */
package com.mivimex.svc.notice.service.impl;

import com.alipay.sofa.runtime.api.annotation.SofaReference;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.google.common.collect.Lists;
import com.mivimex.svc.base.base.entity.CommonStaffVessel;
import com.mivimex.svc.base.base.service.ICommonStaffVesselService;
import com.mivimex.svc.base.base.service.ICommonVesselService;
import com.mivimex.svc.base.security.util.AuthSecurityUtils;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.service.INoticeUtilService;
import com.yh.saas.common.support.util.query.QueryUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 消息通知辅助类
 * </p>
 */
@Service
public class NoticeUtilServiceImpl implements INoticeUtilService {

    private static final Logger log = LoggerFactory.getLogger(NoticeUtilServiceImpl.class);

    @SofaReference
    private ICommonVesselService vesselService;

    @SofaReference
    private ICommonStaffVesselService staffVesselService;


    @Override
    public Wrapper<?> getCurrentUserNoticeTaskWrapper(Wrapper<?> wrapper, Class c) {
        String staffId = AuthSecurityUtils.getCurrentUserId();
        List<CommonStaffVessel> staffVessels = staffVesselService.findStaffVessel(AuthSecurityUtils.getCurrentUserId());
        // Grouping by role id is used only to get the user's distinct role ids from the
        // staff-vessel rows.
        Map<String, List<CommonStaffVessel>> map = staffVessels.stream().collect(Collectors.groupingBy(CommonStaffVessel::getRoleId));
        Set<String> roleIds = map.keySet();
        List<String> vesselIds = staffVessels.stream().map(CommonStaffVessel::getVesselId).collect(Collectors.toList());
        // 用户自动接受的通知
        Wrapper<?> currentTaskWrapper = new EntityWrapper<>();
        // Each orNew opens a separate OR branch, so a row matching any branch passes.
        currentTaskWrapper.orNew().eq("accept_type", BaseNotice.AcceptStatus.All);
        // The staff branch filters on all of the user's vessels, across every role.
        currentTaskWrapper.orNew().in("accept_id", staffId).eq("accept_type", BaseNotice.AcceptStatus.STAFF).and(QueryUtils.getQueryString(getFilterVesselWrapper(vesselIds), c));
        // 自己角色和船舶下的通知
        for (String roleId : roleIds) {
            // Per role, only the vessels where the user holds that role are used. A role notice on
            // a vessel where the user has a different role is therefore excluded.
            List<CommonStaffVessel> staffRoleVessels = staffVesselService.findStaffVessel(AuthSecurityUtils.getCurrentUserId(), roleId);
            List<String> staffRoleVesselIds = staffRoleVessels.stream().map(CommonStaffVessel::getVesselId).collect(Collectors.toList());
            currentTaskWrapper.orNew().in("accept_id", roleId).eq("accept_type", BaseNotice.AcceptStatus.ROLE).and(QueryUtils.getQueryString(getFilterVesselWrapper(staffRoleVesselIds), c));
        }

        // The whole OR group is ANDed onto the caller's wrapper as one bracket, and that same
        // wrapper is returned, changed in place.
        wrapper.andNew(QueryUtils.getQueryString(currentTaskWrapper, c));
        return wrapper;
    }

    @Override
    public Wrapper<?> getFilterVesselWrapper(List<String> vesselIds) {
        Wrapper<?> wrapper = new EntityWrapper<>();
        // With no vessel ids, only rows whose vessel_id is null match.
        if (CollectionUtils.isEmpty(vesselIds)) {
            wrapper.isNull("vessel_id");
        } else {
            // The ids are passed through the vessel service; a row matches if its vessel_id is one
            // of the returned ids or is null.
            List<String> newVesselIds = vesselService.getVesselIdByVesselStatusAndVesselId(vesselIds);
            wrapper.in("vessel_id", newVesselIds).or().isNull("vessel_id");
        }
        return wrapper;
    }

    @Override
    public Wrapper<?> getFilterVesselWrapper(String vesselId) {
        Wrapper<?> wrapper = new EntityWrapper<>();
        if (StringUtils.isEmpty(vesselId)) {
            wrapper.isNull("vessel_id");
        } else {
            List<String> newVesselIds = vesselService.getVesselIdByVesselStatusAndVesselId(Lists.newArrayList(vesselId));
            wrapper.in("vessel_id", newVesselIds).or().isNull("vessel_id");
        }
        return wrapper;
    }

}
