/*
 * Describes one service in common_basic_tenant_service, keyed by its service code, with its name,
 * plugin id and a Y/N flag saying whether it has a form.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

@TableName("common_basic_tenant_service")
@Data
@EqualsAndHashCode(callSuper=true)
@Accessors(chain = true)
public class BasicTenantService extends BaseModel<BasicTenantService> {
    private static final long serialVersionUID = 1L;
    /**
     *服务编码
     */
    @TableId(type = IdType.INPUT)
    private String serviceCode;
    /**
     *服务名称
     */
    private String serviceName;
    /**
     * 插件编码
     */
    private String pluginId;
    /**
     * N无表单 Y有表单
     */
    private String formFlag;

    /**
     * The service code is input-typed, so it must be set before insert and serves as the primary
     * key value.
     */
    @Override
    protected Serializable pkVal() {
        return serviceCode;
    }
}
