package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;

/**
 * <p>
 * 任务表 Mapper 接口
 * </p>
 */
public interface NoticeTaskMapper extends BaseMapper<NoticeTaskInfo> {

}
