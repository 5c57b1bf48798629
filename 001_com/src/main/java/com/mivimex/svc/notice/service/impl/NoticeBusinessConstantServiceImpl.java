/*
 * Caches the notice business constants once at startup in a static map keyed by business code, and
 * looks up constants by code or by business type. findBusinessCodeInfo reads only the cache, so it
 * reflects the table as loaded when the bean was initialised. findBusinessCodeByType queries the
 * database on each call. filterBusinessTypeCount builds on that query to add a per-type counter
 * entry carrying the type's display names.
 */
package com.mivimex.svc.notice.service.impl;

import com.alipay.sofa.runtime.api.annotation.SofaService;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.mivimex.svc.notice.command.NoticeCommand;
import com.mivimex.svc.notice.entity.NoticeBusinessConstantInfo;
import com.mivimex.svc.notice.mapper.NoticeBusinessConstantMapper;
import com.mivimex.svc.notice.service.INoticeBusinessConstantService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;

@SofaService
public class NoticeBusinessConstantServiceImpl
        extends ServiceImpl<NoticeBusinessConstantMapper, NoticeBusinessConstantInfo>
        implements INoticeBusinessConstantService {
    /**
     * 业务编码基本信息存放
     */
    private static Map<String, NoticeBusinessConstantInfo> hashMap;

    /**
     * 查询业务信息存放到缓存中
     */
    @PostConstruct
    public void findBusinessCodes(){
        //获取业务编码信息
        List<NoticeBusinessConstantInfo> noticeBusinessConstantInfos = this.selectList(new EntityWrapper().groupBy("business_code"));
        //转MAP
        hashMap = noticeBusinessConstantInfos.stream().collect(
                Collectors.toMap(NoticeBusinessConstantInfo::getBusinessCode, noticeBusinessConstantInfo -> noticeBusinessConstantInfo));
    }


    @Override
    public List<NoticeBusinessConstantInfo> findBusinessCodeByType(String businessType) {
        return this.selectList(new EntityWrapper().eq("business_type", businessType));
    }


    @Override
    public NoticeBusinessConstantInfo findBusinessCodeInfo(String businessCode) {
        // Plain HashMap lookup, so an unknown code returns null; callers such as
        // NoticeNewsServiceImpl fall back to a default title in that case.
        return hashMap.get(businessCode);
    }

    @Override
    public void filterBusinessTypeCount(List<NoticeCommand.NoticeBusinessTypeNumber> noticeBusinessTypeNumbers, String businessType, Integer amount) {
        //通过业务类型查询业务编码
        List<NoticeBusinessConstantInfo> noticeBusinessConstantInfos = findBusinessCodeByType(businessType);
        // A type with no constant rows adds nothing, so the caller's list only gains entries for
        // known types.
        if (!CollectionUtils.isEmpty(noticeBusinessConstantInfos)) {
            NoticeCommand.NoticeBusinessTypeNumber noticeBusinessTypeNumber = new NoticeCommand.NoticeBusinessTypeNumber();
            noticeBusinessTypeNumber.setBusinessType(businessType);
            noticeBusinessTypeNumber.setAmount(amount);
            // The names come from the first constant row of the type, which assumes every row of a
            // type shares the same descriptions.
            noticeBusinessTypeNumber.setBusinessTypeName(noticeBusinessConstantInfos.get(0).getBusinessTypeDesc());
            noticeBusinessTypeNumber.setBusinessTypeNameEn(noticeBusinessConstantInfos.get(0).getBusinessTypeDescEn());
            noticeBusinessTypeNumbers.add(noticeBusinessTypeNumber);
        }
    }
}
