/*
 * Spring Boot's base detector collects the beans of the types returned below and marks them as
 * depending on database initialization, so each SqlSessionFactory is created only after the schema
 * and data scripts have run.
 */
package com.mivimex.svc.notice.config;

import java.util.Collections;
import java.util.Set;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.boot.sql.init.dependency.AbstractBeansOfTypeDependsOnDatabaseInitializationDetector;

/**
 * 表结构初始化完成后再创建 SqlSessionFactory，启动时查询的服务才能读到表
 */
public class SqlSessionFactoryDependsOnDatabaseInitializationDetector
        extends AbstractBeansOfTypeDependsOnDatabaseInitializationDetector {

    @Override
    protected Set<Class<?>> getDependsOnDatabaseInitializationBeanTypes() {
        return Collections.singleton(SqlSessionFactory.class);
    }
}
