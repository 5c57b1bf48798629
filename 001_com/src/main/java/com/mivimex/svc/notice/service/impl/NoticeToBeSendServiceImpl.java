/*
 * Holds a queue of pending notices and turns them into role-addressed notice tasks.
 * addToBeSendNotice stores a row with a new id and the NEED_HANDLE acceptance type. sendNotice
 * reads every queued row and resolves its comma-separated resource and vessel ids. It keeps only
 * the roles that staff hold on those vessels and that are also bound to those resources. It hands
 * them to the notice task service, then deletes the row.
 */
package com.mivimex.svc.notice.service.impl;

import com.alipay.sofa.runtime.api.annotation.SofaReference;
import com.alipay.sofa.runtime.api.annotation.SofaService;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.mivimex.svc.base.base.entity.CommonStaffVessel;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask;
import com.mivimex.svc.base.base.service.ICommonRoleResourceService;
import com.mivimex.svc.base.base.service.ICommonStaffRoleService;
import com.mivimex.svc.base.base.service.ICommonStaffVesselService;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.entity.NoticeToBeSendInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.mapper.NoticeToBeSendMapper;
import com.mivimex.svc.notice.service.INoticeTaskService;
import com.mivimex.svc.notice.service.INoticeToBeSendService;
import com.mivimex.svc.base.base.util.BeanUtils;
import com.yh.saas.common.support.util.IdGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;

/**
 * <p>
 * 待发送通知任务 服务实现类
 * </p>
 */
@SofaService("noticeToBeSendTaskServiceImpl")
@Primary
public class NoticeToBeSendServiceImpl extends ServiceImpl<NoticeToBeSendMapper, NoticeToBeSendInfo> implements INoticeToBeSendService {

    @SofaReference
    private ICommonRoleResourceService roleResourceService;

    @SofaReference
    private ICommonStaffRoleService staffRoleService;

    @SofaReference
    private ICommonStaffVesselService staffVesselService;

    @Autowired
    private INoticeTaskService noticeTaskService;

    @Override
    public void addToBeSendNotice(NoticeToBeSendInfo noticeToBeSendInfo) {
        // Any id the caller set is overwritten, so every call inserts a new row.
        noticeToBeSendInfo.setId(IdGenerator.generateUUID());
        noticeToBeSendInfo.setAcceptanceType(NotificationStaffTodoTask.AcceptanceStatus.NEED_HANDLE);
        noticeToBeSendInfo.insert();
    }


    @Override
    public void sendNotice() {
        // An empty wrapper has no conditions, so every queued row is processed in one pass.
        List<NoticeToBeSendInfo> noticeToBeSendInfos = selectList(new EntityWrapper<>());
        noticeToBeSendInfos.forEach(noticeToBeSendInfo -> {
            List<String> resourceIds = new ArrayList<>();
            // Resource ids are stored comma-joined: "a,b" gives [a, b] and "a" gives [a]. A null
            // resource id or vessel id would fail here with a NullPointerException, so both must
            // be set.
            if (noticeToBeSendInfo.getResourceId().contains(",")) {
                resourceIds.addAll(Lists.newArrayList(noticeToBeSendInfo.getResourceId().split(",")));
            } else {
                resourceIds.add(noticeToBeSendInfo.getResourceId());
            }
            List<String> vesselIds = new ArrayList<>();
            if (noticeToBeSendInfo.getVesselId().contains(",")) {
                vesselIds.addAll(Lists.newArrayList(noticeToBeSendInfo.getVesselId().split(",")));
            } else {
                vesselIds.add(noticeToBeSendInfo.getVesselId());
            }
            String compId = noticeToBeSendInfo.getCompId();
            List<CommonStaffVessel> staffVessel = staffVesselService.findVesselsStaffs(vesselIds);
            // One role id per staff-vessel row, so a role held by several staff appears several
            // times.
            List<String> roleIds = staffVessel.stream().map(CommonStaffVessel::getRoleId).collect(Collectors.toList());
            List<String> resourceRoleIds = roleResourceService.getBindRoleIdsByResourceIds(compId, resourceIds);

            // Intersects vessel roles with resource-bound roles in vessel-role order, keeping
            // repeats: roles [r1, r2, r1] and bound [r1] give [r1, r1].
            List<String> newRoleIds = new ArrayList<>();
            for (String roleId : roleIds) {
                if (resourceRoleIds.contains(roleId)) {
                    newRoleIds.add(roleId);
                }
            }
            // The task copies the queued row's fields but gets its own id and a ROLE accept type.
            // The vessel id passed on is the original, possibly comma-joined string, not the split
            // list.
            NoticeTaskInfo noticeTask = BeanUtils.map(noticeToBeSendInfo, NoticeTaskInfo.class);
            noticeTask.setId(IdGenerator.generateUUID());
            noticeTask.setAcceptType(BaseNotice.AcceptStatus.ROLE);
            noticeTask.setCompId(compId);
            noticeTaskService.createNoticeTask(newRoleIds,noticeToBeSendInfo.getVesselId(),noticeTask);
            // The queued row is deleted only after its task has been created, so an exception from
            // createNoticeTask leaves that row in place.
            noticeToBeSendInfo.deleteById();
        });
    }
}
