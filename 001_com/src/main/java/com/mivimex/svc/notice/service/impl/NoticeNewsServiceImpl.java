/*
 * Serves the current user's notice messages. Pages are read through a wrapper that combines
 * example fields with current-user conditions, then filtered so each row is kept only if its
 * receiver may see its business. Short pages are topped up from later pages, and missing titles
 * are filled from business constants. Writes cover marking a message viewed and inserting one row
 * per receiver. Unread counts, in total and per business type, reuse the same wrapper and the same
 * resource filter. roleMenuService supplies role resource ids, noticeKnowResourceService supplies
 * allowed resources per code, and businessConstantService supplies titles and type names.
 */
package com.mivimex.svc.notice.service.impl;

import com.alipay.sofa.runtime.api.annotation.SofaReference;
import com.alipay.sofa.runtime.api.annotation.SofaService;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.toolkit.StringUtils;
import com.google.common.collect.Sets;
import com.mivimex.svc.base.base.entity.CommonRoleMenu;
import com.mivimex.svc.base.base.service.ICommonRoleMenuService;
import com.mivimex.svc.base.security.util.AuthSecurityUtils;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeBusinessConstantInfo;
import com.mivimex.svc.notice.entity.NoticeKnowResourceInfo;
import com.mivimex.svc.notice.entity.NoticeNewsInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.exception.NoticeErrorCodeEnums;
import com.mivimex.svc.notice.exception.NoticeException;
import com.mivimex.svc.notice.mapper.NoticeNewsMapper;
import com.mivimex.svc.notice.service.INoticeBusinessConstantService;
import com.mivimex.svc.notice.service.INoticeBusinessResourceService;
import com.mivimex.svc.notice.service.INoticeKnowResourceService;
import com.mivimex.svc.notice.service.INoticeNewsService;
import com.mivimex.svc.notice.service.INoticeUtilService;
import com.mivimex.svc.base.base.util.BeanUtils;
import com.yh.saas.common.support.util.IdGenerator;
import com.yh.saas.common.support.util.query.QueryUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

