/*
 * Stores, queries, counts and closes task notices for the logged-in user on top of the
 * MyBatis-Plus base service. Most reads start from getCurrentUserNoticeTaskWrapper, which widens a
 * "to be processed" request to also cover returned and to-be-repaired rows before adding the user
 * scoping. They then pass their rows through filterResource, which drops rows whose business code
 * the user holds no resource for. Creating notices writes one row per receiver and, for one fixed
 * company id, sends a real-time web message to the staff behind each row before the batch insert.
 * Processing and deleting match rows by business code and business id.
 */
package com.mivimex.svc.notice.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sofa.runtime.api.annotation.SofaReference;
import com.alipay.sofa.runtime.api.annotation.SofaService;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.toolkit.StringUtils;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.mivimex.svc.base.base.entity.CommonStaffRole;
import com.mivimex.svc.base.base.service.ICommonStaffRoleService;
import com.mivimex.svc.base.base.service.ICommonStaffVesselService;
import com.mivimex.svc.base.base.util.MessagePusherUtils;
import com.mivimex.svc.base.security.util.AuthSecurityUtils;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeBusinessConstantInfo;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.exception.NoticeErrorCodeEnums;
import com.mivimex.svc.notice.exception.NoticeException;
import com.mivimex.svc.notice.mapper.NoticeTaskMapper;
import com.mivimex.svc.notice.service.INoticeBusinessConstantService;
import com.mivimex.svc.notice.service.INoticeBusinessResourceService;
import com.mivimex.svc.notice.service.INoticeTaskService;
import com.mivimex.svc.notice.service.INoticeTimePushService;
import com.mivimex.svc.notice.service.INoticeUtilService;
import com.mivimex.svc.notice.utils.constants.NoticeCopywritingConstants;
import com.mivimex.svc.base.base.util.BeanUtils;
import com.yh.saas.common.support.util.IdGenerator;
import com.yh.saas.common.support.util.query.QueryUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * <p>
 * 任务消息 服务实现类
 * </p>
 *
 */
@SofaService
public class NoticeTaskServiceImpl extends ServiceImpl<NoticeTaskMapper, NoticeTaskInfo> implements INoticeTaskService {
    private static final Logger log = LoggerFactory.getLogger(NoticeTaskServiceImpl.class);
    @Autowired
    private INoticeBusinessResourceService businessResourceService;
    @Autowired
    private INoticeBusinessConstantService businessConstantService;

    /**
     * Injected through SOFA references; used to turn a staff member into role ids when closing
     * tasks and a role into staff ids when pushing.
     */
    @SofaReference
    private ICommonStaffVesselService staffVesselService;

    @SofaReference
    private ICommonStaffRoleService staffRoleService;

    @Autowired
    private INoticeTimePushService notificationTimePushService;

    @Autowired
    private INoticeUtilService noticeUtilService;

    // 发送消息 默认都发送
    @Value("${taskmsg.isPushed:true}")
    private boolean isTaskmsgPushed;

