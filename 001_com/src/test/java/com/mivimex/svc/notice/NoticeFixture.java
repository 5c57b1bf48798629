/*
 * Base class for the notice tests: it starts the full application with MockMvc and, before each
 * test, empties every table it seeds, loads one company C1 with staff, roles, vessels,
 * permissions, business constants and notice rows, then calls two services over that data.
 * Subclasses call endpoints through perform and get, which add the userId header, call services
 * under a Shiro subject through as, and check the database with count and the shared JdbcTemplate,
 * so every test starts from the same data.
 */
package com.mivimex.svc.notice;

import com.mivimex.svc.notice.service.impl.NoticeBusinessConstantServiceImpl;
import com.mivimex.svc.notice.service.impl.NoticeBusinessResourceServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.support.DelegatingSubject;
import org.apache.shiro.util.ThreadContext;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Two users of company C1 with their roles, vessels, resources and notices.
 * U1: R1 on V1 and on the exited VX, R3 on V2; resources RES_A, RES_B.
 * U2: R2 on V2 and V3; resource RES_A only, so it lacks MAINTAIN-WORKORDER's basic resource RES_B.
 */
@SpringBootTest(classes = NoticeApplication.class, properties = "notice.to-be-send.interval=500")
@AutoConfigureMockMvc
public abstract class NoticeFixture {

    protected static final String U1 = "U1";
    protected static final String U2 = "U2";

    /**
     * Every table seeded below is listed here and emptied first, because the Spring context, and
     * with it the database, is reused across tests.
     */
    private static final String[] TABLES = {"notice_task_info", "notice_remind_info", "notice_overdue_info",
        "notice_news_info", "notice_business_constant_info", "notice_business_resource_info",
        "notice_know_resource_info", "common_staff", "common_role", "common_vessel", "common_staff_vessel",
        "common_staff_role", "common_role_resource", "common_role_menu"};

    /**
     * Columns shared by the four notice tables; comp_id and business_type are filled in afterwards
     * for all their rows by one UPDATE per table.
     */
    private static final String NOTICE_COLUMNS = "id,business_id,business_code,accept_type,accept_id,vessel_id";

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    private NoticeBusinessResourceServiceImpl businessResourceService;

    @Autowired
    private NoticeBusinessConstantServiceImpl businessConstantService;

