/*
 * Builds a MyBatis-Plus query wrapper that limits notice tasks to those addressed to the current
 * user. It starts from an example-based condition or an empty wrapper, then ANDs one group of OR
 * branches: tasks for everyone, tasks sent to the user's staff id within the user's vessels, and
 * tasks sent to each of the user's roles within that role's vessels. The vessel lookup service
 * lives in a static field set by SOFA injection, so the static builder works only after this
 * component is wired.
 */
package com.mivimex.svc.notice.utils.wrapper;

import com.alipay.sofa.runtime.api.annotation.SofaReference;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.mivimex.svc.base.base.entity.CommonRole;
import com.mivimex.svc.base.base.entity.CommonStaffVessel;
import com.mivimex.svc.base.base.service.ICommonStaffVesselService;
import com.mivimex.svc.base.security.util.AuthSecurityUtils;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.yh.saas.common.support.util.query.QueryUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.ss.formula.functions.T;
import org.springframework.stereotype.Component;

@Component
public class WrapperUtil {

    /**
     * Static so the static builder can reach it; null until the setter below has run.
     */
    private static ICommonStaffVesselService staffVesselService;

    /**
     * 静态字段不会被注入，由此方法注入
     */
    @SofaReference
    public void setStaffVesselService(ICommonStaffVesselService staffVesselService) {
        WrapperUtil.staffVesselService = staffVesselService;
    }

    public static Wrapper<T> getCurrentUserNoticeTaskWrapper(T employ) {
        Wrapper<T> taskWrapper;

        // With no example there are no starting filters; otherwise the example is converted into
        // the starting conditions.
        if (null == employ) {
            taskWrapper = new EntityWrapper<>();
        } else {
            taskWrapper = QueryUtils.convertExampleToWrapper(employ);
        }

        String staffId = AuthSecurityUtils.getCurrentUserId();
        List<CommonRole> roles = AuthSecurityUtils.getUserRoles(AuthSecurityUtils.getCurrentUserId());
        List<String> roleIds = roles.stream().map(CommonRole::getRoleId).collect(Collectors.toList());

        // Vessels assigned to the user without a role filter, used only for the staff branch.
        List<CommonStaffVessel> staffVessels = staffVesselService.findStaffVessel(AuthSecurityUtils.getCurrentUserId());
        List<String> vesselIds = staffVessels.stream().map(CommonStaffVessel::getVesselId).collect(Collectors.toList());

        /**
         * 查询当前用户任务
         */
        Wrapper<T> currentTaskWrapper = new EntityWrapper<>();
        // Each orNew opens a separate OR group, so every branch keeps its own AND conditions
        // together.
        currentTaskWrapper
                .orNew().eq("accept_type", BaseNotice.AcceptStatus.All)
        ;
        // The vessel filter is rendered to query text and attached with and, tying it to this
        // branch alone.
        currentTaskWrapper
                .orNew().in("accept_id", staffId).eq("accept_type", BaseNotice.AcceptStatus.STAFF)
                .and(QueryUtils.getQueryString(getFilterVesselWrapper(vesselIds),T.class))
        ;
        // Adds one branch per role, each with its own vessel list. For example, two roles give
        // four OR groups in total, and with no roles only the everyone and staff branches remain.
        for (String roleId : roleIds) {
            List<CommonStaffVessel> staffRoleVessels = staffVesselService.findStaffVessel(staffId, roleId);
            List<String> staffRoleVesselIds = staffRoleVessels.stream().map(CommonStaffVessel::getVesselId).collect(Collectors.toList());
            currentTaskWrapper.orNew().in("accept_id", roleId).eq("accept_type", BaseNotice.AcceptStatus.ROLE)
                    .and(QueryUtils.getQueryString(getFilterVesselWrapper(staffRoleVesselIds),T.class));
        }
        // andNew wraps the whole OR set so it narrows the example conditions instead of widening
        // them.
        taskWrapper
                .andNew(QueryUtils.getQueryString(currentTaskWrapper,T.class))
        ;

        return taskWrapper;

    }

    // 任务船舶在给定船舶中，或任务未关联船舶
    private static Wrapper<T> getFilterVesselWrapper(List<String> staffRoleVesselIds){
        return new EntityWrapper<T>().in("vessel_id", staffRoleVesselIds).or().isNull("vessel_id");
    }
}
