/*
 * Serves business reminder notices for the current user: a paged list grouped by business code and
 * vessel, a raw count, counts per business type, and batch creation of one row per receiver. Reads
 * start from getCurrentUserNoticeRemindWrapper, which noticeUtilService scopes to the current
 * user. The list and the type counts then pass through filterResource, which keeps only business
 * codes the user's resources cover. A page shortened by filtering is topped up by
 * supplementNoticeReminds, which reuses the grouped wrapper and appends to the list already set on
 * the returned page. Listed groups receive vessel names, titles from business constants and text
 * from copywriting templates.
 */
package com.mivimex.svc.notice.service.impl;

import com.alipay.sofa.runtime.api.annotation.SofaReference;
import com.alipay.sofa.runtime.api.annotation.SofaService;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.mivimex.svc.base.base.entity.CommonVessel;
import com.mivimex.svc.base.base.service.ICommonVesselService;
import com.mivimex.svc.base.security.util.AuthSecurityUtils;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeBusinessConstantInfo;
import com.mivimex.svc.notice.entity.NoticeRemindInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.exception.NoticeErrorCodeEnums;
import com.mivimex.svc.notice.exception.NoticeException;
import com.mivimex.svc.notice.mapper.NoticeRemindMapper;
import com.mivimex.svc.notice.service.INoticeBusinessConstantService;
import com.mivimex.svc.notice.service.INoticeBusinessResourceService;
import com.mivimex.svc.notice.service.INoticeRemindService;
import com.mivimex.svc.notice.service.INoticeUtilService;
import com.mivimex.svc.notice.utils.constants.NoticeCopywritingConstants;
import com.mivimex.svc.notice.utils.constants.NoticeCopywritingUtil;
import com.mivimex.svc.base.base.util.BeanUtils;
import com.yh.saas.common.support.util.IdGenerator;
import com.baomidou.mybatisplus.toolkit.StringUtils;
import com.yh.saas.common.support.util.query.QueryUtils;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 业务提醒
 */
@SofaService
public class NoticeRemindServiceImpl extends ServiceImpl<NoticeRemindMapper, NoticeRemindInfo> implements INoticeRemindService {

    private static final Logger log = LoggerFactory.getLogger(NoticeRemindServiceImpl.class);

    /**
     * Remote SOFA reference used to turn the vessel ids of listed groups into display names.
     */
    @SofaReference
    private ICommonVesselService vesselService;

    /**
     * Decides from the user's resource ids whether a business code may be shown, both in filtering
     * and in the top-up.
     */
    @Autowired
    private INoticeBusinessResourceService businessResourceService;

    /**
     * Supplies receipt names for titles and builds the per-type count entries.
     */
    @Autowired
    private INoticeBusinessConstantService businessConstantService;

    /**
     * Adds the current-user conditions to every wrapper built in this class.
     */
    @Autowired
    private INoticeUtilService noticeUtilService;

