package com.mivimex.svc.base.base.util.tree.impl;

import org.apache.ibatis.annotations.Mapper;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the test-only mappers (those marked @Mapper) of the library parts' tests.
 */
@Configuration
@MapperScan(basePackages = {"com.mivimex.svc.base.base.util.tree.impl", "com.mivimex.svc.common.international"},
    annotationClass = Mapper.class)
public class TestMapperConfig {}
