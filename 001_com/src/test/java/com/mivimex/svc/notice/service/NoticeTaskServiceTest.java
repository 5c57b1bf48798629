/*
 * Integration tests for the notice task service, run against the fixture's database through
 * `jdbc`. They cover four areas: how `createNoticeTask` validates, stores and pushes tasks; which
 * tasks `handleNoticeTaskInfo` marks processed for a staff member with or without a vessel; the
 * business lookup and return-removal queries; and the two overdue queries. Each test seeds its own
 * task rows on top of the staff, role and vessel rows written before it. Pushes are checked only
 * through the lines they print.
 */
package com.mivimex.svc.notice.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.mivimex.svc.notice.NoticeFixture;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice.AcceptStatus;
import com.mivimex.svc.notice.exception.NoticeErrorCodeEnums;
import com.mivimex.svc.notice.exception.NoticeException;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Output capture lets a test read what a push printed, such as "web push to s1", and use it as
 * proof that the push happened.
 */
@ExtendWith(OutputCaptureExtension.class)
class NoticeTaskServiceTest extends NoticeFixture {

    /** The one company whose new tasks are pushed to the web. */
    private static final String PUSH_COMP = "1a4a82511d68454dada09f3fb2192e7d";

    /**
     * Both instants are fixed once, at class load, one day (86,400,000 ms) either side of that
     * moment, so a test run never outlasts the gap between them.
     */
    private static final Timestamp PAST = new Timestamp(System.currentTimeMillis() - 86_400_000L);

    private static final Timestamp FUTURE = new Timestamp(System.currentTimeMillis() + 86_400_000L);

    @Autowired
    private INoticeTaskService taskService;

    /**
     * Every test starts from tables holding only these seed rows, so a broad query such as `ids("1
     * = 1")` sees only the rows that test added.
     */
    @BeforeEach
    void seedOwnRows() {
        for (String table : List.of("notice_task_info", "common_staff", "common_staff_role", "common_staff_vessel", "common_vessel")) {
            jdbc.update("DELETE FROM " + table);
        }
        // Both staff belong to company C1, which is not the push company, so tasks for C1 are
        // stored without a push.
        jdbc.update("INSERT INTO common_staff (staff_id, comp_id) VALUES (?, ?), (?, ?)", "s1", "C1", "s2", "C1");
        // s1 holds r1 in the common store and r2 on vessel v1; s2 holds r1 only.
        jdbc.update("INSERT INTO common_staff_role (staff_id, role_id) VALUES (?, ?), (?, ?)", "s1", "r1", "s2", "r1");
        // s1's vessel role is r2 on v1 only; s2 has no vessel rows, so vessel-bound role matching
        // can only ever reach s1.
        jdbc.update("INSERT INTO common_staff_vessel (staff_id, vessel_id, role_id) VALUES (?, ?, ?)", "s1", "v1", "r2");
        // Both vessels have the same status, so no case here turns on a vessel being left out for
        // its status.
        jdbc.update("INSERT INTO common_vessel (vessel_id, vessel_status) VALUES (?, ?), (?, ?)", "v1", "NORMAL", "v2", "NORMAL");
    }

