package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.notice.entity.NoticeKnowResourceInfo;

/**
 * <p>
 * 提醒业务分类的需要关注的固定对象表 Mapper 接口
 * </p>
 */
public interface NoticeKnowResourceMapper extends BaseMapper<NoticeKnowResourceInfo> {

}
