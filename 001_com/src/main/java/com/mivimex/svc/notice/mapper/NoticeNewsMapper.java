package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.notice.entity.NoticeNewsInfo;

/**
 * <p>
 * 消息表 Mapper 接口
 * </p>
 */
public interface NoticeNewsMapper extends BaseMapper<NoticeNewsInfo> {

}
