package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.notice.entity.NoticeBusinessConstantInfo;

/**
 * <p>
 * 提醒业务常量表 Mapper 接口
 * </p>
 */
public interface NoticeBusinessConstantMapper extends BaseMapper<NoticeBusinessConstantInfo> {

}
