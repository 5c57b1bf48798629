/*
 * Decides whether a holder of a set of resource ids may see a business code, using two static
 * caches built at startup: basic resources (flag "1") and action or attached resources (flag "0").
 * Both caches are grouped by business type, which is the part of the business code before the
 * first hyphen. determineBusinessCodeResource requires all basic resources configured for the
 * exact code, then at least one attached resource for that code. Either requirement counts as met
 * when nothing is configured for it. findNoticeBusinessResourceInfos and findNoticeBasicResource
 * query the table directly instead of reading the caches.
 */
package com.mivimex.svc.notice.service.impl;

import com.alipay.sofa.runtime.api.annotation.SofaService;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.toolkit.CollectionUtils;
import com.mivimex.svc.notice.entity.NoticeBusinessResourceInfo;
import com.mivimex.svc.notice.mapper.NoticeBusinessResourceMapper;
import com.mivimex.svc.notice.service.INoticeBusinessResourceService;
import com.baomidou.mybatisplus.toolkit.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

@SofaService
public class NoticeBusinessResourceServiceImpl
        extends ServiceImpl<NoticeBusinessResourceMapper, NoticeBusinessResourceInfo>
        implements INoticeBusinessResourceService {

    /**
     * 基本资源ID缓存
     */
    private static Map<String, List<NoticeBusinessResourceInfo>> basicResourcesMap = new HashMap<>();

    /**
     * 动作状态资源缓存
     */
    private static Map<String, List<NoticeBusinessResourceInfo>> actionResourcesMap = new HashMap<>();

    /**
     * 初始化业务配置权限
     */
    @PostConstruct
    public void initNoticeBusinessResource() {
        List<NoticeBusinessResourceInfo> basicResources = this.selectList(new EntityWrapper().eq("basic_resource_flag", "1"));
        List<NoticeBusinessResourceInfo> actionResources = this.selectList(new EntityWrapper().eq("basic_resource_flag", "0"));

        basicResources.forEach(basicResource -> {
            // split("-")[0] takes the prefix before the first hyphen, e.g. "ORD-CREATE" gives
            // "ORD"; a code without a hyphen becomes its own type.
            basicResource.setBusinessType(basicResource.getBusinessCode().split("-")[0]);
        });
        actionResources.forEach(actionResource -> {
            actionResource.setBusinessType(actionResource.getBusinessCode().split("-")[0]);
        });

        // Each map is reassigned as a whole, so lookups see either the old or the new grouping;
        // types with no rows have no key and get() returns null.
        basicResourcesMap = basicResources.stream().collect(Collectors.groupingBy(NoticeBusinessResourceInfo::getBusinessType));
        actionResourcesMap = actionResources.stream().collect(Collectors.groupingBy(NoticeBusinessResourceInfo::getBusinessType));

    }

    @Override
    public boolean determineBusinessCodeResource(List<String> resourceIds, String businessCode) {

        // 未配置基本资源或拥有全部基本资源时，再判断是否拥有任一附加资源；未配置附加资源时直接通过

        if (StringUtils.isEmpty(businessCode)) {
            // An empty or null code needs no resource and always passes.
            return true;
        }

        String businessType = businessCode.split("-")[0];

        boolean flag = false;
        List<NoticeBusinessResourceInfo> noticeBusinessResourceInfos = basicResourcesMap.get(businessType);
        if (CollectionUtils.isEmpty(noticeBusinessResourceInfos)) {
            flag = true;
        } else {
            // The type bucket is regrouped by full business code on every call, so a code only
            // matches rows with exactly the same business_code.
            Map<String, List<NoticeBusinessResourceInfo>> businessCodeMap = noticeBusinessResourceInfos.stream().collect(Collectors.groupingBy(NoticeBusinessResourceInfo::getBusinessCode));
            if (CollectionUtils.isEmpty(businessCodeMap.get(businessCode))) {
                flag = true;
            } else {
                List<String> noticeResource = businessCodeMap.get(businessCode).stream().map(NoticeBusinessResourceInfo::getResourceId).collect(Collectors.toList());
                // Example: basic resources {R1, R2} for the code and resourceIds [R1, R2, R5] set
                // flag; [R1] alone leaves it false and the method returns false.
                if (resourceIds.containsAll(noticeResource)) {
                    flag = true;
                }
            }
        }

        if (flag) {
            // Continuing the example, attached resources {R5, R6}: [R1, R2, R5] passes through the
            // loop because it holds R5, while [R1, R2] falls through to false.
            List<NoticeBusinessResourceInfo> attachResourceInfos = actionResourcesMap.get(businessType);
            if (CollectionUtils.isEmpty(attachResourceInfos)) {
                return true;
            }
            Map<String, List<NoticeBusinessResourceInfo>> attachBusinessCodeMap = attachResourceInfos.stream().collect(Collectors.groupingBy(NoticeBusinessResourceInfo::getBusinessCode));
            if (CollectionUtils.isEmpty(attachBusinessCodeMap.get(businessCode))) {
                return true;
            }
            List<String> attachResourceIds = attachBusinessCodeMap.get(businessCode).stream().map(NoticeBusinessResourceInfo::getResourceId).collect(Collectors.toList());
            for (String attachResourceId : attachResourceIds) {
                if (resourceIds.contains(attachResourceId)) {
                    return true;
                }
            }

        }

        // Reached when the basic check failed, or when attached resources exist for the code and
        // none is held.
        return false;
    }

    @Override
    public List<NoticeBusinessResourceInfo> findNoticeBusinessResourceInfos(String businessCode) {
        // Reads the table directly, not the caches, so it includes both basic and attached rows
        // and reflects changes made after startup.
        return this.selectList(new EntityWrapper().eq("business_code", businessCode));
    }

    /**
     * 查询通知资源
     */
    private List<NoticeBusinessResourceInfo> findNoticeBasicResource(String businessCode, Boolean basicFlag) {
        Wrapper<NoticeBusinessResourceInfo> wrapper = new EntityWrapper<>();
        // basicFlag true selects basic rows ("1"), false selects attached rows ("0"); the business
        // code filter is added in both cases.
        if (basicFlag) {
            wrapper.eq("basic_resource_flag", "1");
        } else {
            wrapper.eq("basic_resource_flag", "0");
        }
        wrapper.eq("business_code", businessCode);
        return this.selectList(wrapper);
    }
}
