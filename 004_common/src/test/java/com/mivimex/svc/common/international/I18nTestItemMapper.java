/*
 * MyBatis-Plus mapper giving the test entity the inherited BaseMapper CRUD calls.
 */
package com.mivimex.svc.common.international;

import com.baomidou.mybatisplus.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface I18nTestItemMapper extends BaseMapper<I18nTestItem> {}
