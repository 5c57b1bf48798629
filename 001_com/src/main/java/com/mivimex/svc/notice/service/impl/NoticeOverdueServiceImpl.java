/*
 * Serves overdue notices for the current user: a paged list, the total overdue amount, counts per
 * business type, and batch creation of one row per receiver. Every read builds its query with
 * getCurrentUserNoticeOverdueWrapper, which noticeUtilService scopes to the current user.
 * filterResource then drops rows whose business code the user's resources do not cover. When
 * filtering leaves a page short, supplementNoticeOverdues pulls rows from later pages into the
 * same list and advances currentPage on the caller's object. Listed rows then get vessel names
 * from the vessel service, and titles and message text from business constants and copywriting
 * templates.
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
import com.mivimex.svc.notice.entity.NoticeOverdueInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.exception.NoticeErrorCodeEnums;
import com.mivimex.svc.notice.exception.NoticeException;
import com.mivimex.svc.notice.mapper.NoticeOverdueMapper;
import com.mivimex.svc.notice.service.INoticeBusinessConstantService;
import com.mivimex.svc.notice.service.INoticeBusinessResourceService;
import com.mivimex.svc.notice.service.INoticeOverdueService;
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
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 超期业务
 */
@SofaService
public class NoticeOverdueServiceImpl extends ServiceImpl<NoticeOverdueMapper, NoticeOverdueInfo> implements INoticeOverdueService {

    /**
     * Remote SOFA reference, used in this class only to turn the vessel ids of listed rows into
     * display names.
     */
    @SofaReference
    private ICommonVesselService vesselService;

    /**
     * Decides from the user's resource ids whether a business code may be shown; both the
     * filtering and the top-up paths use it.
     */
    @Autowired
    private INoticeBusinessResourceService businessResourceService;

    /**
     * Supplies receipt names for blank titles and builds the per-type count entries.
     */
    @Autowired
    private INoticeBusinessConstantService businessConstantService;

    /**
     * Adds the current-user conditions to every wrapper built in this class.
     */
    @Autowired
    private INoticeUtilService noticeUtilService;

    /**
     * Returns one page of overdue rows the user may see, topped up from later pages when resource
     * filtering removes some. It changes the argument: a missing pageSize becomes 10, a missing
     * currentPage becomes 1, and the top-up advances currentPage further.
     */
    @Override
    public Page<NoticeOverdueInfo> findNoticeOverdues(NoticeOverdueInfo noticeOverdue) {
        if (null == noticeOverdue.getPageSize()) {
            noticeOverdue.setPageSize(10);
        }
        if (null == noticeOverdue.getCurrentPage()) {
            noticeOverdue.setCurrentPage(1);
        }
        Wrapper<NoticeOverdueInfo> wrapper = getCurrentUserNoticeOverdueWrapper(noticeOverdue);
        // The wrapper is rendered to an SQL condition string because the page is read through the
        // custom mapper query, not through selectPage.
        String sqlString = QueryUtils.getQueryString(wrapper, NoticeOverdueInfo.class);
        // 补齐时翻页不改变返回的当前页及其总数
        Page<NoticeOverdueInfo> noticeOverdueInfoPage = noticeOverdue.getQueryPage();
        // The page object is obtained before supplementNoticeOverdues advances currentPage on the
        // same argument, and this object is the one returned at the end.
        List<NoticeOverdueInfo> noticeOverdueInfos = baseMapper.findPageNoticeOverdues(noticeOverdueInfoPage, sqlString);
        List<NoticeOverdueInfo> newNoticeOverdues = new ArrayList<>();
        // 资源过滤
        filterResource(noticeOverdueInfos, newNoticeOverdues);
        // Example: with pageSize 10, if 7 rows survive filtering, later pages are read until 10
        // rows are collected or the data runs out.
        if (noticeOverdue.getPageSize() > newNoticeOverdues.size()) {
            supplementNoticeOverdues(noticeOverdue, newNoticeOverdues);
        }
        List<String> vesselIds = newNoticeOverdues.stream().map(BaseNotice::getVesselId).collect(Collectors.toList());
        List<CommonVessel> vessels = this.vesselService.getVesselInfos(vesselIds);
        // Collectors.toMap throws IllegalStateException on a duplicate vessel id, so each vessel
        // is expected once in the service result; an id missing from the result gives a null
        // vessel name.
        Map<String, String> map = vessels.stream().collect(Collectors.toMap(CommonVessel::getVesselId, CommonVessel::getVesselName));
        newNoticeOverdues.forEach(overdueInfo -> {
            // Only blank titles are filled; a business code with no constant entry gets the fixed
            // unknown-data text in both languages.
            if (StringUtils.isEmpty(overdueInfo.getMessageTitle())) {
                NoticeBusinessConstantInfo noticeBusinessConstantInfo = businessConstantService.findBusinessCodeInfo(overdueInfo.getBusinessCode());
                overdueInfo.setMessageTitle(null != noticeBusinessConstantInfo ? noticeBusinessConstantInfo.getReceiptName() : "未知数据");
                overdueInfo.setMessageTitleEn(null != noticeBusinessConstantInfo ? noticeBusinessConstantInfo.getReceiptNameEn() : "Unknown data");
            }
            overdueInfo.setVesselName(map.get(overdueInfo.getVesselId()));
            // Hyphens become underscores so the code can match an enum constant name, e.g. A-B is
            // looked up as A_B. isValidEnum guards valueOf, which throws for unknown names; when
            // there is no match, the stored message content is kept.
            String businessCode = overdueInfo.getBusinessCode().replace("-", "_");
            if (EnumUtils.isValidEnum(NoticeCopywritingUtil.class, businessCode)) {
                // The template receives vessel name, amount and the overdue text as MessageFormat
                // arguments 0, 1 and 2.
                String copywriting = MessageFormat.format(NoticeCopywritingUtil.valueOf(businessCode).getValue(), overdueInfo.getVesselName(), overdueInfo.getAmount(), NoticeCopywritingConstants.OVERDUE_TEXT);
                overdueInfo.setMessageContent(copywriting);
            }
        });
        noticeOverdueInfoPage.setRecords(newNoticeOverdues);
        return noticeOverdueInfoPage;
    }

