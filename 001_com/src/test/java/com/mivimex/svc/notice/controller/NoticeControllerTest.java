/*
 * Tests the general notice endpoints against the fixture data: counts per notice kind for a user,
 * removal of one business's notices from all four tables, and a test endpoint that prints the
 * signed-in user.
 */
package com.mivimex.svc.notice.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.mivimex.svc.notice.NoticeFixture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;

class NoticeControllerTest extends NoticeFixture {

    /**
     * Sums the rows whose business_code matches the pattern in the task, remind, overdue and news
     * tables; "%" matches every non-null code, while a code without wildcards matches only itself.
     */
    private static final String ALL_ROWS = "SELECT (SELECT COUNT(1) FROM notice_task_info WHERE business_code LIKE ?)"
        + " + (SELECT COUNT(1) FROM notice_remind_info WHERE business_code LIKE ?)"
        + " + (SELECT COUNT(1) FROM notice_overdue_info WHERE business_code LIKE ?)"
        + " + (SELECT COUNT(1) FROM notice_news_info WHERE business_code LIKE ?)";

    /**
     * Without a userId header the call still succeeds, but it returns an empty map instead of zero
     * counts.
     */
    @Test
    void noticeNumberCountsEachKindForTheUser() throws Exception {
        get("/notice/query/noticeNumber", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.task").value(3))
            .andExpect(jsonPath("$.data.remind").value(4))
            .andExpect(jsonPath("$.data.overdue").value(5))
            .andExpect(jsonPath("$.data.news").value(2));
        get("/notice/query/noticeNumber", null)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data").isMap())
            .andExpect(jsonPath("$.data.task").doesNotExist())
            .andExpect(jsonPath("$.data.remind").doesNotExist())
            .andExpect(jsonPath("$.data.overdue").doesNotExist())
            .andExpect(jsonPath("$.data.news").doesNotExist());
    }

    @Test
    void removeNoticeDeletesTheBusinessFromAllFourTables() throws Exception {
        perform(delete("/notice/api/removeNotice").contentType(MediaType.APPLICATION_JSON).content("{}"), U1)
            .andExpect(jsonPath("$.code").value("200"));
        // An empty body names no business, so all 26 seeded rows (9 tasks, 6 reminds, 6 overdues,
        // 5 news) remain.
        assertThat(count(ALL_ROWS, "%", "%", "%", "%")).isEqualTo(26);

        perform(delete("/notice/api/removeNotice").contentType(MediaType.APPLICATION_JSON)
            .content("{\"businessCode\":\"MAINTAIN-WORKORDER\"}"), U1).andExpect(jsonPath("$.code").value("200"));
        String code = "MAINTAIN-WORKORDER";
        assertThat(count(ALL_ROWS, code, code, code, code)).isZero();
        // MAINTAIN-WORKORDER has T2, T9, R4, R6, O4, O5 and N4, so 26 - 7 = 19 rows remain.
        assertThat(count(ALL_ROWS, "%", "%", "%", "%")).isEqualTo(19);
    }

    @Test
    @ExtendWith(OutputCaptureExtension.class)
    void testEndpointPrintsTheSignedInUser(CapturedOutput output) throws Exception {
        get("/notice/test/test", U2).andExpect(jsonPath("$.code").value("200"));
        // (?m) lets ^ and $ match at line breaks, so some printed line must be exactly U2.
        assertThat(output.getOut()).containsPattern("(?m)^U2$");
    }
}