    /**
     * 分页消息处理
     *
     * @param noticeTask
     */
    @Override
    public Page<NoticeTaskInfo> findPageNoticeTasks(NoticeTaskInfo noticeTask) {
        // Defaults are ten rows per page, page 1 when the page is unset or 0, and the
        // to-be-processed status when none is given; all are written onto the caller's object.
        if (null == noticeTask.getPageSize()) {
            noticeTask.setPageSize(10);
        }
        if (null == noticeTask.getCurrentPage() || 0 == noticeTask.getCurrentPage()) {
            noticeTask.setCurrentPage(1);
        }
        if (null == noticeTask.getNoticeTaskStatus()) {
            noticeTask.setNoticeTaskStatus(NoticeTaskInfo.NoticeTaskStatus.TO_BE_PROCESSED);
        }
        // This call clears the to-be-processed status on noticeTask and replaces it with a
        // three-status IN condition, so the page also lists returned and to-be-repaired tasks.
        Wrapper<NoticeTaskInfo> noticeTaskWrapper = getCurrentUserNoticeTaskWrapper(noticeTask);
        noticeTaskWrapper.orderDesc(Sets.newHashSet("create_date")); //倒序
        // Grouping by business_id yields one row per business record, so rows for several
        // receivers of the same record show as one entry.
        noticeTaskWrapper.groupBy("business_id"); //按业务ID分组
        // selectPage takes page number and size from getQueryPage, so moving currentPage on
        // noticeTask changes which page later calls fetch.
        Page<NoticeTaskInfo> noticeTaskInfoPage = selectPage(noticeTask.getQueryPage(), noticeTaskWrapper);
        List<NoticeTaskInfo> taskInfos = noticeTaskInfoPage.getRecords();
        List<NoticeTaskInfo> newTaskInfos = new ArrayList<>();
        // Rows the user has no resource for are dropped here, so the first page can hold fewer
        // than pageSize rows.
        filterResource(taskInfos, newTaskInfos);
        noticeTaskInfoPage.setRecords(newTaskInfos);

        // The follow-up loop runs when the resource filter left fewer rows than a page; it walks
        // later pages and adds the rows the user may see to the filtered list set as records.
        if (noticeTask.getPageSize() > newTaskInfos.size()) {
            int sum = (int) noticeTaskInfoPage.getTotal(); // 总量
            int pageSize = noticeTask.getPageSize(); // 每页显示大小
            pages:
            for (int i = 1; i < new BigDecimal(sum).divide(new BigDecimal(pageSize), RoundingMode.DOWN).intValue() + 1; i++) {
                // Each pass moves currentPage on the caller's object one page ahead before
                // querying, so the object ends on the last page read.
                noticeTask.setCurrentPage(noticeTask.getCurrentPage() + 1);
                Page<NoticeTaskInfo> taskInfoPage = selectPage(noticeTask.getQueryPage(), noticeTaskWrapper);
                if (!CollectionUtils.isEmpty(taskInfoPage.getRecords())) {
                    for (NoticeTaskInfo noticeTaskInfo : taskInfoPage.getRecords()) {
                        // The user's resources are read again for every row in this loop, whereas
                        // filterResource reads them once per call.
                        List<String> resourceIds = AuthSecurityUtils.getUserResources(AuthSecurityUtils.getCurrentUserId()); // 根据登录人获取资源码
                        // A row is kept by the same resource rule as the first page.
                        if (businessResourceService.determineBusinessCodeResource(resourceIds, noticeTaskInfo.getBusinessCode())) {
                            NoticeBusinessConstantInfo businessConstantInfo = businessConstantService.findBusinessCodeInfo(noticeTaskInfo.getBusinessCode());
                            noticeTaskInfo.setMessageTitle(null != businessConstantInfo ? businessConstantInfo.getReceiptName() : null);
                            newTaskInfos.add(noticeTaskInfo);
                            // A full page leaves both loops; the title loop below still runs.
                            if (newTaskInfos.size() >= pageSize) {
                                break pages;
                            }
                        }
                    }
                }

            }
        }
        // Titles are set here for every row in the final list, including rows added by the loop
        // above, so this replaces any title set earlier.
        noticeTaskInfoPage.getRecords().forEach(noticeTaskInfo -> {
            String messageTitle = null;
            String messageTitleEn = null;
            NoticeBusinessConstantInfo businessConstantInfo = businessConstantService.findBusinessCodeInfo(noticeTaskInfo.getBusinessCode());
            // A business code with no constant record gets fixed placeholder titles in both
            // languages instead of null.
            if (null == businessConstantInfo) {
                messageTitle = "未知数据";
                messageTitleEn = "Unknown data";
            } else {
                messageTitle = businessConstantInfo.getReceiptName();
                messageTitleEn = businessConstantInfo.getReceiptNameEn();
            }
            noticeTaskInfo.setMessageTitle(messageTitle);
            noticeTaskInfo.setMessageTitleEn(messageTitleEn);
        });

        return noticeTaskInfoPage;
    }

