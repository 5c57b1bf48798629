/*
 * Tests the news endpoints on the fixture data: listing a user's messages with titles from the
 * business constants, marking one business's messages viewed for the caller, unread counts per
 * business type, and the test endpoint that creates news rows.
 */
package com.mivimex.svc.notice.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.mivimex.svc.notice.NoticeFixture;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class NoticeNewsControllerTest extends NoticeFixture {

    /**
     * The test expects a total of 4 while exactly three records come back, carrying business ids
     * NB1, NB2 and NB4.
     */
    @Test
    void noticeNewsListsTheUsersMessagesItMayKnowOf() throws Exception {
        get("/noticeNews/query/noticeNews", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.total").value(4))
            .andExpect(jsonPath("$.data.records[*].businessId", containsInAnyOrder("NB1", "NB2", "NB4")))
            .andExpect(jsonPath("$.data.records[?(@.businessId == 'NB1')].messageTitle").value("证书换证预警"))
            .andExpect(jsonPath("$.data.records[?(@.businessId == 'NB4')].messageTitleEn").value("Work order"));
    }

    /**
     * With one row per page, page 1 still holds a record, NB7, even though the two newer rows are
     * dropped, so the page is filled from rows further down; NB7's code has no constant row, so
     * its title falls back to 未知数据.
     */
    @Test
    void noticeNewsShowsAFlaggedMessageOnlyToAReceiverWithItsKnowResourceOnEveryPage() throws Exception {
        // U2 holds RES_A, not MAINTAIN's RES_B. Unread, newest first: N6 (MAINTAIN, flag 1),
        // N3 (for all, flag 1), N7 (a code without constant, flag 0), N5.
        insert("notice_news_info", "id,business_id,business_code,accept_type,accept_id,comp_id,message_status,resource_flag",
            "N6,NB6,MAINTAIN-WORKORDER,STAFF,U2,C1,TO_BE_VIEWED,1", "N7,NB7,OTHER-NOCONST,STAFF,U2,C1,TO_BE_VIEWED,0");
        // The dates order U2's rows as N6, N3, N7 and then the rest, so the two newest are the
        // ones the test expects to be left out.
        jdbc.update("UPDATE notice_news_info SET create_date = CASE id WHEN 'N6' THEN '2026-01-04'"
            + " WHEN 'N3' THEN '2026-01-03' WHEN 'N7' THEN '2026-01-02' ELSE '2026-01-01' END");
        get("/noticeNews/query/noticeNews", U2)
            .andExpect(jsonPath("$.data.records[*].businessId", containsInAnyOrder("NB7", "NB1", "NB4")));
        get("/noticeNews/query/noticeNews?pageSize=1", U2)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.records[*].businessId", contains("NB7")))
            .andExpect(jsonPath("$.data.records[0].messageTitle").value("未知数据"));
    }

    @Test
    void noticeNewMarksTheUsersMessagesOfThatBusinessViewed() throws Exception {
        get("/noticeNews/query/noticeNew?id=N1", U1).andExpect(jsonPath("$.code").value("200"));
        // Only U1's row N1 of business NB1 turns VIEWED; U2's row N5 of the same business stays
        // unread.
        assertThat(jdbc.queryForList("SELECT CONCAT(id, ':', message_status) FROM notice_news_info WHERE business_id = ?",
            String.class, "NB1")).containsExactlyInAnyOrder("N1:VIEWED", "N5:TO_BE_VIEWED");
    }

    /**
     * U1's unread messages give a single CERTIFICATE entry of amount 1, with both names taken from
     * the constant table.
     */
    @Test
    void businessTypeAmountCountsUnreadMessagesPerType() throws Exception {
        get("/noticeNews/query/businessTypeAmount", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.length()").value(1))
            .andExpect(jsonPath("$.data[0].businessType").value("CERTIFICATE"))
            .andExpect(jsonPath("$.data[0].businessTypeName").value("证书"))
            .andExpect(jsonPath("$.data[0].businessTypeNameEn").value("Certificate"))
            .andExpect(jsonPath("$.data[0].amount").value(1));
    }

    @Test
    void createTestNewsStoresOneUnreadMessagePerReceiverOrFailsWithoutCompany() throws Exception {
        // The body is left open so that each request can append its own compId and the closing
        // brace.
        String body = "{\"businessId\":\"NEW\",\"businessCode\":\"CERTIFICATE-CRTWARNING\",\"acceptType\":\"STAFF\"";
        perform(post("/noticeNews/api/test").contentType(MediaType.APPLICATION_JSON).content(body + ",\"compId\":\"C1\"}"), U1)
            .andExpect(jsonPath("$.code").value("200"));
        // The endpoint stores receivers 1, 2 and 3, each unread, with resource_flag 1 and no
        // vessel; vessel_id IS NULL renders as 1 in the joined string.
        assertThat(jdbc.queryForList("SELECT CONCAT_WS(':', accept_id, comp_id, message_status, resource_flag, vessel_id IS NULL)"
            + " FROM notice_news_info WHERE business_id = ?", String.class, "NEW"))
            .containsExactlyInAnyOrder("1:C1:TO_BE_VIEWED:1:1", "2:C1:TO_BE_VIEWED:1:1", "3:C1:TO_BE_VIEWED:1:1");

        // An empty compId fails with code NOTICE-002, and the enum's description becomes the
        // message.
        perform(post("/noticeNews/api/test").contentType(MediaType.APPLICATION_JSON).content(body + ",\"compId\":\"\"}"), U1)
            .andExpect(jsonPath("$.code").value("NOTICE-002"))
            .andExpect(jsonPath("$.message").value("公司id不能为空"));
        // Still 3 rows, so the failed call stored nothing.
        assertThat(count("SELECT COUNT(1) FROM notice_news_info WHERE business_id = ?", "NEW")).isEqualTo(3);
    }
}
