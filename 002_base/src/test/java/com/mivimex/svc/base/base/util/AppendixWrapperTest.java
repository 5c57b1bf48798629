/*
 * Spring Boot tests for `AppendixWrapper` zip downloads, writing small files under the configured
 * file root. A mock request and response are bound to the thread, the wrapper is called without
 * them, and the tests then read this response for headers, a JSON error body or zip content. The
 * `env` field, the front origin and the client type decide whether a foreign origin is refused or
 * a matching one is echoed back.
 */
package com.mivimex.svc.base.base.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.mivimex.svc.base.base.entity.CommonAppendix;
import com.mivimex.svc.notice.NoticeApplication;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@SpringBootTest(classes = NoticeApplication.class)
@AutoConfigureMockMvc
class AppendixWrapperTest {

    @Autowired
    private AppendixWrapper appendixWrapper;

    @Autowired
    private ClientTypeChecker.ClientTypeProperties clientType;

    @Value("${file-root-path}")
    private String fileRoot;

    @Value("${spring.profiles.active}")
    private String env;

    @Value("${front-origin}")
    private String frontOrigin;

    private MockHttpServletRequest request;

    private MockHttpServletResponse response;

    @BeforeEach
    void files() throws IOException {
        // Files are written under the configured root, where the wrapper resolves the appendix
        // paths given to it.
        Path dir = Files.createDirectories(Paths.get(fileRoot, "appendix-test"));
        Files.write(dir.resolve("a.txt"), "A".getBytes());
        Files.write(dir.resolve("b.txt"), "B".getBytes());
        Files.write(dir.resolve("c"), "C".getBytes());
        Files.write(dir.resolve("d"), "D".getBytes());
        // Makes sure the file used as the missing case really is absent.
        Files.deleteIfExists(dir.resolve("missing.txt"));
        request = new MockHttpServletRequest();
        request.addHeader("User-Agent", "Mozilla/5.0");
        // An origin unrelated to the configured front origin is the default case.
        request.addHeader("Origin", "http://elsewhere.example");
        response = new MockHttpServletResponse();
        // The wrapper is given no request or response, yet every assertion reads this response,
        // which is bound to the current thread here.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request, response));
    }

    @AfterEach
    void restore() {
        // The tests change these fields on the shared bean, so they are put back to the configured
        // values for the tests that follow.
        ReflectionTestUtils.setField(appendixWrapper, "env", env);
        ReflectionTestUtils.setField(appendixWrapper, "frontOrigin", frontOrigin);
        clientType.setClientType("B");
    }

    @Test
    void zipsTheFilesUnderTheirAppendixNames() throws IOException {
        // The same name given twice is made unique: "报告.txt" then "报告1.txt", and "notes" then
        // "notes2". Paths with and without a leading slash both resolve.
        appendixWrapper.packAndDownloadByIdList(Arrays.asList(appendix("appendix-test/a.txt", "报告.txt"),
            appendix("/appendix-test/b.txt", "报告.txt"), appendix("appendix-test/c", "notes"),
            appendix("appendix-test/d", "notes")), "bundle.zip");

        assertThat(response.getHeader("Content-Disposition")).isEqualTo("attachment; filename=bundle.zip");
        // Under the configured env, a foreign origin gets no CORS header, but the download still
        // goes ahead.
        assertThat(response.getHeader("Access-Control-Allow-Origin")).isNull();
        assertThat(unzip()).containsExactly(Map.entry("报告.txt", "A"), Map.entry("报告1.txt", "B"),
            Map.entry("notes", "C"), Map.entry("notes2", "D"));
    }

    @Test
    void answersAMissingFileAndAForeignOriginWithJson() throws IOException {
        // One file missing from the list turns the whole answer into a JSON body with code "200"
        // and a message, instead of a zip.
        appendixWrapper.packAndDownloadUrlList(Arrays.asList("/appendix-test/a.txt", "/appendix-test/missing.txt"),
            Arrays.asList("a.txt", "m.txt"), "bundle.zip");
        assertThat(JSON.parseObject(response.getContentAsString())).containsEntry("code", "200").containsEntry("message", "您选中的证书中没有找到可下载的附件!");

        // With env "test", the same foreign origin is refused with code "403".
        ReflectionTestUtils.setField(appendixWrapper, "env", "test");
        response.reset();
        appendixWrapper.packAndDownloadUrlList(Arrays.asList("/appendix-test/a.txt"), Arrays.asList("a.txt"), "z.zip");
        assertThat(JSON.parseObject(response.getContentAsString()))
            .containsEntry("code", "403").containsEntry("data", "noPermission");

        // With client type "C", the refused request zips normally.
        clientType.setClientType("C");
        response.reset();
        appendixWrapper.packAndDownloadUrlList(Arrays.asList("/appendix-test/a.txt"), Arrays.asList("a.txt"), "z.zip");
        assertThat(unzip()).containsExactly(Map.entry("a.txt", "A"));
    }

    @Test
    void letsTheFrontOriginReadTheDownload() throws IOException {
        // An origin that is a subdomain of the configured front origin is echoed back in
        // `Access-Control-Allow-Origin`.
        ReflectionTestUtils.setField(appendixWrapper, "frontOrigin", "front.example");
        ReflectionTestUtils.setField(appendixWrapper, "env", "test");
        request.removeHeader("Origin");
        request.addHeader("Origin", "https://app.front.example");
        appendixWrapper.packAndDownloadUrlList(Arrays.asList("/appendix-test/a.txt"), Arrays.asList("a.txt"), "z.zip");
        assertThat(response.getHeader("Access-Control-Allow-Origin")).isEqualTo("https://app.front.example");
        assertThat(unzip()).containsExactly(Map.entry("a.txt", "A"));
    }

    private static CommonAppendix appendix(String path, String name) {
        return new CommonAppendix().setAppendixPath(path).setAppendixName(name);
    }

    /**
     * Entries are kept in zip order in a LinkedHashMap, so `containsExactly` also checks their
     * order; content is read as UTF-8.
     */
    private Map<String, String> unzip() throws IOException {
        Map<String, String> entries = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.getContentAsByteArray()))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                entries.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return entries;
    }
}