    /**
     * Every seeded task gets business code BC-1 and no comp_id, so tests tell rows apart only by
     * id, business id, status and receiver.
     */
    private void task(String id, String businessId, String status, String acceptType, String acceptId, String vesselId, Timestamp overdue, String overdueFlag) {
        jdbc.update("INSERT INTO notice_task_info (id, business_code, business_id, notice_task_status, accept_type, accept_id, vessel_id, overdue_date, overdue_date_flag)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id, "BC-1", businessId, status, acceptType, acceptId, vesselId, overdue, overdueFlag);
    }

    /**
     * Leaves both overdue fields null, for tests where overdue handling does not matter.
     */
    private void task(String id, String businessId, String status, String acceptType, String acceptId, String vesselId) {
        task(id, businessId, status, acceptType, acceptId, vesselId, null, null);
    }

    /**
     * The `where` text is pasted into the SQL as it stands, while the values in `args` are bound
     * as parameters.
     */
    private List<String> ids(String where, Object... args) {
        return jdbc.queryForList("SELECT id FROM notice_task_info WHERE " + where, String.class, args);
    }

    /**
     * Builds an unsaved entity with business BC-1/b1; receivers and vessel are passed to
     * `createNoticeTask` separately.
     */
    private static NoticeTaskInfo newTask(AcceptStatus acceptType, String compId) {
        NoticeTaskInfo task = new NoticeTaskInfo();
        task.setAcceptType(acceptType);
        task.setCompId(compId);
        task.setBusinessCode("BC-1");
        task.setBusinessId("b1");
        task.setMessageTitle("title");
        return task;
    }

    @Test
    void createNoticeTaskStoresOnePendingTaskPerReceiverAndPushesToThem(CapturedOutput output) {
        // A past overdue date must come back stored with `overdue_date_flag` "1".
        NoticeTaskInfo task = newTask(AcceptStatus.STAFF, PUSH_COMP);
        task.setOverdueDate(PAST);
        taskService.createNoticeTask(List.of("s1", "s2"), "v1", task);

        // One row per receiver id, and each row carries the common fields; when the push status is
        // left unset it is stored as ALL.
        assertThat(jdbc.queryForList("SELECT accept_id FROM notice_task_info WHERE business_code = ? AND business_id = ? AND accept_type = ?"
                + " AND vessel_id = ? AND comp_id = ? AND notice_task_status = ? AND notice_task_push_status = ? AND message_title = ?"
                + " AND overdue_date_flag = ?", String.class, "BC-1", "b1", "STAFF", "v1", PUSH_COMP, "TO_BE_PROCESSED", "ALL", "title", "1"))
                .containsExactlyInAnyOrder("s1", "s2");
        assertThat(output).contains("web push to s1", "web push to s2");
    }

    @Test
    void createNoticeTaskPushesRoleHoldersOnlyForTheOneCompanyAndRejectsIncompleteTasks(CapturedOutput output) {
        // For the push company, a ROLE receiver r1 is expanded to its holders in
        // `common_staff_role`, which are s1 and s2.
        taskService.createNoticeTask(List.of("r1"), null, newTask(AcceptStatus.ROLE, PUSH_COMP));
        assertThat(output).contains("web push to s1", "web push to s2");

        // Remembering the output length lets the next assertion look only at what this call
        // printed.
        int before = output.getOut().length();
        // A company other than the push company gets its row stored but no push.
        taskService.createNoticeTask(List.of("s1"), null, newTask(AcceptStatus.STAFF, "C1"));
        assertThat(ids("comp_id = ? AND accept_id = ?", "C1", "s1")).hasSize(1);
        assertThat(output.getOut().substring(before)).doesNotContain("web push");

        // A null accept type, an empty comp id and an empty receiver list for ROLE each raise
        // their own error code.
        assertThatThrownBy(() -> taskService.createNoticeTask(List.of("s1"), null, newTask(null, "C1")))
                .isInstanceOfSatisfying(NoticeException.class, e -> assertThat(e.getErrorCode()).isEqualTo(NoticeErrorCodeEnums.NOTICE_ACCEPT_TYPE_NULL_ERROR));
        assertThatThrownBy(() -> taskService.createNoticeTask(List.of("s1"), null, newTask(AcceptStatus.STAFF, "")))
                .isInstanceOfSatisfying(NoticeException.class, e -> assertThat(e.getErrorCode()).isEqualTo(NoticeErrorCodeEnums.NOTICE_COMP_ID_NULL_ERROR));
        assertThatThrownBy(() -> taskService.createNoticeTask(Collections.emptyList(), null, newTask(AcceptStatus.ROLE, "C1")))
                .isInstanceOfSatisfying(NoticeException.class, e -> assertThat(e.getErrorCode()).isEqualTo(NoticeErrorCodeEnums.NOTICE_ACCEPT_ID_NULL_ERROR));
        // Only the two successful calls above stored rows; the three rejected calls stored
        // nothing.
        assertThat(ids("1 = 1")).hasSize(2);
    }

    @Test
    void createNoticeTaskForAllWithoutReceiversKeepsTheGivenPushStatus(CapturedOutput output) {
        // Setting the push status to NONE stops the push even for the push company.
        NoticeTaskInfo task = newTask(AcceptStatus.ROLE, PUSH_COMP);
        task.setNoticeTaskPushStatus(NoticeTaskInfo.NoticeTaskPushStatus.NONE);
        taskService.createNoticeTask(List.of("r1"), null, task);
        assertThat(output).doesNotContain("web push");

        // An All task is stored as one row with a null accept_id, whether receivers are null or
        // empty. A given WEB status is kept, and an unset one becomes ALL.
        NoticeTaskInfo forAll = newTask(AcceptStatus.All, "C1");
        forAll.setNoticeTaskPushStatus(NoticeTaskInfo.NoticeTaskPushStatus.WEB);
        taskService.createNoticeTask(null, "v1", forAll);
        taskService.createNoticeTask(Collections.emptyList(), "v1", newTask(AcceptStatus.All, "C1"));

        // `IFNULL` turns the null accept_id of All rows into '-', so each row reduces to one
        // comparable string.
        assertThat(jdbc.queryForList("SELECT CONCAT_WS(':', accept_type, IFNULL(accept_id, '-'), notice_task_push_status) FROM notice_task_info", String.class))
                .containsExactlyInAnyOrder("ROLE:r1:NONE", "All:-:WEB", "All:-:ALL");
    }

    @Test
    void handleNoticeTaskInfoWithoutVesselProcessesTheStaffsAndCommonRolesTasksOfThatBusiness() {
        // Without a vessel, the tasks processed are s1's own STAFF task, the task for s1's common
        // role r1, and the All task, all with no vessel.
        task("staff", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null);
        task("role", "b1", "TO_BE_PROCESSED", "ROLE", "r1", null);
        task("all", "b1", "TO_BE_PROCESSED", "All", null, null);
        // Left pending: another staff member, a role s1 lacks, s1's task tied to v1, and another
        // business.
        task("otherStaff", "b1", "TO_BE_PROCESSED", "STAFF", "s2", null);
        task("otherRole", "b1", "TO_BE_PROCESSED", "ROLE", "r9", null);
        task("onVessel", "b1", "TO_BE_PROCESSED", "STAFF", "s1", "v1");
        task("otherBusiness", "b2", "TO_BE_PROCESSED", "STAFF", "s1", null);

        taskService.handleNoticeTaskInfo("s1", "BC-1", "b1", null);

        assertThat(ids("notice_task_status = ?", "PROCESSED")).containsExactlyInAnyOrder("staff", "role", "all");
    }

    @Test
    void handleNoticeTaskInfoOnVesselUsesTheRolesHeldOnThatVessel() {
        // On v1, the tasks processed are those for r2 (held by s1 on v1), for s1 on v1, and for s1
        // with no vessel.
        task("vesselRole", "b1", "TO_BE_PROCESSED", "ROLE", "r2", "v1");
        task("vesselStaff", "b1", "TO_BE_PROCESSED", "STAFF", "s1", "v1");
        task("noVesselStaff", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null);
        // The common-store role r1 does not count on a vessel, and r2 counts only on v1, not on
        // v2.
        task("commonRole", "b1", "TO_BE_PROCESSED", "ROLE", "r1", "v1");
        task("otherVessel", "b1", "TO_BE_PROCESSED", "ROLE", "r2", "v2");

        taskService.handleNoticeTaskInfo("s1", "BC-1", "b1", "v1");

        assertThat(ids("notice_task_status = ?", "PROCESSED")).containsExactlyInAnyOrder("vesselRole", "vesselStaff", "noVesselStaff");
    }

    @Test
    void findNoticeTaskByBusinessReturnsThePendingTasksOfThatBusiness() {
        // Only the row that is pending and in business b1 comes back, even though PROCESSED is
        // passed as the status.
        task("pending", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null);
        task("done", "b1", "PROCESSED", "STAFF", "s1", null);
        task("otherBusiness", "b2", "TO_BE_PROCESSED", "STAFF", "s1", null);

        // The status argument is documented as fixed to pending.
        List<NoticeTaskInfo> found = taskService.findNoticeTaskByBusiness("BC-1", "b1", NoticeTaskInfo.NoticeTaskStatus.PROCESSED);

        assertThat(found).extracting(NoticeTaskInfo::getId).containsExactly("pending");
    }

    @Test
    void removeReturnTaskDeletesOnlyTheReturnedTasksOfThatBusiness() {
        // Only RETURN rows of b1 are deleted; pending rows and other businesses keep theirs.
        task("returned", "b1", "RETURN", "STAFF", "s1", null);
        task("pending", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null);
        task("otherBusiness", "b2", "RETURN", "STAFF", "s1", null);

        taskService.removeReturnTask("BC-1", "b1");

        assertThat(ids("1 = 1")).containsExactlyInAnyOrder("pending", "otherBusiness");
    }

    @Test
    void findOverdueTaskReturnsPastDueTasksNotYetFlagged() {
        // Overdue means a past date with flag "0": a flagged row, a future date and a null date
        // are each left out.
        task("overdue", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null, PAST, "0");
        task("flagged", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null, PAST, "1");
        task("notDue", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null, FUTURE, "0");
        task("noDate", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null, null, "0");

        assertThat(taskService.findOverdueTask()).extracting(NoticeTaskInfo::getId).containsExactly("overdue");
    }

    @Test
    void findOverdueTaskByCurrentUserReturnsThePastDueTasksTheSignedInUserReceives() {
        // Running as s1 covers s1's own task, r2 on v1 and All. This query keeps myVesselRole
        // although it is processed and flagged "1", and drops future dates, other staff and r2 on
        // v2.
        task("mine", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null, PAST, "0");
        task("myVesselRole", "b1", "PROCESSED", "ROLE", "r2", "v1", PAST, "1");
        task("everyone", "b1", "TO_BE_PROCESSED", "All", null, null, PAST, "0");
        task("notDue", "b1", "TO_BE_PROCESSED", "STAFF", "s1", null, FUTURE, "0");
        task("someoneElse", "b1", "TO_BE_PROCESSED", "STAFF", "s2", null, PAST, "0");
        task("roleOnOtherVessel", "b1", "TO_BE_PROCESSED", "ROLE", "r2", "v2", PAST, "0");

        // `as` runs the call with s1 as the signed-in user.
        List<NoticeTaskInfo> found = as("s1", taskService::findOverdueTaskByCurrentUser);

        assertThat(found.stream().map(NoticeTaskInfo::getId).collect(Collectors.toList()))
                .containsExactlyInAnyOrder("mine", "myVesselRole", "everyone");
    }
}
