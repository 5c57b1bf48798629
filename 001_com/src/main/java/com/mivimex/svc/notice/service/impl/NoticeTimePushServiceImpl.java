/*
 * Routes a notice task by its business code. The one code in the immediate list is pushed right
 * away to each resolved receiver's registered device through the push util. The four timing codes
 * are only stored as a time-push row, and any other code is ignored. Receivers come from the
 * staff, staff-vessel and account services, chosen by the task's accept type.
 */
package com.mivimex.svc.notice.service.impl;

import cn.jiguang.common.DeviceType;

import com.alipay.sofa.runtime.api.annotation.SofaReference;
import com.alipay.sofa.runtime.api.annotation.SofaService;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.mivimex.svc.base.base.entity.AccountResult;
import com.mivimex.svc.base.base.entity.CommonStaff;
import com.mivimex.svc.base.base.service.IAccountResultService;
import com.mivimex.svc.base.base.service.ICommonStaffService;
import com.mivimex.svc.base.base.service.ICommonStaffVesselService;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.entity.NoticeTimePush;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.mapper.NoticeTimePushMapper;
import com.mivimex.svc.notice.service.INoticeTimePushService;
import com.mivimex.svc.base.base.util.BeanUtils;
import com.yh.saas.common.support.util.IdGenerator;
import com.yh.saas.common.support.util.pushpay.PushMessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 定时通知推送记录  服务实现类
 * </p>
 */
@SofaService
public class NoticeTimePushServiceImpl extends ServiceImpl<NoticeTimePushMapper, NoticeTimePush> implements INoticeTimePushService {

    /**
     * Business codes that trigger an immediate device push; at present only one.
     */
    private static final List<String> PUSH_CODE_LIST = Lists.newArrayList("CIRCULAR-MANAGEMENT-RECEIVE");

    /**
     * Business codes that are not pushed now but are saved as a time-push row instead.
     */
    private static final List<String> TIMING_PUSH_CODE_LIST = Lists.newArrayList("CERTIFICATE-CRTWARNING",
            "CERTIFICATE-CRTDELAY",
            "CERTIFICATE-SURVEYWARNING",
            "CERTIFICATE-SURVEYDELAY");

    @Autowired
    private PushMessageUtil pushMessageUtil;

    @SofaReference
    private ICommonStaffVesselService staffVesselService;

    @SofaReference
    private ICommonStaffService staffService;

    @SofaReference
    private IAccountResultService accountResultService;

    @Override
    public void push(NoticeTaskInfo noticeTaskInfo) {
        // The immediate list is checked first; a code in neither list, or a null code, falls
        // through and nothing happens.
        if (PUSH_CODE_LIST.contains(noticeTaskInfo.getBusinessCode()))
            jpushSendMessage(noticeTaskInfo);
        else
            if (TIMING_PUSH_CODE_LIST.contains(noticeTaskInfo.getBusinessCode())) {
                createTimePushInfo(noticeTaskInfo);
            }
    }

    /**
     * Resolves receiver staff ids from the accept type. STAFF uses the accept id itself, ROLE asks
     * for the staff holding that role on the task's vessel, and All takes the company's staff,
     * deduplicated. Any other or null accept type leaves the list empty, so the method returns
     * without pushing.
     */
    private void jpushSendMessage(NoticeTaskInfo noticeTaskInfo) {
        List<String> staffIds = new ArrayList<>();
        if (BaseNotice.AcceptStatus.STAFF == noticeTaskInfo.getAcceptType()) {//员工ID
            staffIds = Lists.newArrayList(noticeTaskInfo.getAcceptId());
        } else if (BaseNotice.AcceptStatus.ROLE == noticeTaskInfo.getAcceptType()) {//角色ID
            staffIds = staffVesselService.findStaffIdsWithVesselAndRoles(noticeTaskInfo.getVesselId(), Lists.newArrayList(noticeTaskInfo.getAcceptId()));
        } else if (BaseNotice.AcceptStatus.All == noticeTaskInfo.getAcceptType()) {//所有人
            List<CommonStaff> staffs = staffService.findCompStaffs(noticeTaskInfo.getCompId());
            staffIds = staffs.stream().map(CommonStaff::getStaffId).distinct().collect(Collectors.toList());
        }
        if (CollectionUtils.isEmpty(staffIds)) {
            return;
        }

        for (String staffId : staffIds) {
            // Staff with no account result have no device registration and are skipped.
            AccountResult accountResult = accountResultService.findInfo(staffId);
            if (null == accountResult) continue;
            Map<String, String> map = new HashMap<>();
            map.put("businessCode", noticeTaskInfo.getBusinessCode());
            map.put("businessId", noticeTaskInfo.getBusinessId());
            // Grouping a one-element stream yields a one-entry audience map. If the regId contains
            // the IOS device-type text, it goes under IOS with that text removed; otherwise it
            // goes under Android, and the replace has nothing to remove. For example, the IOS text
            // followed by "abc" becomes IOS -> ["abc"].
            Map<DeviceType, List<String>> audienceMap = Stream.of(accountResult).collect(Collectors.groupingBy(result ->
                    result.getRegId().contains(DeviceType.IOS.toString()) ? DeviceType.IOS : DeviceType.Android,
                    Collectors.mapping(item ->
                            item.getRegId().replace(DeviceType.IOS.toString(), "")
                            , Collectors.toList())));
            // One push is sent per staff member, each carrying businessCode and businessId as
            // extras next to the title and content.
            pushMessageUtil.sendCustomPush(noticeTaskInfo.getMessageTitle(),
                    noticeTaskInfo.getMessageContent(), map, audienceMap);
        }
    }


    private void createTimePushInfo(NoticeTaskInfo noticeTaskInfo) {
        // The time push row copies its fields from the task, the receiver under its own names; a
        // push flag of "0" marks it as not yet pushed.
        NoticeTimePush timePush = BeanUtils.map(noticeTaskInfo, NoticeTimePush.class);
        // A fresh UUID is set after the copy, so any id copied from the task is replaced.
        timePush.setId(IdGenerator.generateUUID());
        timePush.setStaffId(noticeTaskInfo.getAcceptId());
        // The accept type is stored as its enum name string; a null type stays null instead of
        // failing on name().
        timePush.setAcceptanceType(null == noticeTaskInfo.getAcceptType() ? null : noticeTaskInfo.getAcceptType().name());
        timePush.setPushFlag("0");
        timePush.insert();
    }

}
