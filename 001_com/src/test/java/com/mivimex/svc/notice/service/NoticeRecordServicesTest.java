/*
 * Calls the reminder, overdue and news services directly and checks the rows they write, then
 * checks removal through the notice service. Each test starts from the fixture's seed with the
 * four notice tables emptied again, so only rows written here are counted. Notices are built by
 * fill and one factory per kind, and receivers reads back who got a row while matching every other
 * column the test set.
 */
package com.mivimex.svc.notice.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.mivimex.svc.notice.NoticeFixture;
import com.mivimex.svc.notice.entity.NoticeNewsInfo;
import com.mivimex.svc.notice.entity.NoticeOverdueInfo;
import com.mivimex.svc.notice.entity.NoticeRemindInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.mivimex.svc.notice.entity.base.BaseNotice.AcceptStatus;
import com.mivimex.svc.notice.exception.NoticeErrorCodeEnums;
import com.mivimex.svc.notice.exception.NoticeException;

import java.util.Collections;
import java.util.List;

import org.assertj.core.api.ThrowableAssert.ThrowingCallable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Reminders, overdue notices and news: creating one row per receiver, and removing notices of a
 * business.
 */
class NoticeRecordServicesTest extends NoticeFixture {

    /**
     * The four notice tables, emptied before each test and checked after failed calls and
     * removals.
     */
    private static final List<String> TABLES = List.of("notice_task_info", "notice_news_info", "notice_overdue_info", "notice_remind_info");

    private static final List<String> RECEIVERS = List.of("s1", "s2");

    @Autowired
    private INoticeRemindService remindService;

    @Autowired
    private INoticeOverdueService overdueService;

    @Autowired
    private INoticeNewsService newsService;

    @Autowired
    private INoticeService noticeService;

    @BeforeEach
    void clean() {
        TABLES.forEach(table -> jdbc.update("DELETE FROM " + table));
    }

    /**
     * Sets the fields that all three kinds share; the type parameter lets each factory keep its
     * concrete type without a cast.
     */
    private static <T extends BaseNotice<?>> T fill(T notice, AcceptStatus acceptType) {
        notice.setAcceptType(acceptType);
        notice.setBusinessCode("BC-1");
        notice.setBusinessId("b1");
        notice.setMessageTitle("title");
        return notice;
    }

    private static NoticeRemindInfo remind(AcceptStatus acceptType, String compId) {
        NoticeRemindInfo remind = fill(new NoticeRemindInfo(), acceptType);
        remind.setCompId(compId);
        return remind;
    }

    private static NoticeOverdueInfo overdue(AcceptStatus acceptType, String compId) {
        NoticeOverdueInfo overdue = fill(new NoticeOverdueInfo(), acceptType);
        overdue.setCompId(compId);
        return overdue;
    }

    private static NoticeNewsInfo news(AcceptStatus acceptType, String compId) {
        NoticeNewsInfo news = fill(new NoticeNewsInfo(), acceptType);
        news.setCompId(compId);
        return news;
    }

    /**
     * Returns accept_id of the rows that match company C1, code BC-1, business b1, type STAFF,
     * vessel v1 and the title; extraCondition is appended as raw SQL, for example to require the
     * unread status and resource flag on news.
     */
    private List<String> receivers(String table, String extraCondition) {
        return jdbc.queryForList("SELECT accept_id FROM " + table + " WHERE comp_id = ? AND business_code = ? AND business_id = ?"
                + " AND accept_type = ? AND vessel_id = ? AND message_title = ? AND " + extraCondition,
                String.class, "C1", "BC-1", "b1", "STAFF", "v1", "title");
    }

    /**
     * Passes only if the call throws a NoticeException that carries exactly the given error code.
     */
    private static void assertError(ThrowingCallable call, NoticeErrorCodeEnums code) {
        assertThatThrownBy(call).isInstanceOfSatisfying(NoticeException.class, e -> assertThat(e.getErrorCode()).isEqualTo(code));
    }

    @Test
    void createRemindInfosStoresOneRowPerReceiver() {
        // The vessel is passed separately from the notice, yet it must end up in each row's
        // vessel_id, because receivers filters on v1.
        remindService.createRemindInfos(RECEIVERS, "v1", remind(AcceptStatus.STAFF, "C1"));

        assertThat(receivers("notice_remind_info", "id IS NOT NULL")).containsExactlyInAnyOrder("s1", "s2");
    }

    @Test
    void createOverdueInfosStoresOneRowPerReceiver() {
        overdueService.createOverdueInfos(RECEIVERS, "v1", overdue(AcceptStatus.STAFF, "C1"));

        assertThat(receivers("notice_overdue_info", "id IS NOT NULL")).containsExactlyInAnyOrder("s1", "s2");
    }

