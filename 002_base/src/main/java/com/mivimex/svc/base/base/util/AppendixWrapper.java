/*
 * Streams a set of stored attachments to the current HTTP response as a single ZIP download.
 * packAndDownloadByIdList turns attachment records into parallel path and name lists.
 * packAndDownloadUrlList refuses land-based requests from a foreign origin in test or prod.
 * downloadFiles sets download and cross-origin headers, has packToZipFile copy each file from
 * object storage or the local upload folder into a temporary ZIP, streams that ZIP out and then
 * deletes it. I/O failures are reported as a small JSON body written to the same response instead
 * of being thrown.
 */
package com.mivimex.svc.base.base.util;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.OSSObject;
import com.mivimex.svc.base.base.entity.CommonAppendix;
import com.yh.saas.common.support.util.IdGenerator;
import com.baomidou.mybatisplus.toolkit.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.Adler32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.web.util.UriUtils;

@Component
public class AppendixWrapper {

    private static final Logger log = LoggerFactory.getLogger(AppendixWrapper.class);

    @Value("${oss.endpoint.default}")
    private String endpoint;
    @Value("${oss.endpoint.internal}")
    private String endpointInternal;
    @Value("${oss.access.key.id}")
    private String accessKeyId;
    @Value("${oss.access.key.secret}")
    private String accessKeySecret;
    @Value("${oss.bucket.name}")
    private String bucketName;
    @Value("${front-origin}")
    private String frontOrigin;

    /**
     * Local directory prefix; each decoded attachment path is appended to it directly, which is
     * why packAndDownloadByIdList ensures every path starts with a slash.
     */
    @Value("${file-root-path}")
    private String uploadfolder;
    @Value("${spring.profiles.active}")
    private String env;
    /**
     * Defaults to true when the property is absent; together with the land-based check, it decides
     * whether files are read from object storage or from uploadfolder.
     */
    @Value("${oss.isUsed:true}")
    private boolean isOssUsed = true;
    /**
     * Spring injects proxies that resolve to the current thread's request and response, so every
     * method here must run inside a web request.
     */
    @Autowired
    private HttpServletRequest request;
    @Autowired
    private HttpServletResponse response;

    /**
     * Index i of both lists describes the same attachment, in input order; a null or empty list
     * produces an empty ZIP.
     */
    public void packAndDownloadByIdList(List<CommonAppendix> appendices, String zipName) {

        List<String> appendixUrls = new ArrayList<>();
        List<String> appendixNames = new ArrayList<>();
        if (!CollectionUtils.isEmpty(appendices)) {
            for (CommonAppendix appendix : appendices) {
                String appendixPath = appendix.getAppendixPath();
                // A path without a leading slash gets one, so "a/b.pdf" becomes "/a/b.pdf".
                if(!appendix.getAppendixPath().startsWith("/")){
                    appendixPath = "/" + appendixPath;
                }
                appendixUrls.add(appendixPath.split("//")[appendixPath.split("//").length - 1]);
                appendixNames.add(appendix.getAppendixName());
            }
        }
        packAndDownloadUrlList(appendixUrls, appendixNames, zipName);
    }

