/*
 * Registers MyBatis-Plus's PaginationInterceptor as a Spring bean, so paged mapper queries also
 * run a count query and fill in the page total.
 */
package com.mivimex.svc.notice.config;

import com.baomidou.mybatisplus.plugins.PaginationInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis-Plus 配置
 */
@Configuration
public class MybatisPlusConfig {

    /**
     * 分页插件，分页查询同时查出总数
     */
    @Bean
    public PaginationInterceptor paginationInterceptor() {
        return new PaginationInterceptor();
    }
}