    @Test
    void createNoticeNewsStoresOneUnreadRowPerReceiver() {
        newsService.createNoticeNews(RECEIVERS, "v1", news(AcceptStatus.STAFF, "C1"));

        // News rows also start unread with resource_flag 1, although the test sets neither.
        assertThat(receivers("notice_news_info", "message_status = 'TO_BE_VIEWED' AND resource_flag = '1'")).containsExactlyInAnyOrder("s1", "s2");
    }

    /**
     * With accept type All, a null receiver list and an empty one both yield one row with no
     * accept_id; news is created twice, hence 2 rows there and 1 in the other tables.
     */
    @Test
    void creatingForAllWithoutReceiversStoresOneRowWithoutReceiver() {
        remindService.createRemindInfos(null, "v1", remind(AcceptStatus.All, "C1"));
        overdueService.createOverdueInfos(Collections.emptyList(), "v1", overdue(AcceptStatus.All, "C1"));
        newsService.createNoticeNews(null, "v1", news(AcceptStatus.All, "C1"));
        newsService.createNoticeNews(Collections.emptyList(), "v1", news(AcceptStatus.All, "C1"));

        for (String table : List.of("notice_remind_info", "notice_overdue_info", "notice_news_info")) {
            assertThat(count("SELECT COUNT(*) FROM " + table + " WHERE accept_type = 'All' AND accept_id IS NULL AND vessel_id = 'v1'"))
                    .as(table).isEqualTo(table.equals("notice_news_info") ? 2 : 1);
        }
    }

    /**
     * Each kind is checked for three errors, changing one field at a time: no accept type, a null
     * or empty company, and a non-All type with null or empty receivers.
     */
    @Test
    void creatingRejectsAMissingAcceptTypeCompanyOrReceivers() {
        assertError(() -> remindService.createRemindInfos(RECEIVERS, null, remind(null, "C1")), NoticeErrorCodeEnums.NOTICE_ACCEPT_TYPE_NULL_ERROR);
        assertError(() -> remindService.createRemindInfos(RECEIVERS, null, remind(AcceptStatus.STAFF, "")), NoticeErrorCodeEnums.NOTICE_COMP_ID_NULL_ERROR);
        assertError(() -> remindService.createRemindInfos(Collections.emptyList(), null, remind(AcceptStatus.ROLE, "C1")), NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);

        assertError(() -> overdueService.createOverdueInfos(RECEIVERS, null, overdue(null, "C1")), NoticeErrorCodeEnums.NOTICE_ACCEPT_TYPE_NULL_ERROR);
        assertError(() -> overdueService.createOverdueInfos(RECEIVERS, null, overdue(AcceptStatus.STAFF, null)), NoticeErrorCodeEnums.NOTICE_COMP_ID_NULL_ERROR);
        assertError(() -> overdueService.createOverdueInfos(null, null, overdue(AcceptStatus.STAFF, "C1")), NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);

        assertError(() -> newsService.createNoticeNews(RECEIVERS, null, news(null, "C1")), NoticeErrorCodeEnums.NOTICE_ACCEPT_TYPE_NULL_ERROR);
        assertError(() -> newsService.createNoticeNews(RECEIVERS, null, news(AcceptStatus.STAFF, "")), NoticeErrorCodeEnums.NOTICE_COMP_ID_NULL_ERROR);
        assertError(() -> newsService.createNoticeNews(Collections.emptyList(), null, news(AcceptStatus.ROLE, "C1")), NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR);

        // No failed call may leave a row behind.
        TABLES.forEach(table -> assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class)).isZero());
    }

    @Test
    void removeNoticeDeletesTheGivenKindOfTheGivenReceiversOrEveryKind() {
        for (String table : TABLES) {
            // Each table gets rows s1 and s2 for business b1, and a row other for b2 whose
            // receiver is also s1.
            jdbc.update("INSERT INTO " + table + " (id, business_code, business_id, vessel_id, accept_id) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                    "s1", "BC-1", "b1", "v1", "s1", "s2", "BC-1", "b1", "v1", "s2", "other", "BC-1", "b2", "v1", "s1");
        }

        // Only the task table loses a row, and only s1's, because both the kind and the receiver
        // are given.
        noticeService.removeNotice(BaseNotice.NoticeStatus.TASK, "BC-1", "b1", "v1", "s1");
        assertThat(jdbc.queryForList("SELECT id FROM notice_task_info", String.class)).containsExactlyInAnyOrder("s2", "other");
        assertThat(jdbc.queryForList("SELECT id FROM notice_news_info", String.class)).hasSize(3);

        // With no kind and no receiver, every b1 row goes from all four tables; other survives
        // because it belongs to b2.
        noticeService.removeNotice(null, "BC-1", "b1", null);
        TABLES.forEach(table -> assertThat(jdbc.queryForList("SELECT id FROM " + table, String.class)).as(table).containsExactly("other"));
    }
}