    /**
     * 根据接收权限 来创建消息
     *
     * @param acceptIds 接收人
     * @param vesselId
     * @param noticeTask 任务消息实体
     */
    @Override
    public void createNoticeTask(List<String> acceptIds, String vesselId, NoticeTaskInfo noticeTask) {
        // Checks run in order: accept type, then company id, then receivers; the first that fails
        // decides the error code thrown, and nothing is stored or pushed.
        if (null == noticeTask.getAcceptType()) {
            //接收类型为空
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_TYPE_NULL_ERROR);
        }
        if (StringUtils.isEmpty( noticeTask.getCompId())) {
            //公司Id为空
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_COMP_ID_NULL_ERROR);
        }
        // isEmpty不是所有接收
        if (CollectionUtils.isEmpty(acceptIds) && BaseNotice.AcceptStatus.All != noticeTask.getAcceptType()) {
            //acceptIds为空 // 不是为所有
            throw new NoticeException(NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);
        }
        if (null == noticeTask.getNoticeTaskPushStatus()) {
            // 默认是所有
            noticeTask.setNoticeTaskPushStatus(NoticeTaskInfo.NoticeTaskPushStatus.ALL);
        }
        // Only an All-type task can get here with no receivers; it then becomes one row with a
        // null accept id. An All task that is given receivers still gets one row per id.
        if (CollectionUtils.isEmpty(acceptIds)) {
            // 所有人接收：一条不指定接收人的消息
            acceptIds = Collections.singletonList(null);
        }
        List <NoticeTaskInfo> noticeTaskInfos = new ArrayList<>();
        // One row is made per receiver, each with a new id.
        acceptIds.forEach(acceptId -> { // 每个接收人产生一条消息
            // Each row is built from noticeTask and then given its own UUID, receiver and vessel.
            NoticeTaskInfo taskInfo = BeanUtils.map (noticeTask, NoticeTaskInfo.class);
            taskInfo.setId ( IdGenerator.generateUUID ());
            taskInfo.setAcceptId (acceptId);
            // A missing status on the input becomes TO_BE_PROCESSED on each row.
            if (null == noticeTask.getNoticeTaskStatus ()) {
                taskInfo.setNoticeTaskStatus (NoticeTaskInfo.NoticeTaskStatus.TO_BE_PROCESSED);
            }
            taskInfo.setVesselId (vesselId);
            // Each copy keeps the push status given, or the default ALL set above.
            taskInfo.setNoticeTaskPushStatus (noticeTask.getNoticeTaskPushStatus());
            noticeTaskInfos.add(taskInfo);
            // Pushing is limited to one fixed company id and happens as each row is built, before
            // insertBatch stores the rows, so messages already sent stay sent if the insert fails.
            if ("1a4a82511d68454dada09f3fb2192e7d".equals(noticeTask.getCompId ())) { // 仅该公司推送
                push ( taskInfo ); // 推送
            }
        });
        // All rows are stored in one batch insert after the loop.
        insertBatch(noticeTaskInfos); // 入库
    }

    @Override
    public Integer findNumber() {//任务未被处理和返回
        // Counts business records waiting for the user: the to-be-processed example widens to
        // three statuses, rows are grouped by business_id, and only rows passing the resource
        // filter count; e.g. groups B1, B2, B3 with B3's code not permitted give 2.
        NoticeTaskInfo noticeTaskInfo = new NoticeTaskInfo();
        noticeTaskInfo.setNoticeTaskStatus(NoticeTaskInfo.NoticeTaskStatus.TO_BE_PROCESSED);
        Wrapper<NoticeTaskInfo> noticeTaskWrapper = getCurrentUserNoticeTaskWrapper( noticeTaskInfo);
        noticeTaskWrapper.groupBy( "business_id" );
        List<NoticeTaskInfo> noticeTaskInfos = selectList(noticeTaskWrapper); // 按照业务KEY分组
        List<NoticeTaskInfo> noticeTaskInfoList = new ArrayList<>(); // 将新建的任务加入新的队列中进行筛选
        filterResource(noticeTaskInfos, noticeTaskInfoList);

        return noticeTaskInfoList.size();
    }

    @Override
    public List<NoticeTaskInfo> findOverdueTaskByCurrentUser() {//查看当前用户超期任务
        // A null example adds no status condition, so tasks in any status count when their
        // overdue_date is before now; rows without an overdue date are left out.
        Wrapper<NoticeTaskInfo> noticeTaskWrapper = getCurrentUserNoticeTaskWrapper( null).isNotNull( "overdue_date" ).lt( "overdue_date", new Date() );
        return selectList(noticeTaskWrapper);
    }

    @Override
    public List<NoticeTaskInfo> findOverdueTask() {//查询超期任务
        // Not scoped to a user: returns every row with overdue_date before now and
        // overdue_date_flag 0.
        Wrapper<NoticeTaskInfo> noticeTaskWrapper = new EntityWrapper<>();
        noticeTaskWrapper.lt( "overdue_date", new Date() );
        noticeTaskWrapper.eq( "overdue_date_flag", 0 );
        return selectList(noticeTaskWrapper);
    }

    /**
     * 待处理任务按业务分类统计 （只显示用户有这个业务资源权限才显示）
     *
     * @return 列表
     */
    @Override
    public List<NoticeCommand.NoticeBusinessTypeNumber> findBusinessTypeCount() {
        NoticeTaskInfo noticeTaskInfo = new NoticeTaskInfo ();
        noticeTaskInfo.setNoticeTaskStatus ( NoticeTaskInfo.NoticeTaskStatus.TO_BE_PROCESSED );
        Wrapper<NoticeTaskInfo> noticeTaskWrapper = getCurrentUserNoticeTaskWrapper( noticeTaskInfo).groupBy("business_id");
        List<NoticeTaskInfo> noticeTaskInfos = selectList(noticeTaskWrapper); // 按照业务KEY分组
        List<NoticeTaskInfo> noticeTaskInfoList = new ArrayList<>(); // 将新建的任务加入新的队列中进行筛选
        filterResource(noticeTaskInfos, noticeTaskInfoList);
        // Rows are counted per business type; e.g. types A, A, B give {A=2, B=1}, and each type
        // and count is passed with the result list to filterBusinessTypeCount. A row with a null
        // business type makes groupingBy throw NullPointerException.
        Map<String, Long> businessTypeNoticeTask = noticeTaskInfoList.stream().collect(Collectors.groupingBy(NoticeTaskInfo::getBusinessType, Collectors.counting()));
        List<NoticeCommand.NoticeBusinessTypeNumber> noticeBusinessTypeNumbers = new ArrayList<>();
        for (String businessType : businessTypeNoticeTask.keySet()) {
            if (businessTypeNoticeTask.get(businessType) > 0) { // 有数据
                businessConstantService.filterBusinessTypeCount(noticeBusinessTypeNumbers, businessType, businessTypeNoticeTask.get(businessType).intValue());
            }
        }

        return noticeBusinessTypeNumbers;
    }

    @Override
    public void handleNoticeTaskInfo(String staffId, String businessCode, String businessKey, String vesselId) {
        List<String> roleIds = null;
        // With no vessel, the staff member's roles come from the common role store; with a vessel,
        // only roles held on that vessel are used.
        if(StringUtils.isEmpty( vesselId )){
            //公共库获取船员角色
            List<CommonStaffRole> roles = staffRoleService.findStaffRoles ( Lists.newArrayList( staffId ) );
            roleIds= roles.stream ().map ( role -> role.getRoleId () ).collect ( Collectors.toList() );
        }else{
            //按船舶获取船员角色
            roleIds = staffVesselService.getRoleIdsWithStaffAndVessel (staffId, vesselId);
        }
        // Matches rows of this business record whose receiver covers the staff member: accept type
        // All, or STAFF with accept_id equal to staffId, or ROLE with accept_id among the role
        // ids. The STAFF and ROLE branches also carry the vessel filter; the All branch does not.
        Wrapper<NoticeTaskInfo> wrapper = new EntityWrapper();
        wrapper.eq("business_code", businessCode);
        wrapper.eq("business_id", businessKey);
        Wrapper <NoticeTaskInfo> currentTaskWrapper = new EntityWrapper ();
        currentTaskWrapper.orNew().eq("accept_type", BaseNotice.AcceptStatus.All);
        currentTaskWrapper.orNew().eq("accept_type", BaseNotice.AcceptStatus.STAFF).eq("accept_id", staffId)
                .and(QueryUtils.getQueryString(noticeUtilService.getFilterVesselWrapper(vesselId), NoticeTaskInfo.class));
        currentTaskWrapper.orNew().in("accept_id", roleIds).eq("accept_type",BaseNotice.AcceptStatus.ROLE)
                .and(QueryUtils.getQueryString(noticeUtilService.getFilterVesselWrapper(vesselId), NoticeTaskInfo.class));
        // andNew brackets the three OR branches, so the business code and id conditions apply to
        // each branch.
        wrapper.andNew(QueryUtils.getQueryString(currentTaskWrapper, NoticeTaskInfo.class));


        NoticeTaskInfo noticeTaskInfo = new NoticeTaskInfo();
        // The entity carries only the new PROCESSED status, which is written to every matching
        // row.
        noticeTaskInfo.setNoticeTaskStatus(NoticeTaskInfo.NoticeTaskStatus.PROCESSED);
        this.update(noticeTaskInfo, wrapper);
    }

    /**
     * 根据业务编码和业务ID查询待处理的任务
     *
     * @param businessCode      业务编码
     * @param businessId     业务ID
     * @param noticeTaskStatus 消息状态（查询固定为待处理）
     */
    @Override
    public List<NoticeTaskInfo> findNoticeTaskByBusiness(String businessCode, String businessId, NoticeTaskInfo.NoticeTaskStatus noticeTaskStatus) {
        // Rows are matched on business code, business id and the to-be-processed status.
        Wrapper wrapper = new EntityWrapper();
        wrapper.eq("business_code", businessCode);
        wrapper.eq("business_id", businessId);
        wrapper.eq("notice_task_status", NoticeTaskInfo.NoticeTaskStatus.TO_BE_PROCESSED);
        return selectList(wrapper);
    }

    /**
     * 删除退回的消息
     *
     * @param businessCode
     * @param businessKey
     */
    @Override
    public void removeReturnTask(String businessCode, String businessKey) {
        // Only rows in RETURN status for this business record are deleted; rows in other statuses
        // stay.
        delete ( new EntityWrapper().eq ( "business_code", businessCode ).eq ( "business_id", businessKey )
                .eq ( "notice_task_status", NoticeTaskInfo.NoticeTaskStatus.RETURN ));
    }
    /**
     * 消息推送
     *
     * @param noticeTaskInfo 任务消息
     */
    private void push(NoticeTaskInfo noticeTaskInfo) {// 确定推送状态
        // A web message goes out only when the push status is WEB or ALL and the taskmsg.isPushed
        // setting is on; NONE or any other status sends nothing.
        if (NoticeTaskInfo.NoticeTaskPushStatus.NONE != noticeTaskInfo.getNoticeTaskPushStatus()) {
            //NoticeTaskPushStatus.NONE:不推送
            if (NoticeTaskInfo.NoticeTaskPushStatus.WEB == noticeTaskInfo.getNoticeTaskPushStatus() || NoticeTaskInfo.NoticeTaskPushStatus.ALL == noticeTaskInfo.getNoticeTaskPushStatus()) {
                if(isTaskmsgPushed){
                    List<String> staffIds = new ArrayList<>();
                    // STAFF rows push to the receiver itself and ROLE rows to each staff member
                    // holding the role; other accept types, such as All, leave the list empty, so
                    // no message is sent.
                    if (BaseNotice.AcceptStatus.STAFF == noticeTaskInfo.getAcceptType()) {//船员推送
                        staffIds = Lists.newArrayList( noticeTaskInfo.getAcceptId() );
                    }
                    if (BaseNotice.AcceptStatus.ROLE == noticeTaskInfo.getAcceptType()) {//角色推送
                        List<CommonStaffRole> staffRoles = staffRoleService.findStaff( Lists.newArrayList( noticeTaskInfo.getAcceptId() ) );
                        staffIds = staffRoles.stream().map( commonStaffRole -> commonStaffRole.getStaffId() ).collect( Collectors.toList() );
                    }
                    webPush(staffIds);
                }
            }
        }
    }
    /**
     * Web推送
     *
     * @param staffIds 接收WEB消息的员工ID
     */
    private void webPush(List<String> staffIds) {
        // Every receiver gets the same payload with a single msg field; it carries no field of the
        // task.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msg",NoticeCopywritingConstants.REAL_TIME_MSG);
        for (String staffId : staffIds) {
            MessagePusherUtils.sendPrivateMessage(staffId, JSONObject.toJSONString(jsonObject));
        }
    }
    /**
     * 过滤资源
     * @param taskInfos 任务消息
     * @param newTaskInfos 新任务消息
     */
    private void filterResource(List<NoticeTaskInfo> taskInfos, List<NoticeTaskInfo> newTaskInfos) {// 用户有才行
        // The accepted business codes are kept per call.
        Set<String> businessCodes = new HashSet<String>();
        // The resource list is read once per call. A code that passed is kept in businessCodes so
        // later rows with it skip the check, while codes that failed are checked again for each
        // row. Passing rows are appended in input order, and the input list is not changed.
        List<String>  resourceIds = AuthSecurityUtils.getUserResources(AuthSecurityUtils.getCurrentUserId());// 获取当前登录用户的资源
        for (NoticeTaskInfo taskInfo : taskInfos) {
            if (businessCodes.contains(taskInfo.getBusinessCode()) || businessResourceService.determineBusinessCodeResource(resourceIds, taskInfo.getBusinessCode())) {
                // 已校验通过的业务编码不再重复校验
                businessCodes.add(taskInfo.getBusinessCode());
                newTaskInfos.add(taskInfo);
            }
        }
    }
    /**
     * 构造当前用户查询包装类
     *
     * @param noticeTask 任务实体
     */
    private Wrapper<NoticeTaskInfo> getCurrentUserNoticeTaskWrapper(NoticeTaskInfo noticeTask) {
        // A to-be-processed example has its status cleared so the example conversion adds no
        // equality on it, and the IN over TO_BE_PROCESSED, RETURN and TO_BE_REPAIRED below takes
        // its place; the caller's object keeps the cleared status afterward.
        boolean returnFlag = false;
        if (null != noticeTask && NoticeTaskInfo.NoticeTaskStatus.TO_BE_PROCESSED.equals(noticeTask.getNoticeTaskStatus())) {
            returnFlag = true;
            noticeTask.setNoticeTaskStatus(null);
        }
        Wrapper<NoticeTaskInfo> wrapper;
        // A null example gives a wrapper with no conditions of its own.
        if (null == noticeTask) {
            wrapper = new EntityWrapper();
        } else {
            wrapper = QueryUtils.convertExampleToWrapper(noticeTask);
        }
        if (returnFlag) {
            wrapper.in("notice_task_status", Lists.newArrayList(NoticeTaskInfo.NoticeTaskStatus.TO_BE_PROCESSED, NoticeTaskInfo.NoticeTaskStatus.RETURN, NoticeTaskInfo.NoticeTaskStatus.TO_BE_REPAIRED));
        }
        // The shared notice utility adds the current-user scoping to the wrapper and returns it.
        return (Wrapper<NoticeTaskInfo>) noticeUtilService.getCurrentUserNoticeTaskWrapper(wrapper, NoticeTaskInfo.class);
    }

}
