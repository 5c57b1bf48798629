package com.mivimex.svc.notice.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivimex.svc.notice.NoticeFixture;
import com.mivimex.svc.notice.entity.NoticeToBeSendInfo;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/**
 * The shared test configuration runs the scheduled drain of the queue every half second.
 */
class NoticeToBeSendServiceTest extends NoticeFixture {

    @Autowired
    private INoticeToBeSendService toBeSendService;

    /**
     * The scheduler is injected so work can run on the same thread as the scheduled drain.
     */
    @Autowired
    private ThreadPoolTaskScheduler scheduler;

    /**
     * Tables are cleaned before and after each test, so the background drain never meets rows left
     * by another test.
     */
    @BeforeEach
    @AfterEach
    void clean() {
        for (String table : List.of("notice_to_be_send_info", "notice_task_info", "common_staff_vessel", "common_role_resource", "common_staff_role")) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    private void seedRoles() {
        // On vessels v1 and v2: r1 (held twice), r2 and r3; r1 and r3 are bound to the resources
        // res1 and res2 of company C1, r2 only to a resource of another company.
        jdbc.update("INSERT INTO common_staff_vessel (staff_id, vessel_id, role_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                "s1", "v1", "r1", "s1", "v1", "r2", "s2", "v2", "r1", "s3", "v2", "r3", "s4", "v9", "r4");
        // r4 sits only on v9 and r2 is bound only to a C2 resource, so neither should receive a C1
        // task on v1 or v2.
        jdbc.update("INSERT INTO common_role_resource (comp_id, role_id, resource_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                "C1", "r1", "res1", "C1", "r3", "res2", "C2", "r2", "res1", "C1", "r4", "res1");
    }

    private List<String> taskReceivers(String businessId) {
        return jdbc.queryForList("SELECT accept_id FROM notice_task_info WHERE business_id = ? AND accept_type = ? AND comp_id = ?"
                + " AND business_code = ? AND notice_task_status = ?", String.class, businessId, "ROLE", "C1", "BC-1", "TO_BE_PROCESSED");
    }

    @Test
    void addToBeSendNoticeQueuesTheRowAndSendNoticeTurnsItIntoRoleTasks() throws Exception {
        seedRoles();
        NoticeToBeSendInfo notice = new NoticeToBeSendInfo();
        notice.setId("caller-id");
        notice.setCompId("C1");
        notice.setBusinessCode("BC-1");
        notice.setBusinessId("b1");
        notice.setResourceId("res1");
        notice.setVesselId("v1");

        // Run on the scheduler's single thread, so the scheduled drain cannot take the row first.
        Map<String, Object> queued = scheduler.submit(() -> {
            toBeSendService.addToBeSendNotice(notice);
            Map<String, Object> row = jdbc.queryForMap("SELECT * FROM notice_to_be_send_info");
            toBeSendService.sendNotice();
            return row;
        }).get();

        // The queued row gets a new id, not the one the caller set.
        assertThat(queued.get("id")).isNotEqualTo("caller-id");
        // The acceptance type is set to NEED_HANDLE even though the caller never set it.
        assertThat(queued).containsEntry("acceptance_type", "NEED_HANDLE").containsEntry("business_id", "b1").containsEntry("resource_id", "res1");
        // On v1, s1 holds r1 and r2, but only r1 is bound to res1 in C1, so one task is created.
        assertThat(taskReceivers("b1")).containsExactly("r1");
        // Sending removes the queued row.
        assertThat(count("SELECT COUNT(*) FROM notice_to_be_send_info")).isZero();
    }

    @Test
    void scheduledRunDrainsTheQueueSplittingResourceAndVesselLists() throws Exception {
        seedRoles();
        // Resource and vessel ids are comma-separated lists that the drain splits.
        jdbc.update("INSERT INTO notice_to_be_send_info (id, comp_id, business_code, business_id, resource_id, vessel_id) VALUES (?, ?, ?, ?, ?, ?)",
                "q1", "C1", "BC-1", "b2", "res1,res2", "v1,v2");

        // The loop polls for at most 100 × 100 ms = 10 s while the drain empties the queue.
        for (int i = 0; i < 100 && count("SELECT COUNT(*) FROM notice_to_be_send_info") > 0; i++) {
            Thread.sleep(100);
        }

        assertThat(count("SELECT COUNT(*) FROM notice_to_be_send_info")).isZero();
        // One task per vessel role entry bound to a resource: r1 is on the vessels twice.
        assertThat(taskReceivers("b2")).containsExactlyInAnyOrder("r1", "r1", "r3");
    }
}
