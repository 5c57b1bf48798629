package com.mivimex.svc.base.plugin.qo;

import lombok.Data;

/**
 * 资源分组 入参对象
 */
@Data
public class ResourceGroupQO {

    /**
     * 关联信息编号
     */
    private String keyId;
    /**
     * 辅助信息编号
     */
    private String valueId;
    /**
     * 辅助信息名称
     */
    private String valueName;
}
