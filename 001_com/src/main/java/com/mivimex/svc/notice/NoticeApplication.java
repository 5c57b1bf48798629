/*
 * Starts the notice service as a Spring Boot application. Scheduling, access logging and response
 * wrapping are switched on, and Spring Security's servlet auto-configuration is left out.
 * Components are scanned from three packages, and MyBatis mapper interfaces are scanned from the
 * notice mapper package.
 */
package com.mivimex.svc.notice;

import com.mivimex.svc.common.annotation.EnableService;
import com.yh.saas.common.support.gateway.EnableAccessLog;
import com.yh.saas.common.support.gateway.EnableResponseWrapper;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * The scan filter drops classes matching the util.po pattern, even though they sit inside a
 * package that is otherwise scanned.
 */
@SuppressWarnings("spring")
@EnableService
@EnableScheduling
@SpringBootApplication(exclude = {SecurityAutoConfiguration.class})
@EnableAccessLog
@EnableResponseWrapper(ignores = {"/swagger-resources.*", "/v2/api-docs", "/webjars.*"})
@ComponentScan(value = {"com.mivimex.svc.notice", "com.yh.saas.common.support", "com.mivimex.svc.base"}
        , excludeFilters = {@ComponentScan.Filter(type = FilterType.REGEX, pattern = "com.yh.saas.common.support.util.po.*")})
@MapperScan(value = "com.mivimex.svc.notice.mapper")
public class NoticeApplication {
    public static void main(String[] args) {
        // Command-line arguments reach Spring, so options such as --server.port can override
        // configuration.
        new SpringApplication(NoticeApplication.class).run(args);
    }
}
