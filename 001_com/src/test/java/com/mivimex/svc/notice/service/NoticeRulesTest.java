package com.mivimex.svc.notice.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.mivimex.svc.notice.NoticeFixture;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.utils.wrapper.WrapperUtil;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class NoticeRulesTest extends NoticeFixture {

    @Autowired
    private INoticeBusinessResourceService businessResourceService;

    @Autowired
    private INoticeUtilService noticeUtilService;

    @Autowired
    private INoticeTaskService noticeTaskService;

    /**
     * A business code needs every one of its basic resources and at least one of its action
     * resources. Codes with no rules, unknown codes and the empty code pass with any resources,
     * including none.
     */
    @Test
    void businessCodeResourceNeedsAllBasicAndAnyActionResource() {
        assertThat(allowed("T-BASIC", "RX1", "RX2")).isTrue();
        assertThat(allowed("T-BASIC", "RX1")).isFalse();
        assertThat(allowed("T-ACTION", "RX2")).isTrue();
        assertThat(allowed("T-ACTION", "RX3")).isFalse();
        assertThat(allowed("T-BOTH", "RX1", "RX2")).isTrue();
        assertThat(allowed("T-BOTH", "RX1")).isFalse();
        assertThat(allowed("T-BOTH", "RX2")).isFalse();
        assertThat(allowed("T-NONE")).isTrue();
        assertThat(allowed("Z-NONE")).isTrue();
        assertThat(allowed("")).isTrue();
    }

    @Test
    void currentUserSeesStaffRoleAndAllNoticesOnlyOnItsLiveVessels() {
        // U1: B1 own vessel, B2 role R1 on V1, B3 for all on a foreign vessel, B6 no vessel;
        // not B4 (foreign vessel), B5 (R1 on the exited VX), B7 (R1 on V2, held there as R3), B8/B9 (U2's).
        assertThat(visibleTasks(U1)).containsExactlyInAnyOrder("B1", "B2", "B3", "B6");
        // U2 sees the notice for all (B3) as well as its own two, so the rule is the same for each
        // user.
        assertThat(visibleTasks(U2)).containsExactlyInAnyOrder("B3", "B8", "B9");
    }

    @Test
    @SuppressWarnings("unchecked")
    void wrapperUtilGivesTheCurrentUsersTasksOnTheVesselsOfEachRole() {
        // As above, but with the roles of the common store and without the vessel status filter: B5 on VX too.
        List<String> tasks = as(U1, () -> noticeTaskService.selectList((Wrapper<NoticeTaskInfo>) (Wrapper<?>) WrapperUtil.getCurrentUserNoticeTaskWrapper(null)))
            .stream().map(NoticeTaskInfo::getBusinessId).collect(Collectors.toList());
        // B5 shows up here but not in the test above, because this path drops the filter on vessel
        // status.
        assertThat(tasks).containsExactlyInAnyOrder("B1", "B2", "B3", "B5", "B6");
    }

    /**
     * The list is built from the varargs, so a call with no ids checks against an empty resource
     * list.
     */
    private boolean allowed(String businessCode, String... resourceIds) {
        return businessResourceService.determineBusinessCodeResource(Arrays.asList(resourceIds), businessCode);
    }

    @SuppressWarnings("unchecked")
    private List<String> visibleTasks(String userId) {
        return as(userId, () -> noticeTaskService.selectList((Wrapper<NoticeTaskInfo>) noticeUtilService
            .getCurrentUserNoticeTaskWrapper(new EntityWrapper<NoticeTaskInfo>(), NoticeTaskInfo.class)))
            .stream().map(NoticeTaskInfo::getBusinessId).collect(Collectors.toList());
    }
}