    /**
     * Changes the argument: pageSize defaults to 10, and a missing or zero currentPage becomes 1.
     * The top-up then advances currentPage further.
     */
    @Override
    public Page<NoticeRemindInfo> findPageNoticeReminds(NoticeRemindInfo noticeRemindInfo) {
        if (null == noticeRemindInfo.getPageSize()) {
            noticeRemindInfo.setPageSize(10);
        }
        if (null == noticeRemindInfo.getCurrentPage() || 0 == noticeRemindInfo.getCurrentPage()) {
            noticeRemindInfo.setCurrentPage(1);
        }
        Wrapper<NoticeRemindInfo> wrapper = getCurrentUserNoticeRemindWrapper(noticeRemindInfo);
        // 分组查询

        wrapper.setSqlSelect("business_id as businessId,business_type as businessType,business_code as businessCode," +
                "vessel_id as vesselId,count(1) as amount,create_date as creatDate");

        // Each record is one business_code and vessel_id group, and amount is that group's row
        // count from count(1). Only the columns aliased above are filled on the records.
        wrapper.groupBy("business_code,vessel_id");
        Page<NoticeRemindInfo> remindInfoPage = this.selectPage(noticeRemindInfo.getQueryPage(), wrapper);
        List<NoticeRemindInfo> remindInfos = remindInfoPage.getRecords();

        List<NoticeRemindInfo> newRemindInfos = new ArrayList<>();
        // 资源过滤
        filterResource(remindInfos, newRemindInfos);
        // The list is set on the page before the top-up, so rows that supplementNoticeReminds
        // appends to that same list appear in the returned records.
        remindInfoPage.setRecords(newRemindInfos);
        if (noticeRemindInfo.getPageSize() > newRemindInfos.size()) {
            supplementNoticeReminds(noticeRemindInfo, wrapper, newRemindInfos);
        }
        List<String> vesselIds = remindInfoPage.getRecords().stream()
                .map(BaseNotice::getVesselId)
                .collect(Collectors.toList());

        // Vessel names are resolved after the top-up so that added groups get them too. toMap
        // throws IllegalStateException on a duplicate vessel id, and an id the service does not
        // return gives a null name.
        List<CommonVessel> vessels = this.vesselService.getVesselInfos(vesselIds);
        Map<String, String> map = vessels.stream().collect(
                Collectors.toMap(CommonVessel::getVesselId, CommonVessel::getVesselName));
        remindInfoPage.getRecords().forEach(remindInfo -> {
            // A blank title is filled from the business constant, or set to an empty string when
            // there is none; in that case the title is still empty and the lookup below is
            // skipped.
            if (StringUtils.isEmpty(remindInfo.getMessageTitle())) {
                NoticeBusinessConstantInfo noticeBusinessConstantInfo = businessConstantService.findBusinessCodeInfo(remindInfo.getBusinessCode());
                remindInfo.setMessageTitle(noticeBusinessConstantInfo != null ? noticeBusinessConstantInfo.getReceiptName() : "");
                remindInfo.setMessageTitleEn(noticeBusinessConstantInfo != null ? noticeBusinessConstantInfo.getReceiptNameEn() : "");
            }
            remindInfo.setVesselName(map.get(remindInfo.getVesselId()));
            String text = null;
            // Hyphens become underscores to match enum constant names, e.g. A-B becomes A_B. For
            // an unknown code, text stays null and messageContent is set to null, replacing any
            // stored content.
            String businessCode = remindInfo.getBusinessCode().replace("-", "_");
            if (!StringUtils.isEmpty(remindInfo.getMessageTitle())) {
                NoticeBusinessConstantInfo noticeBusinessConstantInfo = businessConstantService.findBusinessCodeInfo(remindInfo.getBusinessCode());
                remindInfo.setMessageTitle(null != noticeBusinessConstantInfo ? noticeBusinessConstantInfo.getReceiptName() : null);
                remindInfo.setMessageTitleEn(null != noticeBusinessConstantInfo ? noticeBusinessConstantInfo.getReceiptNameEn() : null);
            }

            if (EnumUtils.isValidEnum(NoticeCopywritingUtil.class, businessCode)) {
                NoticeCopywritingUtil textTemplate = NoticeCopywritingUtil.valueOf(businessCode);

                // The template receives vessel name, group amount and the remind text as
                // MessageFormat arguments 0, 1 and 2.
                text = MessageFormat.format(textTemplate.getValue(), remindInfo.getVesselName(), remindInfo.getAmount(), NoticeCopywritingConstants.REMIND_TEXT);
            }

            remindInfo.setMessageContent(text);
        });
        return remindInfoPage;
    }

