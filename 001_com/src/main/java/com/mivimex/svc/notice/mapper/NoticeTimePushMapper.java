package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.notice.entity.NoticeTimePush;

/**
 * <p>
 * 提醒类型定时推送时间 Mapper 接口
 * </p>
 */
public interface NoticeTimePushMapper extends BaseMapper<NoticeTimePush> {

}