@SofaService
public class NoticeNewsServiceImpl
        extends ServiceImpl<NoticeNewsMapper, NoticeNewsInfo>
        implements INoticeNewsService {

    /**
     * 查询菜单
     */
    @SofaReference
    private ICommonRoleMenuService roleMenuService;

    /**
     * 查询资源
     */
    @Autowired
    private INoticeBusinessResourceService businessResourceService;

    /**
     * 通知业务基本信息
     */
    @Autowired
    private INoticeBusinessConstantService businessConstantService;

    @Autowired
    private INoticeKnowResourceService noticeKnowResourceService;

    /**
     * 工具类
     */
    @Autowired
    private INoticeUtilService noticeUtilService;

    @Override
    public Page<NoticeNewsInfo> findNoticeNews(NoticeNewsInfo noticeNews) {
        // Defaults of 10 rows and page 1 are written into the caller's object, which getQueryPage
        // and supplementNoticeNews later read and advance.
        if (null == noticeNews.getPageSize()){
            noticeNews.setPageSize(10);
        }
        if (null == noticeNews.getCurrentPage()){
            noticeNews.setCurrentPage(1);
        }
        Set<String> orderSet = Sets.newHashSet("create_date");
        Wrapper<NoticeNewsInfo> noticeNewsWrapper = getCurrentUserNoticeNewsWrapper(noticeNews);

        //动态查询总量
        noticeNewsWrapper.groupBy("business_id");
        // Grouping by business_id gives one row per business item. Rows are ordered by
        // message_status ascending and then by create_date descending.
        noticeNewsWrapper.orderBy("message_status");
        Page<NoticeNewsInfo> noticeNewsInfoPage = this.selectPage(noticeNews.getQueryPage(), noticeNewsWrapper.orderDesc(orderSet));
        //组装返回的集合
        List<NoticeNewsInfo>  noticeNewsInfos = noticeNewsInfoPage.getRecords();
        //过滤返回的资源的集合
        List<NoticeNewsInfo> newNoticeNews = new ArrayList<>();

        //过滤资源
        filterResource(noticeNewsInfos, newNoticeNews);
        //补齐资源
        supplementNoticeNews(noticeNews, noticeNewsWrapper, newNoticeNews, (int) noticeNewsInfoPage.getTotal());

        // Titles still empty after supplementing get the constant's receipt names, or a fixed
        // "unknown" pair when the code has no cached constant.
        newNoticeNews.forEach(noticeNewsInfo -> {
            if (StringUtils.isEmpty(noticeNewsInfo.getMessageTitle())) {
                NoticeBusinessConstantInfo noticeBusinessConstantInfo
                        = businessConstantService.findBusinessCodeInfo(noticeNewsInfo.getBusinessCode());
                String messageTitle;
                String messageTitleEn;
                if (null == noticeBusinessConstantInfo) {
                    messageTitle = "未知数据";
                    messageTitleEn = "Unknown data";
                } else {
                    messageTitle = noticeBusinessConstantInfo.getReceiptName();
                    messageTitleEn = noticeBusinessConstantInfo.getReceiptNameEn();
                }
                noticeNewsInfo.setMessageTitle(messageTitle);
                noticeNewsInfo.setMessageTitleEn(messageTitleEn);
            }
        });

        // The page keeps its original total and paging values while its records are replaced by
        // the filtered and supplemented list, so the record count can differ from the page size.
        noticeNewsInfoPage.setRecords(newNoticeNews);
        return noticeNewsInfoPage;
    }

    @Override
    public void readNoticeNews(String id) {
        NoticeNewsInfo noticeNewsInfo = this.selectById(id);
        if (null == noticeNewsInfo) {
            return;
        }
        String businessKey = noticeNewsInfo.getBusinessId();
        // A fresh entity carrying only the new status is used as the update value, so the loaded
        // row's other fields are not written back.
        noticeNewsInfo = new NoticeNewsInfo();
        noticeNewsInfo.setMessageStatus(NoticeNewsInfo.MessageStatus.VIEWED);
        // Every STAFF-type row of the current user with the same business id is marked viewed, not
        // only the row whose id was passed.
        this.update(noticeNewsInfo, new EntityWrapper()
                .eq("business_id", businessKey)
                .eq("accept_id", AuthSecurityUtils.getCurrentUserId())
                .eq("accept_type", BaseNotice.AcceptStatus.STAFF));
    }

    @Override
    public void createNoticeNews(List<String> acceptIds, String vesselId, NoticeNewsInfo noticeNewsInfo) {
        if (null == noticeNewsInfo.getAcceptType()) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_TYPE_NULL_ERROR);
        }
        if (StringUtils.isEmpty(noticeNewsInfo.getCompId())) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_COMP_ID_NULL_ERROR);
        }
        // Only the All receiver type may come without receiver ids; every other type needs at
        // least one.
        if (CollectionUtils.isEmpty(acceptIds) && BaseNotice.AcceptStatus.All != noticeNewsInfo.getAcceptType()) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);
        }
        if (CollectionUtils.isEmpty(acceptIds) && noticeNewsInfo.getAcceptType() != BaseNotice.AcceptStatus.All) {
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);
        }
        if (null == noticeNewsInfo.getMessageStatus()) {
            noticeNewsInfo.setMessageStatus(NoticeNewsInfo.MessageStatus.TO_BE_VIEWED);
        }

        List<NoticeNewsInfo> noticeNewsInfos = new ArrayList<>();

        if (CollectionUtils.isEmpty(acceptIds)) {
            // 所有人接收：一条不指定接收人的消息
            acceptIds = Collections.singletonList(null);
        }
        // One row per receiver, each with its own UUID.
        acceptIds.forEach(acceptId -> {
            // Every row is mapped from the same template. Only id, receiver, vessel and a
            // defaulted resource flag differ, so the template itself is left unchanged.
            NoticeNewsInfo newsInfo = BeanUtils.map(noticeNewsInfo, NoticeNewsInfo.class);
            newsInfo.setId(IdGenerator.generateUUID());
            newsInfo.setAcceptId(acceptId);
            newsInfo.setVesselId(vesselId);
            if (StringUtils.isEmpty(noticeNewsInfo.getResourceFlag())) {
                // A default of "1" means filterResource will show the row only to receivers
                // holding a known resource for the code.
                newsInfo.setResourceFlag("1");
            }
            noticeNewsInfos.add(newsInfo);
        });

        this.insertBatch(noticeNewsInfos);
    }

    @Override
    public Integer findNewsNumber() {
        NoticeNewsInfo newsInfo = new NoticeNewsInfo();
        newsInfo.setMessageStatus(NoticeNewsInfo.MessageStatus.TO_BE_VIEWED);
        // Counts the current user's TO_BE_VIEWED rows directly, without the resource filter used
        // by the list and per-type methods.
        return this.selectCount(getCurrentUserNoticeNewsWrapper(newsInfo));
    }

    @Override
    public List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeCount() {
        NoticeNewsInfo newsInfo = new NoticeNewsInfo();
        newsInfo.setMessageStatus(NoticeNewsInfo.MessageStatus.TO_BE_VIEWED);
        Wrapper<NoticeNewsInfo> noticeNewsWrapper = getCurrentUserNoticeNewsWrapper(newsInfo);

        //分组信息
        noticeNewsWrapper.groupBy("business_type");

        // Each group row carries count(1) as amount, plus the code, flag and receiver of a row
        // from the group, and filterResource judges the whole group by that row.
        noticeNewsWrapper.setSqlSelect(
                "business_code as businessCode, "+
                        "business_type as businessType, " +
                        "count(1) as amount, " +
                        "resource_flag as resourceFlag, " +
                        "accept_type as acceptType, " +
                        "accept_id as acceptId");

        List<NoticeNewsInfo> groupedNewsInfos = this.selectList(noticeNewsWrapper);

        List<NoticeNewsInfo> noticeNewsInfos = new ArrayList<>();
        //处理权限
        filterResource(groupedNewsInfos, noticeNewsInfos);


        List<NoticeCommand.NoticeBusinessTypeNumber> noticeBusinessTypeNumbers = new ArrayList<>();
        for (NoticeNewsInfo noticeNewsInfo : noticeNewsInfos) {
            // A zero amount adds nothing; types whose code has no constants are also skipped
            // inside filterBusinessTypeCount.
            if (noticeNewsInfo.getAmount() > 0) {
                businessConstantService.filterBusinessTypeCount(noticeBusinessTypeNumbers,
                        noticeNewsInfo.getBusinessType(), noticeNewsInfo.getAmount());
            }
        }

        return noticeBusinessTypeNumbers;
    }

    /**
     * 补齐数量
     */
    private void supplementNoticeNews(NoticeNewsInfo noticeNews, Wrapper<NoticeNewsInfo> noticeNewsWrapper, List<NoticeNewsInfo> newNoticeNews, int sum) {
        //如果集合没有满当页次，查询下一页
        if (noticeNews.getPageSize() > newNoticeNews.size()
                && sum > noticeNews.getPageSize()) {
            int pageSize = noticeNews.getPageSize();
            //计算循环次数
            for (int i = 1; i < new BigDecimal(sum).divide(new BigDecimal(pageSize), 0, RoundingMode.DOWN).intValue() + 1; i++) {
                // Advancing currentPage on the caller's object moves getQueryPage to the next
                // page; the change stays on that object after the method returns.
                noticeNews.setCurrentPage(noticeNews.getCurrentPage() + 1);
                Page<NoticeNewsInfo> newsInfoPage = this.selectPage(noticeNews.getQueryPage(), noticeNewsWrapper);
                if (!CollectionUtils.isEmpty(newsInfoPage.getRecords())) {
                    //判断资源：与当前页相同的过滤
                    List<NoticeNewsInfo> pageNoticeNews = new ArrayList<>();
                    filterResource(newsInfoPage.getRecords(), pageNoticeNews);
                    for (NoticeNewsInfo noticeNewsInfo : pageNoticeNews) {
                        NoticeBusinessConstantInfo noticeBusinessConstantInfo
                                = businessConstantService.findBusinessCodeInfo(noticeNewsInfo.getBusinessCode());
                        // A code without a constant keeps the empty title; the caller then sets the
                        // "unknown" text.
                        if (StringUtils.isEmpty(noticeNewsInfo.getMessageTitle()) && null != noticeBusinessConstantInfo) {
                            noticeNewsInfo.setMessageTitle(noticeBusinessConstantInfo.getReceiptName());
                            noticeNewsInfo.setMessageTitleEn(noticeBusinessConstantInfo.getReceiptNameEn());
                        }
                        newNoticeNews.add(noticeNewsInfo);

                        if (newNoticeNews.size() >= pageSize) {
                            // Stops as soon as the list reaches pageSize, even in the middle of a
                            // fetched page, so it never returns more than one page of rows.
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 过滤资源
     */
    private void filterResource(List<NoticeNewsInfo> noticeNewsInfos, List<NoticeNewsInfo> newNoticeNews) {
        for (NoticeNewsInfo noticeNewsInfo : noticeNewsInfos) {
            // Receiver types other than STAFF and ROLE, such as All, keep this empty list, so
            // their rows survive only with resource flag "0".
            List<String> resourceIds = new ArrayList<>();
            if (BaseNotice.AcceptStatus.STAFF.equals(noticeNewsInfo.getAcceptType())) {
                resourceIds = AuthSecurityUtils.getUserResources(noticeNewsInfo.getAcceptId());
            } else if (BaseNotice.AcceptStatus.ROLE.equals(noticeNewsInfo.getAcceptType())) {
                List<CommonRoleMenu> roleMenus
                        = roleMenuService.selectList(new EntityWrapper().eq("role_id", noticeNewsInfo.getAcceptId()));
                // Role resources are the resource ids of the role's menu rows, looked up by the
                // receiver id used as role_id.
                resourceIds = roleMenus.stream()
                        .map(CommonRoleMenu::getResourceId)
                        .collect(Collectors.toList());
            }

            // Flag "0" always keeps the row; flag "1" keeps it only when the receiver holds one of
            // the resources that may know of the business.
            resourceIds.retainAll(
                    //查询资源
                    noticeKnowResourceService.findInfoByBusinessCode(noticeNewsInfo.getBusinessCode())
                            .stream().map(NoticeKnowResourceInfo::getResourceId).collect(Collectors.toList()));
            // && binds before ||, so the test reads (non-empty and flag "1") or flag "0"; any
            // other flag value drops the row.
            if (!resourceIds.isEmpty() && "1".equals(noticeNewsInfo.getResourceFlag())
                    ||"0".equals(noticeNewsInfo.getResourceFlag())) {
                newNoticeNews.add(noticeNewsInfo);
            }
        }
    }

    /**
     * 查询当前用户的通知条件
     */
    private Wrapper<NoticeNewsInfo> getCurrentUserNoticeNewsWrapper(NoticeNewsInfo newsInfo) {
        Wrapper<NoticeNewsInfo> wrapper ;
        // A null example gives an unconditioned wrapper; otherwise the example's fields become
        // query conditions through QueryUtils.
        if (null == newsInfo) {
            wrapper = new EntityWrapper<>();
        } else {
            wrapper = QueryUtils.convertExampleToWrapper(newsInfo);
        }
        // The wrapper is handed to getCurrentUserNoticeTaskWrapper together with the entity class,
        // and the result is cast back to a NoticeNewsInfo wrapper.
        return (Wrapper<NoticeNewsInfo>) noticeUtilService.getCurrentUserNoticeTaskWrapper(wrapper, NoticeNewsInfo.class);
    }

}
