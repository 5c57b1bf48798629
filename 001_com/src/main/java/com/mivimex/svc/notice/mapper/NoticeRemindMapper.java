package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.notice.entity.NoticeRemindInfo;

/**
 * <p>
 * 到期提醒任务表 Mapper 接口
 * </p>
 */
public interface NoticeRemindMapper extends BaseMapper<NoticeRemindInfo> {

}
