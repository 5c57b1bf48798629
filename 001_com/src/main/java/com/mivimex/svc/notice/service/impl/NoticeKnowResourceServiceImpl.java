/*
 * Looks up, per business code, the resource ids that are allowed to know about a notice, straight
 * from the database on each call.
 */
package com.mivimex.svc.notice.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.mivimex.svc.notice.entity.NoticeKnowResourceInfo;
import com.mivimex.svc.notice.mapper.NoticeKnowResourceMapper;
import com.mivimex.svc.notice.service.INoticeKnowResourceService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class NoticeKnowResourceServiceImpl
        extends ServiceImpl<NoticeKnowResourceMapper, NoticeKnowResourceInfo>
        implements INoticeKnowResourceService {

    @Override
    public List<NoticeKnowResourceInfo> findInfoByBusinessCode(String businessCode) {
        // Returns every row whose business_code equals the given value; NoticeNewsServiceImpl
        // reads only the resource ids from these rows.
        return this.selectList(new EntityWrapper().eq("business_code", businessCode));
    }
}
