/*
 * Tests the overdue endpoints: notices are grouped per business code and vessel, each group
 * carrying its count, vessel name, title and a message built from them, and pages are filled after
 * the groups the user lacks resources for are removed.
 */
package com.mivimex.svc.notice.controller;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.mivimex.svc.notice.NoticeFixture;

import org.junit.jupiter.api.Test;

class NoticeOverdueControllerTest extends NoticeFixture {

    /**
     * JSONPath filters that pick the group of one business code from the page's records.
     */
    private static final String DELAY = "$.data.records[?(@.businessCode == 'CERTIFICATE-CRTDELAY')]";
    private static final String ORDER = "$.data.records[?(@.businessCode == 'MAINTAIN-WORKORDER')]";

    /**
     * For U1, O1 to O3 form the CERTIFICATE-CRTDELAY group on V1 (Alpha, amount 3) and O4 and O5
     * form the MAINTAIN-WORKORDER group on V2 (Beta, amount 2); with pageSize 1, these two groups
     * make 2 pages.
     */
    @Test
    void noticeOverduesGroupsPerCodeAndVesselWithVesselNameAndCopy() throws Exception {
        get("/noticeOverdue/query/noticeOverdues", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.records.length()").value(2))
            .andExpect(jsonPath(DELAY + ".amount").value(3))
            .andExpect(jsonPath(DELAY + ".vesselName").value("Alpha"))
            .andExpect(jsonPath(DELAY + ".messageTitle").value("证书换证超期"))
            .andExpect(jsonPath(DELAY + ".messageContent").value("【Alpha】船舶共有3个证书换证已超期，请及时处理~"))
            .andExpect(jsonPath(ORDER + ".vesselName").value("Beta"))
            .andExpect(jsonPath(ORDER + ".messageContent").value("【Beta】船舶共有2个工单报告已超期，请及时处理~"));
        get("/noticeOverdue/query/noticeOverdues?pageSize=1", U1)
            .andExpect(jsonPath("$.data.total").value(2))
            .andExpect(jsonPath("$.data.pages").value(2))
            .andExpect(jsonPath("$.data.records.length()").value(1));
    }

    @Test
    void noticeOverduesFillsAPageShortenedByTheResourceFilterWithTheNextGroup() throws Exception {
        // U2's newest group, MAINTAIN on V2, lacks its resource; the next is CERTIFICATE on V3.
        jdbc.update("UPDATE notice_overdue_info SET create_date = IF(business_code = 'MAINTAIN-WORKORDER', '2026-01-02', '2026-01-01')");
        get("/noticeOverdue/query/noticeOverdues?pageSize=1", U2)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data.total").value(2))
            .andExpect(jsonPath("$.data.current").value(1))
            .andExpect(jsonPath("$.data.records.length()").value(1))
            .andExpect(jsonPath(DELAY + ".vesselName").value("Gamma"))
            .andExpect(jsonPath(DELAY + ".amount").value(1));
    }

    /**
     * Amounts count rows per type over U1's groups: 3 under CERTIFICATE and 2 under MAINTAIN.
     */
    @Test
    void businessTypeAmountCountsOverduesPerType() throws Exception {
        get("/noticeOverdue/query/businessTypeAmount", U1)
            .andExpect(jsonPath("$.code").value("200"))
            .andExpect(jsonPath("$.data[*].businessType", containsInAnyOrder("CERTIFICATE", "MAINTAIN")))
            .andExpect(jsonPath("$.data[?(@.businessType == 'CERTIFICATE')].amount").value(3))
            .andExpect(jsonPath("$.data[?(@.businessType == 'MAINTAIN')].amount").value(2))
            .andExpect(jsonPath("$.data[?(@.businessType == 'MAINTAIN')].businessTypeName").value("维护"));
    }
}
