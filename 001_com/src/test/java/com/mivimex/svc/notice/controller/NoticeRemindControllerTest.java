package com.mivimex.svc.notice.controller;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.mivimex.svc.notice.NoticeFixture;

import org.junit.jupiter.api.Test;

class NoticeRemindControllerTest extends NoticeFixture {

    private static final String WARNING = "$.data.records[?(@.businessCode == 'CERTIFICATE-CRTWARNING')]";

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