    /**
     * Copies the notice once per receiver, each copy with a fresh UUID, the receiver id and the
     * vessel id, then inserts all copies in one batch.
     */
    @Override
    public void createRemindInfos(List<String> acceptIds, String vesselId, NoticeRemindInfo noticeRemindInfo) {
        if (null == noticeRemindInfo.getAcceptType()) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_TYPE_NULL_ERROR);
        }
        if (StringUtils.isEmpty(noticeRemindInfo.getCompId())) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_COMP_ID_NULL_ERROR);
        }
        // An empty acceptIds list is allowed only for accept type All. In that case one row without
        // a receiver is stored.
        if (CollectionUtils.isEmpty(acceptIds) && BaseNotice.AcceptStatus.All != noticeRemindInfo.getAcceptType()) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);
        }
        if (CollectionUtils.isEmpty(acceptIds) && BaseNotice.AcceptStatus.All != noticeRemindInfo.getAcceptType()) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);
        }
        if (CollectionUtils.isEmpty(acceptIds)) {
            // 所有人接收：一条不指定接收人的消息
            acceptIds = Collections.singletonList(null);
        }
        List<NoticeRemindInfo> noticeRemindInfos = new ArrayList<>();

        acceptIds.forEach(acceptId -> {
            // BeanUtils.map gives each receiver its own object, so per-row fields do not leak
            // between rows. Example: receivers u1 and u2 give two rows that differ only in id and
            // acceptId.
            NoticeRemindInfo remindInfo = BeanUtils.map(noticeRemindInfo, NoticeRemindInfo.class);
            remindInfo.setId(IdGenerator.generateUUID());
            remindInfo.setAcceptId(acceptId);
            remindInfo.setVesselId(vesselId);
            noticeRemindInfos.add(remindInfo);
        });
        insertBatch(noticeRemindInfos);
    }

    @Override
    public Integer findRemindNumber() {
        // Counts matching rows directly in the database with only the current-user conditions; no
        // grouping or resource filtering is applied, so each stored reminder row counts once.
        return this.selectCount(getCurrentUserNoticeRemindWrapper(null));
    }

    /**
     * 按业务类型统计通知提醒数量
     */
    @Override
    public List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeCount() {
        // Loads all of the user's reminder rows ungrouped, filters them by resource, then counts
        // the rows per businessType.
        Wrapper<NoticeRemindInfo> noticeRemindWrapper = getCurrentUserNoticeRemindWrapper(null);
        List<NoticeRemindInfo> noticeRemindInfos = this.selectList(noticeRemindWrapper);
        List<NoticeRemindInfo> newNoticeRemindInfos = new ArrayList<>();
        // 资源过滤
        filterResource(noticeRemindInfos, newNoticeRemindInfos);
        Map<String, Long> businessTypeNoticeRemind = newNoticeRemindInfos.stream()
                .collect(Collectors.groupingBy(NoticeRemindInfo::getBusinessType,
                        Collectors.counting()));

        List<NoticeCommand.NoticeBusinessTypeNumber> noticeBusinessTypeNumbers = new ArrayList<>();
        // Each type goes with its row count to filterBusinessTypeCount, together with the result
        // list, which is returned as built.
        for (String businessType : businessTypeNoticeRemind.keySet()) {
            if (businessTypeNoticeRemind.get(businessType) > 0) {
                businessConstantService.filterBusinessTypeCount(noticeBusinessTypeNumbers, businessType, businessTypeNoticeRemind.get(businessType).intValue());
            }
        }

        return noticeBusinessTypeNumbers;
    }

    /**
     * 资源过滤
     */
    private void filterResource(List<NoticeRemindInfo> remindInfos, List<NoticeRemindInfo> newRemindInfos) {
        // A code that passes once is cached in businessCodes, so later rows with that code skip
        // the resource service call. Failed codes are checked again for each row, and input order
        // is kept.
        Set<String> businessCodes = new HashSet<>();
        List<String> resourceIds = AuthSecurityUtils.getUserResources(AuthSecurityUtils.getCurrentUserId());
        for (NoticeRemindInfo remindInfo : remindInfos) {
            if (businessCodes.contains(remindInfo.getBusinessCode()) || businessResourceService.determineBusinessCodeResource(resourceIds, remindInfo.getBusinessCode())) {
                businessCodes.add(remindInfo.getBusinessCode());
                newRemindInfos.add(remindInfo);
            }
        }
    }

    /**
     * Appends permitted groups from later pages, read with the caller's grouped wrapper, until
     * remindInfos reaches pageSize, a page comes back empty, or the page count runs out.
     */
    private void supplementNoticeReminds(NoticeRemindInfo noticeRemindInfo, Wrapper<NoticeRemindInfo> wrapper, List<NoticeRemindInfo> remindInfos) {
        // sum is counted over a new wrapper built from the same example, without the select list
        // and grouping added to the page wrapper.
        int sum = this.selectCount(getCurrentUserNoticeRemindWrapper(noticeRemindInfo));
        int pageSize = noticeRemindInfo.getPageSize();
        if (sum < pageSize) {
            return;
        } else {
            // The page count is the ceiling of sum / pageSize: sum 30 and pageSize 10 give
            // quotient 3 and remainder 0, so page stays 3 and at most two further pages are read.
            BigDecimal[] n = new BigDecimal(sum).divideAndRemainder(new BigDecimal(pageSize));
            int page = n[0].intValue();
            if (n[n.length - 1].intValue() > 0) {
                page++;
            }

            for (int i = 1; i < page; i++) {
                // currentPage is incremented before each read, so the first extra read fetches the
                // page after the one already shown.
                noticeRemindInfo.setCurrentPage(noticeRemindInfo.getCurrentPage() + 1);
                Page<NoticeRemindInfo> remindInfoPage = this.selectPage(noticeRemindInfo.getQueryPage(), wrapper);
                if (CollectionUtils.isEmpty(remindInfoPage.getRecords())) {
                    return;
                }
                List<String> resourceIds = AuthSecurityUtils.getUserResources(AuthSecurityUtils.getCurrentUserId());
                for (NoticeRemindInfo remindInfo : remindInfoPage.getRecords()) {
                    // No per-code cache is used here; every group is checked with the resource
                    // service.
                    if (businessResourceService.determineBusinessCodeResource(resourceIds, remindInfo.getBusinessCode())) {

                        remindInfos.add(remindInfo);
                    } else {
                        continue;
                    }
                    // Returns as soon as the list holds pageSize entries, so the top-up stops at a
                    // full page.
                    if (remindInfos.size() >= pageSize) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 获取当前用户提醒查询条件
     */
    @SuppressWarnings("unchecked")
    private Wrapper<NoticeRemindInfo> getCurrentUserNoticeRemindWrapper(NoticeRemindInfo remindInfo) {
        // A null example gives an empty wrapper; otherwise the example's fields become conditions.
        // compId is not defaulted here, so only values already set on the example are used. The
        // cast is needed because the util service returns a wider wrapper type.
        Wrapper<NoticeRemindInfo> wrapper;
        if (null == remindInfo) {
            wrapper = new EntityWrapper();
        } else {
            wrapper = QueryUtils.convertExampleToWrapper(remindInfo);
        }

        return (Wrapper<NoticeRemindInfo>) noticeUtilService.getCurrentUserNoticeTaskWrapper(wrapper, NoticeRemindInfo.class);
    }
}
