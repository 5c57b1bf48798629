/*
 * Registers the translation beans: the language settings, a lazily created adapter that talks to
 * the resource provider, a one-minute local cache that the adapter injects by qualifier, and a
 * MyBatis-Plus fill handler.
 */
package com.mivimex.svc.common.international;

import com.baomidou.mybatisplus.toolkit.GlobalConfigUtils;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@Configuration
public class InternationalConfig {

	@Bean
	public InternationalProperties internationalProperties() {
		return new InternationalProperties();
	}
	
	@Bean
	@Lazy
	public InternationalResourceProviderAdapter internationalResourceProviderAdapter() {
		return new InternationalResourceProviderAdapter();
	}

	/**
	 * 本地缓存，写入一分钟后失效
	 */
	@Bean
	public Cache<String, Object> localMinuteCache() {
		// Entries expire one minute after being written, and reads do not extend that, so a
		// changed translation appears within about a minute.
		return CacheBuilder.newBuilder().expireAfterWrite(1, TimeUnit.MINUTES).build();
	}

	/**
	 * mybatisplus-spring-boot-starter 1.0.5 只按 global-config.meta-object-handler 的类名创建填充器，
	 * 不取容器中的 Bean，这里将其设置到 SqlSessionFactory 的全局配置中
	 */
	@Bean
	public InternationalMetaObjectHandler internationalMetaObjectHandler(SqlSessionFactory sqlSessionFactory) {
		InternationalMetaObjectHandler handler = new InternationalMetaObjectHandler();
		// Because this bean takes SqlSessionFactory as a parameter, the handler is created only
		// after the factory exists.
		GlobalConfigUtils.getGlobalConfig(sqlSessionFactory.getConfiguration()).setMetaObjectHandler(handler);
		return handler;
	}
	
}
