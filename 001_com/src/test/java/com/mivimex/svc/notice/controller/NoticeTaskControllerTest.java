/*
 * Tests the task endpoints: listing tasks by status with titles from the business constants,
 * refilling a page after filtered tasks, flagging and saving an overdue date that has passed, and
 * pending counts per business type.
 */
package com.mivimex.svc.notice.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.mivimex.svc.notice.NoticeFixture;

import org.junit.jupiter.api.Test;

class NoticeTaskControllerTest extends NoticeFixture {

    /**
     * Without noticeTaskStatus, B3, stored as RETURN, is listed along with the TO_BE_PROCESSED
     * tasks B1 and B2; the processed B6 shows up only when PROCESSED is asked for.
     */
    @Test
    void noticeTasksListsPendingOrGivenStatusWithTitles() throws Exception {
        get("/noticeTask/query/noticeTasks", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.total").value(3))
            .andExpect(jsonPath("$.data.records[*].businessId", containsInAnyOrder("B1", "B2", "B3")))
            .andExpect(jsonPath("$.data.records[?(@.businessId == 'B2')].messageTitle").value("工单报告"))
            .andExpect(jsonPath("$.data.records[?(@.businessId == 'B2')].messageTitleEn").value("Work order"));
        get("/noticeTask/query/noticeTasks?noticeTaskStatus=PROCESSED", U1)
            .andExpect(jsonPath("$.data.records[*].businessId", containsInAnyOrder("B6")));
        get("/noticeTask/query/noticeTasks", U2)
            .andExpect(jsonPath("$.data.records[*].businessId", containsInAnyOrder("B3", "B8")));
    }

    @Test
    void noticeTasksFillsAPageShortenedByTheResourceFilterFromLaterPages() throws Exception {
        // U2, newest first: B9 (lacks its resource), B8, BX (a code without constant), B3.
        insert("notice_task_info", "id,business_id,business_code,accept_type,accept_id,comp_id,notice_task_status",
            "TX,BX,OTHER-NOCONST,STAFF,U2,C1,TO_BE_PROCESSED");
        // The dates make B9 the newest, then B8, then BX, then the rest; B9 is filtered out, so a
        // page of two holds B8 and BX, and BX's code, which has no constant row, gets the English
        // title Unknown data.
        jdbc.update("UPDATE notice_task_info SET create_date = CASE business_id WHEN 'B9' THEN '2026-01-04'"
            + " WHEN 'B8' THEN '2026-01-03' WHEN 'BX' THEN '2026-01-02' ELSE '2026-01-01' END");
        get("/noticeTask/query/noticeTasks?pageSize=2", U2)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.records[*].businessId", contains("B8", "BX")))
            .andExpect(jsonPath("$.data.records[*].messageTitleEn", contains("Renewal warning", "Unknown data")));
    }

    @Test
    void noticeTasksFlagsAndStoresATaskPastItsOverdueDateOnce() throws Exception {
        // T1 gets an overdue date one day in the past and flag 0; the listing must report flag 1
        // and also write it back to the row.
        jdbc.update("UPDATE notice_task_info SET overdue_date = NOW() - INTERVAL 1 DAY, overdue_date_flag = '0' WHERE id = 'T1'");
        get("/noticeTask/query/noticeTasks", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.records[?(@.businessId == 'B1')].overdueDateFlag").value("1"));
        assertThat(count("SELECT COUNT(*) FROM notice_task_info WHERE id = 'T1' AND overdue_date_flag = '1'")).isEqualTo(1);
    }

    /**
     * The counts match U1's pending list: B1 and B3 under CERTIFICATE, B2 under MAINTAIN.
     */
    @Test
    void businessTypeAmountCountsPendingBusinessesPerType() throws Exception {
        get("/noticeTask/query/businessTypeAmount", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data[*].businessType", containsInAnyOrder("CERTIFICATE", "MAINTAIN")))
            .andExpect(jsonPath("$.data[?(@.businessType == 'CERTIFICATE')].amount").value(2))
            .andExpect(jsonPath("$.data[?(@.businessType == 'MAINTAIN')].amount").value(1))
            .andExpect(jsonPath("$.data[?(@.businessType == 'MAINTAIN')].businessTypeNameEn").value("Maintenance"));
    }
}
