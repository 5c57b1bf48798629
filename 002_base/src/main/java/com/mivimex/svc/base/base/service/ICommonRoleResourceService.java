package com.mivimex.svc.base.base.service;

import java.util.List;

/**
 * 职务资源 服务接口
 */
public interface ICommonRoleResourceService {

    /**
     * 公司内绑定了这些资源的职务id
     */
    List<String> getBindRoleIdsByResourceIds(String compId, List<String> resourceIds);
}
