/*
 * Tests `INoticeTimePushService.push` against seeded staff, vessel roles and device registrations,
 * checking what it prints and stores. Each receiver type resolves to its own staff: STAFF to the
 * one id, ROLE to the holders of that role on the task's vessel, All to the staff of the task's
 * company. The business code decides between an immediate app push, a stored timed row, or
 * neither.
 */
package com.mivimex.svc.notice.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivimex.svc.notice.NoticeFixture;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.entity.base.BaseNotice.AcceptStatus;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Pushes are observed through the printed "app push to" lines.
 */
@ExtendWith(OutputCaptureExtension.class)
class NoticeTimePushServiceTest extends NoticeFixture {

    @Autowired
    private INoticeTimePushService timePushService;

    @BeforeEach
    void seedOwnRows() {
        // Each test starts from only these seed rows.
        for (String table : List.of("notice_time_push", "common_staff", "common_staff_vessel", "account_result")) {
            jdbc.update("DELETE FROM " + table);
        }
        // s3 belongs to company C2, so company-wide pushes for C1 must not reach it.
        jdbc.update("INSERT INTO common_staff (staff_id, comp_id) VALUES (?, ?), (?, ?), (?, ?)", "s1", "C1", "s2", "C1", "s3", "C2");
        // r1 is held by s2 on v1 and by s3 on v2, so role matching on v1 must pick only s2.
        jdbc.update("INSERT INTO common_staff_vessel (staff_id, vessel_id, role_id) VALUES (?, ?, ?), (?, ?, ?)", "s2", "v1", "r1", "s3", "v2", "r1");
        // s1 uses an iOS device, s2 and s3 Android ones.
        jdbc.update("INSERT INTO account_result (staff_id, reg_id) VALUES (?, ?), (?, ?), (?, ?)", "s1", "IOSreg1", "s2", "reg2", "s3", "reg3");
    }

    /**
     * Every task is for company C1 on vessel v1, which fixes how ROLE and All receivers resolve.
     */
    private static NoticeTaskInfo task(String businessCode, AcceptStatus acceptType, String acceptId) {
        NoticeTaskInfo task = new NoticeTaskInfo();
        task.setBusinessCode(businessCode);
        task.setBusinessId("b1");
        task.setBusinessType("CIRCULAR");
        task.setMessageTitle("title");
        task.setMessageContent("content");
        task.setAcceptType(acceptType);
        task.setAcceptId(acceptId);
        task.setCompId("C1");
        task.setVesselId("v1");
        return task;
    }

    @Test
    void pushSendsAnImmediateCodeToTheReceiversDevices(CapturedOutput output) {
        // s1's stored id "IOSreg1" shows up as reg1, grouped under the IOS key of the printed
        // device map.
        timePushService.push(task("CIRCULAR-MANAGEMENT-RECEIVE", AcceptStatus.STAFF, "s1"));

        assertThat(output).contains("app push to {IOS=[reg1]}: title=title, content=content")
                .contains("businessCode=CIRCULAR-MANAGEMENT-RECEIVE", "businessId=b1");
    }

    @Test
    void pushResolvesRoleAndCompanyReceiversAndStoresTimedCodes(CapturedOutput output) {
        int before = output.getOut().length();
        // ROLE r1 on v1 reaches s2 only: s3 holds r1 on v2, and s1 holds no vessel role.
        timePushService.push(task("CIRCULAR-MANAGEMENT-RECEIVE", AcceptStatus.ROLE, "r1"));
        assertThat(output.getOut().substring(before)).contains("app push to {Android=[reg2]}").doesNotContain("reg3", "reg1");

        before = output.getOut().length();
        // All reaches the C1 staff s1 and s2, one printed push per device group, and never s3 of
        // C2.
        timePushService.push(task("CIRCULAR-MANAGEMENT-RECEIVE", AcceptStatus.All, null));
        assertThat(output.getOut().substring(before)).contains("app push to {IOS=[reg1]}", "app push to {Android=[reg2]}").doesNotContain("reg3");

        before = output.getOut().length();
        // Neither code is pushed at once: CERTIFICATE-CRTWARNING stores one timed row with
        // push_flag "0", and OTHER-CODE stores nothing.
        timePushService.push(task("CERTIFICATE-CRTWARNING", AcceptStatus.STAFF, "s1"));
        timePushService.push(task("OTHER-CODE", AcceptStatus.STAFF, "s1"));
        assertThat(output.getOut().substring(before)).doesNotContain("app push to");
        assertThat(jdbc.queryForList("SELECT * FROM notice_time_push")).singleElement().satisfies(row -> assertThat(row)
                .containsEntry("business_code", "CERTIFICATE-CRTWARNING").containsEntry("business_id", "b1")
                .containsEntry("business_type", "CIRCULAR").containsEntry("message_title", "title")
                .containsEntry("message_content", "content").containsEntry("push_flag", "0")
                .containsEntry("staff_id", "s1").containsEntry("acceptance_type", "STAFF"));
    }
}
