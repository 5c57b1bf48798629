/*
 * Mapper for the overdue table that adds a query driven by a caller-supplied SQL fragment to the
 * inherited CRUD methods.
 */
package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.mivimex.svc.notice.entity.NoticeOverdueInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 任务超时表 Mapper 接口
 * </p>
 */
public interface NoticeOverdueMapper extends BaseMapper<NoticeOverdueInfo> {

    /**
     * Unpaged form; the fragment is bound under the name sqlString for the mapped statement.
     */
    List<NoticeOverdueInfo> findPageNoticeOverdues(@Param("sqlString") String sqlString);

    /**
     * Paged form: the same sqlString query with a Page passed first.
     */
    List<NoticeOverdueInfo> findPageNoticeOverdues(Page noticeOverdueInfoPage, @Param("sqlString") String sqlString);
}