    /**
     * Stores one copy of the given notice per receiver, each with a new UUID, the receiver id and
     * the vessel id, in a single batch insert.
     */
    @Override
    public void createOverdueInfos(List<String> acceptIds, String vesselId, NoticeOverdueInfo noticeOverdueInfo) {
        if (null == noticeOverdueInfo.getAcceptType()) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_TYPE_NULL_ERROR);
        }
        if (StringUtils.isEmpty(noticeOverdueInfo.getCompId())) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_COMP_ID_NULL_ERROR);
        }
        // An empty acceptIds list is allowed only for accept type All. In that case one row without
        // a receiver is stored.
        if (CollectionUtils.isEmpty(acceptIds) && BaseNotice.AcceptStatus.All != noticeOverdueInfo.getAcceptType()) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);
        }
        if (CollectionUtils.isEmpty(acceptIds) && BaseNotice.AcceptStatus.All != noticeOverdueInfo.getAcceptType()) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);
        }
        if (CollectionUtils.isEmpty(acceptIds)) {
            // 所有人接收：一条不指定接收人的消息
            acceptIds = Collections.singletonList(null);
        }
        List<NoticeOverdueInfo> noticeOverdueInfos = new ArrayList<>();

        acceptIds.forEach(acceptId -> {
            // BeanUtils.map gives each receiver its own object, so setting id and acceptId here
            // leaves the template and the other rows untouched. Example: receivers u1 and u2 yield
            // two rows that differ only in id and acceptId.
            NoticeOverdueInfo overdueInfo = BeanUtils.map(noticeOverdueInfo, NoticeOverdueInfo.class);
            overdueInfo.setId(IdGenerator.generateUUID());
            overdueInfo.setAcceptId(acceptId);
            overdueInfo.setVesselId(vesselId);
            noticeOverdueInfos.add(overdueInfo);
        });
        insertBatch(noticeOverdueInfos);
    }

    /**
     * 查询超期数量
     */
    @Override
    public Integer findOverdueNumber() {
        // A null example yields only the current-user conditions, so the total covers all of the
        // user's overdue rows rather than one page.
        Wrapper<NoticeOverdueInfo> wrapper = getCurrentUserNoticeOverdueWrapper(null);
        String sqlString = QueryUtils.getQueryString(wrapper, NoticeOverdueInfo.class);
        List<NoticeOverdueInfo> noticeOverdueInfos = baseMapper.findPageNoticeOverdues(sqlString);
        List<NoticeOverdueInfo> newNoticeOverdues = new ArrayList<>();
        // 资源过滤
        filterResource(noticeOverdueInfos, newNoticeOverdues);
        // Sums the amount field of the rows that pass filtering instead of counting rows; e.g. two
        // rows with amounts 2 and 3 give 5.
        int num = 0;
        for (NoticeOverdueInfo noticeOverdueInfo : newNoticeOverdues) {
            num += noticeOverdueInfo.getAmount();
        }
        return num;
    }

    /**
     * 按业务类型统计超期数量
     */
    @Override
    public List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeCount() {
        // Loads every row for the current user, filters them by resource, then counts the rows per
        // businessType.
        Wrapper<NoticeOverdueInfo> noticeOverdueWrapper = getCurrentUserNoticeOverdueWrapper(null);
        List<NoticeOverdueInfo> overdueInfos = this.selectList(noticeOverdueWrapper);
        List<NoticeOverdueInfo> noticeOverdueInfos = new ArrayList<>();
        // 资源过滤
        filterResource(overdueInfos, noticeOverdueInfos);
        Map<String, Long> businessTypeNoticeOverdue = noticeOverdueInfos.stream()
                .collect(Collectors.groupingBy(NoticeOverdueInfo::getBusinessType,
                        Collectors.counting()));

        List<NoticeCommand.NoticeBusinessTypeNumber> noticeBusinessTypeNumbers = new ArrayList<>();
        // Each type goes with its row count to filterBusinessTypeCount, together with the result
        // list, which is returned as built.
        for (String businessType : businessTypeNoticeOverdue.keySet()) {
            if (businessTypeNoticeOverdue.get(businessType) > 0) {
                businessConstantService.filterBusinessTypeCount(noticeBusinessTypeNumbers, businessType, businessTypeNoticeOverdue.get(businessType).intValue());
            }
        }

        return noticeBusinessTypeNumbers;
    }

    /**
     * 资源过滤
     */
    private void filterResource(List<NoticeOverdueInfo> overdueInfos, List<NoticeOverdueInfo> newOverdueInfos) {
        // A code that passes once is cached in businessCodes, so later rows with the same code
        // skip the resource service call. Codes that fail are not cached and are checked again for
        // each row. Input order is kept in newOverdueInfos.
        Set<String> businessCodes = new HashSet<>();
        List<String> resourceIds = AuthSecurityUtils.getUserResources(AuthSecurityUtils.getCurrentUserId());
        for (NoticeOverdueInfo overdueInfo : overdueInfos) {
            if (businessCodes.contains(overdueInfo.getBusinessCode()) || businessResourceService.determineBusinessCodeResource(resourceIds, overdueInfo.getBusinessCode())) {
                businessCodes.add(overdueInfo.getBusinessCode());
                newOverdueInfos.add(overdueInfo);
            }
        }
    }

    /**
     * Appends permitted rows from pages after the current one until overdueInfos reaches pageSize,
     * a page comes back empty, or the computed page count runs out.
     */
    private void supplementNoticeOverdues(NoticeOverdueInfo noticeOverdueInfo, List<NoticeOverdueInfo> overdueInfos) {
        Wrapper<NoticeOverdueInfo> wrapper = getCurrentUserNoticeOverdueWrapper(noticeOverdueInfo);
        int sum = this.selectCount(wrapper);
        int pageSize = noticeOverdueInfo.getPageSize();
        if (sum < pageSize) {
            return;
        } else {
            // The page count is the ceiling of sum / pageSize: sum 23 and pageSize 10 give
            // quotient 2 and remainder 3, so page becomes 3 and at most two further pages are
            // read. When sum is below pageSize, nothing is added.
            BigDecimal[] n = new BigDecimal(sum).divideAndRemainder(new BigDecimal(pageSize));
            int page = n[0].intValue();
            if (n[n.length - 1].intValue() > 0) {
                page++;
            }
            // 与当前页相同的分组查询条件
            String sqlString = QueryUtils.getQueryString(wrapper, NoticeOverdueInfo.class);
            // The loop counts from 1, not from the current page. It increments currentPage before
            // each read, so it makes up to page - 1 reads whatever page the caller started on.
            for (int i = 1; i < page; i++) {
                noticeOverdueInfo.setCurrentPage(noticeOverdueInfo.getCurrentPage() + 1);
                List<NoticeOverdueInfo> pageOverdueInfos = baseMapper.findPageNoticeOverdues(noticeOverdueInfo.getQueryPage(), sqlString);
                if (CollectionUtils.isEmpty(pageOverdueInfos)) {
                    return;
                }
                List<String> resourceIds = AuthSecurityUtils.getUserResources(AuthSecurityUtils.getCurrentUserId());
                for (NoticeOverdueInfo overdueInfo : pageOverdueInfos) {
                    // Unlike filterResource, no per-code cache is used here; every row is checked
                    // with the resource service.
                    if (businessResourceService.determineBusinessCodeResource(resourceIds, overdueInfo.getBusinessCode())) {
                        overdueInfos.add(overdueInfo);
                    } else {
                        continue;
                    }
                    // Returns as soon as the list holds pageSize rows, so the top-up stops at a
                    // full page.
                    if (overdueInfos.size() >= pageSize) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 获取当前用户的超期记录查询条件
     */
    @SuppressWarnings("unchecked")
    private Wrapper<NoticeOverdueInfo> getCurrentUserNoticeOverdueWrapper(NoticeOverdueInfo noticeOverdueInfo) {
        // A null example gives an empty wrapper. Otherwise the example's fields become conditions,
        // with compId defaulted from the current user and written back into the argument. The cast
        // is needed because the util service returns a wider wrapper type.
        Wrapper<NoticeOverdueInfo> wrapper;
        if (null == noticeOverdueInfo) {
            wrapper = new EntityWrapper();
        } else {
            if (StringUtils.isEmpty(noticeOverdueInfo.getCompId())) {
                noticeOverdueInfo.setCompId(AuthSecurityUtils.getCurrentUserInfo().getCompId());
            }
            wrapper = QueryUtils.convertExampleToWrapper(noticeOverdueInfo);
        }

        return (Wrapper<NoticeOverdueInfo>) noticeUtilService.getCurrentUserNoticeTaskWrapper(wrapper, NoticeOverdueInfo.class);
    }
}