    @BeforeEach
    void seed() {
        for (String table : TABLES) {
            jdbc.update("DELETE FROM " + table);
        }
        insert("common_staff", "staff_id,staff_name,comp_id", "U1,Li,C1", "U2,Wang,C1");
        insert("common_role", "role_id,role_name", "R1,Captain", "R2,Engineer", "R3,Officer");
        insert("common_vessel", "vessel_id,vessel_name,vessel_status",
            "V1,Alpha,SAILING", "V2,Beta,SAILING", "V3,Gamma,SAILING", "VX,Gone,EXITED");
        // U1 is also linked to VX, whose status is EXITED, and holds a different role on V2 than
        // on V1.
        insert("common_staff_vessel", "staff_id,vessel_id,role_id",
            "U1,V1,R1", "U1,VX,R1", "U1,V2,R3", "U2,V2,R2", "U2,V3,R2");
        insert("common_staff_role", "staff_id,role_id", "U1,R1", "U1,R3", "U2,R2");
        // Through R1 and R3, U1 holds RES_A and RES_B; U2 holds only RES_A, through R2.
        insert("common_role_resource", "comp_id,role_id,resource_id", "C1,R1,RES_A", "C1,R3,RES_B", "C1,R2,RES_A");
        insert("common_role_menu", "id,role_id,menu_id,resource_id", "M1,R1,MENU1,RES_A");
        insert("notice_business_constant_info",
            "id,business_type,business_type_desc,business_type_desc_en,business_code,receipt_name,receipt_name_en",
            "K1,CERTIFICATE,证书,Certificate,CERTIFICATE-CRTWARNING,证书换证预警,Renewal warning",
            "K2,CERTIFICATE,证书,Certificate,CERTIFICATE-CRTDELAY,证书换证超期,Renewal overdue",
            "K3,MAINTAIN,维护,Maintenance,MAINTAIN-WORKORDER,工单报告,Work order",
            "K4,PURCHASE,采购,Purchase,PURCHASE-SP-APPL-REMIND,备件申请,Spare request");
        // basic_resource_flag is 1 or 0: T-BASIC has two rows flagged 1, T-ACTION two flagged 0,
        // and T-BOTH one of each.
        insert("notice_business_resource_info", "id,business_code,resource_id,basic_resource_flag",
            "P1,CERTIFICATE-CRTWARNING,RES_A,1", "P2,MAINTAIN-WORKORDER,RES_B,1",
            "P3,T-BASIC,RX1,1", "P4,T-BASIC,RX2,1", "P5,T-ACTION,RX1,0", "P6,T-ACTION,RX2,0",
            "P7,T-BOTH,RX1,1", "P8,T-BOTH,RX2,0");
        insert("notice_know_resource_info", "id,business_code,resource_id",
            "W1,CERTIFICATE-CRTWARNING,RES_A", "W2,MAINTAIN-WORKORDER,RES_B", "W3,PURCHASE-SP-APPL-REMIND,RES_A");
        // Empty cells become NULL, so T3 has no accept_id and T6 has no vessel_id.
        insert("notice_task_info", NOTICE_COLUMNS + ",notice_task_status",
            "T1,B1,CERTIFICATE-CRTWARNING,STAFF,U1,V1,TO_BE_PROCESSED",
            "T2,B2,MAINTAIN-WORKORDER,ROLE,R1,V1,TO_BE_PROCESSED",
            "T3,B3,CERTIFICATE-CRTWARNING,All,,V3,RETURN",
            "T4,B4,CERTIFICATE-CRTWARNING,STAFF,U1,V3,TO_BE_PROCESSED",
            "T5,B5,CERTIFICATE-CRTWARNING,ROLE,R1,VX,TO_BE_PROCESSED",
            "T6,B6,CERTIFICATE-CRTWARNING,STAFF,U1,,PROCESSED",
            "T7,B7,CERTIFICATE-CRTWARNING,ROLE,R1,V2,TO_BE_PROCESSED",
            "T8,B8,CERTIFICATE-CRTWARNING,ROLE,R2,V2,TO_BE_PROCESSED",
            "T9,B9,MAINTAIN-WORKORDER,STAFF,U2,,TO_BE_PROCESSED");
        insert("notice_remind_info", NOTICE_COLUMNS,
            "R1,RB1,CERTIFICATE-CRTWARNING,STAFF,U1,V1", "R2,RB2,CERTIFICATE-CRTWARNING,STAFF,U1,V1",
            "R3,RB3,CERTIFICATE-CRTWARNING,ROLE,R1,V1", "R4,RB4,MAINTAIN-WORKORDER,ROLE,R1,V1",
            "R5,RB5,CERTIFICATE-CRTWARNING,STAFF,U2,V3", "R6,RB6,MAINTAIN-WORKORDER,STAFF,U2,V3");
        insert("notice_overdue_info", NOTICE_COLUMNS,
            "O1,OB1,CERTIFICATE-CRTDELAY,STAFF,U1,V1", "O2,OB2,CERTIFICATE-CRTDELAY,STAFF,U1,V1",
            "O3,OB3,CERTIFICATE-CRTDELAY,ROLE,R1,V1", "O4,OB4,MAINTAIN-WORKORDER,All,,V2",
            "O5,OB5,MAINTAIN-WORKORDER,All,,V2", "O6,OB6,CERTIFICATE-CRTDELAY,STAFF,U2,V3");
        insert("notice_news_info", NOTICE_COLUMNS + ",message_status,resource_flag",
            "N1,NB1,CERTIFICATE-CRTWARNING,STAFF,U1,,TO_BE_VIEWED,1",
            "N2,NB2,CERTIFICATE-CRTWARNING,ROLE,R1,,VIEWED,1",
            "N3,NB3,PURCHASE-SP-APPL-REMIND,All,,,TO_BE_VIEWED,1",
            "N4,NB4,MAINTAIN-WORKORDER,All,,,VIEWED,0",
            "N5,NB1,CERTIFICATE-CRTWARNING,STAFF,U2,,TO_BE_VIEWED,1");
        // SUBSTRING_INDEX(code, '-', 1) keeps the text before the first hyphen, so
        // CERTIFICATE-CRTWARNING gets business_type CERTIFICATE and PURCHASE-SP-APPL-REMIND gets
        // PURCHASE; every row gets company C1.
        for (String table : new String[] {"notice_task_info", "notice_remind_info", "notice_overdue_info", "notice_news_info"}) {
            jdbc.update("UPDATE " + table + " SET comp_id = ?, business_type = SUBSTRING_INDEX(business_code, '-', 1)", "C1");
        }
        // Called only after all inserts, so both services work from this test's rows and not from
        // an earlier test's.
        businessResourceService.initNoticeBusinessResource();
        businessConstantService.findBusinessCodes();
    }

    /**
     * One row per comma-separated value list; an empty value is NULL.
     */
    protected void insert(String table, String columns, String... rows) {
        // Each run of non-comma characters becomes a placeholder, so "id,business_id,accept_id"
        // turns into "?,?,?"; each row must have as many cells as there are columns, and nothing
        // here checks that.
        String marks = columns.replaceAll("[^,]+", "?");
        List<Object[]> values = new ArrayList<>();
        for (String row : rows) {
            // The -1 limit keeps trailing empty cells, so a row that ends in a comma still yields
            // one cell per column.
            String[] cells = row.split(",", -1);
            for (int i = 0; i < cells.length; i++) {
                cells[i] = cells[i].isEmpty() ? null : cells[i];
            }
            values.add(cells);
        }
        // All rows go in one batch; the table and column names are concatenated into the SQL, and
        // only the values are bound.
        jdbc.batchUpdate("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
    }

    /**
     * A null userId sends the request with no userId header, which tests use for an anonymous
     * caller.
     */
    protected ResultActions perform(MockHttpServletRequestBuilder request, String userId) throws Exception {
        return mvc.perform(userId == null ? request : request.header("userId", userId));
    }

    protected ResultActions get(String url, String userId) throws Exception {
        return perform(MockMvcRequestBuilders.get(url), userId);
    }

    /**
     * Binds an authenticated Shiro subject whose principal is userId while call runs, so service
     * code that reads the current subject sees that user; the finally block unbinds it even when
     * call throws, so the subject does not stay on the thread.
     */
    protected <T> T as(String userId, Supplier<T> call) {
        ThreadContext.bind(new DelegatingSubject(new SimplePrincipalCollection(userId, "test"), true, null, null,
            new DefaultSecurityManager()));
        try {
            return call.get();
        } finally {
            ThreadContext.unbindSubject();
        }
    }

    /**
     * Runs a single-value query with args bound to its placeholders and returns null when the
     * value is NULL.
     */
    protected Integer count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }
}
