package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.notice.entity.NoticeBusinessResourceInfo;

/**
 * <p>
 * 提醒业务资源表 Mapper 接口
 * </p>
 */
public interface NoticeBusinessResourceMapper extends BaseMapper<NoticeBusinessResourceInfo> {

}
