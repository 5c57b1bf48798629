package com.mivimex.svc.notice.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.mivimex.svc.notice.entity.NoticeToBeSendInfo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 待发送任务表 Mapper 接口
 * </p>
 */
@Repository("noticeToBeSendTaskMapper")
public interface NoticeToBeSendMapper extends BaseMapper<NoticeToBeSendInfo> {

}