    public void packAndDownloadUrlList(List<String> appendixUrls, List<String> appendixNames, String zipName) {

        Map<String, String> resultMap = new HashMap<>();
        try {
            String requestOrigin = request.getHeader("Origin");
            // Refuses only when all four conditions hold: the client is land-based, the active
            // profile is exactly test or prod, a front origin is configured, and the Origin header
            // does not match it. A missing Origin header counts as a mismatch.
            if (ClientTypeChecker.isLandBased() && (env.equals("test") || env.equals("prod"))
                && !StringUtils.isEmpty(frontOrigin)
                && !isFrontOrigin(requestOrigin)) {
                resultMap.put("code", String.valueOf(HttpStatus.FORBIDDEN.value()));
                resultMap.put("data", "noPermission");
                // The refusal carries code 403 in the JSON body only; the HTTP status itself is
                // left unchanged.
                response.getWriter().print(JSONObject.toJSON(resultMap));
                return;
            }
            downloadFiles(appendixUrls, appendixNames, zipName);
        } catch (IOException e) {
            log.error("批量下载识别", e);
            // A missing local file surfaces as FileNotFoundException and is reported with code 200
            // and a message; any other I/O failure gets code 500 with no message.
            if (e instanceof FileNotFoundException) {
                resultMap.put("code", String.valueOf(HttpStatus.OK.value()));
                resultMap.put("message", "您选中的证书中没有找到可下载的附件!");
            } else {
                resultMap.put("code", String.valueOf(HttpStatus.INTERNAL_SERVER_ERROR.value()));
            }
            try {
                response.setCharacterEncoding(StandardCharsets.UTF_8.name());
                response.getWriter().print(JSONObject.toJSON(resultMap));
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 请求来源是否为前端地址
     */
    private boolean isFrontOrigin(String requestOrigin) {
        // frontOrigin is used as a regular expression that must end the Origin and be preceded by
        // at least one character, so with frontOrigin "abc", "xabc" matches but "abc" alone does
        // not.
        return null != requestOrigin && !StringUtils.isEmpty(frontOrigin)
            && Pattern.matches(".+(" + frontOrigin + ")$", requestOrigin);
    }

    // 封装下载方法...
    private void downloadFiles(List<String> appendixUrls, List<String> appendixNames, String zipName)
        throws IOException {

        // Clears earlier headers and buffered output so the ZIP headers below start from an empty
        // response; this only works while nothing has been committed.
        response.reset();
        response.setContentType("multipart/form-data");
        response.setHeader("Location", convertFileName(zipName));
        response.setHeader("Cache-Control", "max-age=0");
        response.setHeader("Content-Disposition", "attachment; filename=" + convertFileName(zipName));
        // 只向前端来源放开跨域读取
        String requestOrigin = request.getHeader("Origin");
        // The request's own Origin is echoed only when it matches the front origin; otherwise
        // Allow-Origin is omitted, but the other two CORS headers are still sent.
        if (isFrontOrigin(requestOrigin)) {
            response.setHeader("Access-Control-Allow-Origin", requestOrigin);
        }
        response.setHeader("Access-Control-Allow-Headers", "Origin, X-Requested-With, Content-Type, Accept");
        response.setHeader("Access-Control-Allow-Credentials", "true");

        // The whole ZIP is built in a temporary file before any body bytes are written, so a
        // packing failure reaches the caller before output starts.
        File zipFile = packToZipFile(appendixUrls, appendixNames);
        try (BufferedInputStream buff = new BufferedInputStream(new FileInputStream(zipFile));
            BufferedOutputStream out = new BufferedOutputStream(response.getOutputStream())) {
            byte[] chunk = new byte[1024 * 5];
            // Each pass reads at most 1024 bytes into the 5 KB buffer and stops once the running
            // total reaches the file length; a 2500-byte file takes passes of 1024, 1024 and 452.
            for (long l = 0, j; l < zipFile.length(); l += j) {
                j = buff.read(chunk, 0, 1024);
                out.write(chunk, 0, (int) j);
            }
        } finally {
            // Runs even when streaming fails, so the temporary ZIP does not outlive the request.
            Files.delete(zipFile.toPath());
        }

    }

    /**
     * User agents containing MSIE, TRIDENT or EDGE get the name percent-encoded as UTF-8; all
     * others get the UTF-8 bytes reinterpreted as ISO-8859-1, so those bytes pass into the header
     * one-to-one.
     */
    private String convertFileName(String fileName) {
        String header = request.getHeader("User-Agent").toUpperCase();
        if (header.contains("MSIE") || header.contains("TRIDENT") || header.contains("EDGE")) {
            return UriUtils.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
        } else {
            return new String(fileName.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        }
    }

    private File packToZipFile(List<String> appendixUrls, List<String> appendixNames) throws IOException {

        // The temporary file is named with a fresh UUID and is deleted by downloadFiles after
        // streaming.
        File zipFile = File.createTempFile(IdGenerator.generateUUID(), ".zip");
        int bytesRead;
        InputStream inputStream = null;
        OSSClient ossClient = null;
        // One OSS client serves the whole batch; when it is not created, getAppendixContent falls
        // back to local files.
        if (ClientTypeChecker.isLandBased() && isOssUsed) {
            ossClient = new OSSClient(endpoint, accessKeyId, accessKeySecret);
        }
        try (ZipOutputStream zos = new ZipOutputStream(
            new CheckedOutputStream(new FileOutputStream(zipFile), new Adler32()))) {
            List<String> nameList = new ArrayList<>();
            // i tracks the position in appendixUrls, so it picks the matching name even when empty
            // URLs are skipped; nameNo is a single counter shared by all duplicate names.
            int i = 0, nameNo = 0;
            for (String ossfile : appendixUrls) {
                if (!ossfile.equals("")) {
                    String name = appendixNames.get(i);
                    inputStream = getAppendixContent(ossfile, ossClient);
                    // A repeated name gets the shared counter inserted before its first dot, so
                    // "a.pdf" three times gives "a.pdf", "a1.pdf" and "a2.pdf", and "x.tar.gz"
                    // gives "x1.tar.gz". A name with no dot, such as "readme", becomes "readme1".
                    if (!nameList.isEmpty() && nameList.contains(name)) {
                        nameNo++;
                        StringBuilder sb = new StringBuilder(name);
                        int index = name.indexOf('.');
                        // 无扩展名时把序号追加到末尾
                        if (index < 0) {
                            index = name.length();
                        }
                        sb.insert(index, String.valueOf(nameNo));
                        name = sb.toString();
                    }
                    zos.putNextEntry(new ZipEntry(name));
                    nameList.add(name);
                    while ((bytesRead = inputStream.read()) != -1) {
                        zos.write(bytesRead);
                    }

                    inputStream.close();
                    zos.closeEntry();
                }
                i++;
            }
        } catch (IOException | RuntimeException e) {
            // The half-written ZIP is removed before rethrowing, so callers get either a finished
            // file or an exception.
            Files.deleteIfExists(zipFile.toPath());
            throw e;
        } finally {
            // Closes the stream left open when a failure interrupts copying, and shuts down the
            // OSS client whenever one was created.
            if (null != inputStream) {
                inputStream.close();
            }
            if (null != ossClient) {
                ossClient.shutdown();
            }
        }
        return zipFile;
    }

    private InputStream getAppendixContent(String appendixPath, OSSClient ossClient)
        throws FileNotFoundException {
        // Object keys are URL-decoded and lose one leading slash, so "/a%20b/c.pdf" reads the key
        // "a b/c.pdf"; local reads decode the path and append it to uploadfolder unchanged.
        if (ClientTypeChecker.isLandBased() && isOssUsed && null != ossClient) {
            final OSSObject ossObject = ossClient.getObject(bucketName, UriUtils.decode(appendixPath.startsWith("/")?appendixPath.substring(1):appendixPath, StandardCharsets.UTF_8));
            return ossObject.getObjectContent();
        } else {
            return new FileInputStream(
                new File(uploadfolder + UriUtils.decode(appendixPath, StandardCharsets.UTF_8)));
        }
    }
}
