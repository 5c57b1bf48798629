package com.mivimex.svc.base.base.service;

import com.mivimex.svc.base.base.entity.AccountResult;

/**
 * 账号推送信息 服务接口
 */
public interface IAccountResultService {

    /**
     * 员工账号的推送信息
     */
    AccountResult findInfo(String staffId);
}
