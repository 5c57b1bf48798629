/*
 * Tests the reminder endpoints: reminders grouped per business code and vessel with their count,
 * titles in both languages and generated text, pages refilled after the resource filter, and
 * per-type counts limited to the types the user holds resources for.
 */
package com.mivimex.svc.notice.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.mivimex.svc.notice.NoticeFixture;

import org.junit.jupiter.api.Test;

class NoticeRemindControllerTest extends NoticeFixture {

    private static final String WARNING = "$.data.records[?(@.businessCode == 'CERTIFICATE-CRTWARNING')]";

    /**
     * U1's R1 to R3 form the CERTIFICATE-CRTWARNING group on V1 (amount 3), and R4 alone forms the
     * MAINTAIN-WORKORDER group.
     */
    @Test
    void noticeRemindsGroupsPerCodeAndVesselWithTitleAndCopy() throws Exception {
        get("/noticeRemind/query/noticeReminds", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.records.length()").value(2))
            .andExpect(jsonPath(WARNING + ".amount").value(3))
            .andExpect(jsonPath(WARNING + ".vesselName").value("Alpha"))
            .andExpect(jsonPath(WARNING + ".messageTitle").value("证书换证预警"))
            .andExpect(jsonPath(WARNING + ".messageTitleEn").value("Renewal warning"))
            .andExpect(jsonPath(WARNING + ".messageContent").value("【Alpha】船舶共有3个证书换证进入预警期，请安排时间处理~"))
            .andExpect(jsonPath("$.data.records[?(@.businessCode == 'MAINTAIN-WORKORDER')].amount").value(1));
    }

    /**
     * R7 gives U2 a third group on V3 after the MAINTAIN one, so a page of two must be refilled
     * past the filtered group.
     */
    @Test
    void noticeRemindsFillsAPageShortenedByTheResourceFilterFromLaterPages() throws Exception {
        // U2's groups in code order: CERTIFICATE, MAINTAIN (lacks its resource), PURCHASE.
        insert("notice_remind_info", "id,business_id,business_code,accept_type,accept_id,vessel_id,comp_id",
            "R7,RB7,PURCHASE-SP-APPL-REMIND,STAFF,U2,V3,C1");
        get("/noticeRemind/query/noticeReminds?pageSize=2", U2)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.records[*].businessCode", contains("CERTIFICATE-CRTWARNING", "PURCHASE-SP-APPL-REMIND")));
    }

    /**
     * For U2, the MAINTAIN reminder R6 is left out because U2 lacks RES_B, which leaves only R5
     * under CERTIFICATE.
     */
    @Test
    void businessTypeAmountCountsRemindsPerTypeTheUserMayHandle() throws Exception {
        get("/noticeRemind/query/businessTypeAmount", U1)
            .andExpect(jsonPath("$.data[?(@.businessType == 'CERTIFICATE')].amount").value(3))
            .andExpect(jsonPath("$.data[?(@.businessType == 'MAINTAIN')].amount").value(1));
        get("/noticeRemind/query/businessTypeAmount", U2)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.length()").value(1))
            .andExpect(jsonPath("$.data[0].businessType").value("CERTIFICATE"))
            .andExpect(jsonPath("$.data[0].amount").value(1));
    }
}
