/*
 * Starts the notice application in a Spring Boot test and drives the international text handling
 * end to end through a MyBatis-Plus mapper, Jackson and the international_resource table. Each
 * test starts from empty tables, with persistence and serialization switched on and a mock request
 * carrying lang en. The previous switch values are saved and restored afterwards, and the request
 * is cleared. Stored names and resource rows are read straight through JDBC, and output is checked
 * by serializing with the application's ObjectMapper.
 */
package com.mivimex.svc.common.international;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivimex.svc.notice.NoticeApplication;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@SpringBootTest(classes = NoticeApplication.class)
@AutoConfigureMockMvc
class InternationalResourceProviderAdapterTest {

    @Autowired
    private I18nTestItemMapper mapper;

    @Autowired
    private InternationalProperties properties;

    @Autowired
    private ObjectMapper objectMapper;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Switch values found before each test; the properties bean is shared by the context, so
     * changes left behind would affect later tests.
     */
    private boolean persistence;

    private boolean serialization;

    @BeforeEach
    void setUp() {
        // Only the item table is created if absent; international_resource is just cleared, so it
        // must already exist in the test database.
        jdbc.execute("CREATE TABLE IF NOT EXISTS test_i18n_item (id VARCHAR(64) NOT NULL PRIMARY KEY,"
            + " name VARCHAR(255), code VARCHAR(64))");
        jdbc.update("DELETE FROM test_i18n_item");
        jdbc.update("DELETE FROM international_resource");
        persistence = properties.isPersistenceEnabled();
        serialization = properties.isSerializationEnabled();
        properties.setPersistenceEnabled(true);
        properties.setSerializationEnabled(true);
        // Every test begins inside a request whose lang header is en.
        requestInLang("en");
    }

    @AfterEach
    void restore() {
        properties.setPersistenceEnabled(persistence);
        properties.setSerializationEnabled(serialization);
        // Removes the mock request from the thread so it does not leak into later tests.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void savesTextAsResourceAndWritesItInTheRequestLanguage() throws Exception {
        mapper.insert(I18nTestItem.of("I1", "Main engine", "ME"));
        // The stored name is no longer the text but a resource id of 32 characters.
        String resourceId = storedName("I1");
        assertThat(resourceId).hasSize(32);
        // The resource row holds the original text, the annotation's type item, and deleted 0.
        assertThat(resource(resourceId, "en")).isEqualTo("Main engine|item|0");
        // Serializing in an en request writes the text back, so the output equals the input.
        assertThat(objectMapper.writeValueAsString(mapper.selectById("I1")))
            .isEqualTo("{\"id\":\"I1\",\"name\":\"Main engine\",\"code\":\"ME\"}");

        // An update with an unchanged name keeps the same resource id and leaves the row live.
        mapper.updateById(I18nTestItem.of("I1", "Main engine", "ME2"));
        assertThat(storedName("I1")).isEqualTo(resourceId);
        assertThat(resource(resourceId, "en")).endsWith("|0");

        // Changing the name stores a new resource id, marks the old row deleted 1 and saves Aux
        // engine under the new id.
        mapper.updateById(I18nTestItem.of("I1", "Aux engine", "ME2"));
        String newId = storedName("I1");
        assertThat(newId).isNotEqualTo(resourceId);
        assertThat(resource(resourceId, "en")).endsWith("|1");
        assertThat(resource(newId, "en")).isEqualTo("Aux engine|item|0");
        assertThat(objectMapper.writeValueAsString(mapper.selectById("I1"))).contains("\"name\":\"Aux engine\"");
    }

    @Test
    void writesTheHeaderLanguageElseTheDefaultElseTheValue() throws Exception {
        // Seeds one resource id with en and zh-cn texts, so a name of R-SER is read as a resource
        // id when written.
        jdbc.update("INSERT INTO international_resource (resource_id, lang, text) VALUES"
            + " ('R-SER', 'en', 'Deck'), ('R-SER', 'zh-cn', '甲板')");
        I18nTestItem item = I18nTestItem.of("I2", "R-SER", "D");
        assertThat(objectMapper.writeValueAsString(item)).contains("\"name\":\"Deck\"");
        // Without a lang header, the zh-cn text is written instead.
        requestInLang(null);
        assertThat(objectMapper.writeValueAsString(item)).contains("\"name\":\"甲板\"");
        // A name with no resource row is written unchanged.
        item.setName("R-NONE");
        assertThat(objectMapper.writeValueAsString(item)).contains("\"name\":\"R-NONE\"");
        item.setName("R-SER");
        // With serialization off, the stored value is written as is even though a resource matches
        // it.
        properties.setSerializationEnabled(false);
        assertThat(objectMapper.writeValueAsString(item)).contains("\"name\":\"R-SER\"");
    }

    @Test
    void keepsPlainTextWhenOffOrOutsideARequestAndMarksTheOldResourceOnWrapperUpdate() {
        // An empty name stays empty and creates no resource row, as the count at the end confirms.
        mapper.insert(I18nTestItem.of("I3", "", "E"));
        assertThat(storedName("I3")).isEmpty();
        mapper.insert(I18nTestItem.of("I4", "Bow", "B"));
        String resourceId = storedName("I4");
        // An update through a wrapper with a null id still marks the matched row's old resource
        // deleted and stores Stern under another id.
        mapper.update(I18nTestItem.of(null, "Stern", null), new EntityWrapper<I18nTestItem>().eq("id", "I4"));
        assertThat(resource(resourceId, "en")).endsWith("|1");
        assertThat(resource(storedName("I4"), "en")).isEqualTo("Stern|item|0");

        // Outside any request, the insert keeps the plain text.
        RequestContextHolder.resetRequestAttributes();
        mapper.insert(I18nTestItem.of("I5", "Keel", "K"));
        requestInLang("en");
        // With persistence off, even inside a request, the text is stored as is.
        properties.setPersistenceEnabled(false);
        mapper.insert(I18nTestItem.of("I6", "Mast", "M"));
        assertThat(storedName("I5")).isEqualTo("Keel");
        assertThat(storedName("I6")).isEqualTo("Mast");
        // Two rows remain: Bow's, now deleted, and Stern's. The empty name, Keel and Mast added
        // none.
        assertThat(jdbc.queryForObject("SELECT COUNT(1) FROM international_resource", Integer.class)).isEqualTo(2);
    }

    /**
     * Installs a fresh mock request on the current thread; with null, no lang header is set at
     * all.
     */
    private static void requestInLang(String lang) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        if (lang != null) {
            request.addHeader("lang", lang);
        }
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    /**
     * Reads the raw column, bypassing the mapper, so the value is exactly what was stored.
     */
    private String storedName(String id) {
        return jdbc.queryForObject("SELECT name FROM test_i18n_item WHERE id = ?", String.class, id);
    }

    /**
     * Packs text, type (empty when null) and deleted flag into one string such as Main
     * engine|item|0. queryForObject needs exactly one row, so a missing resource fails with an
     * exception.
     */
    private String resource(String resourceId, String lang) {
        return jdbc.queryForObject("SELECT CONCAT(text, '|', IFNULL(type, ''), '|', deleted) FROM international_resource"
            + " WHERE resource_id = ? AND lang = ?", String.class, resourceId, lang);
    }
}
