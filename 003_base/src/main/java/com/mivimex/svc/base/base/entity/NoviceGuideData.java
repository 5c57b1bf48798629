/*
 * Lombok data holder placing a novice guide entry by plugin, service and second-level service
 * codes and parent menu name.
 */
package com.mivimex.svc.base.base.entity;

import lombok.Data;

@Data
public class NoviceGuideData {
    /**
     * 所属插件id
     */
    private String pluginCode;

    /**
     * 所属服务id
     */
    private String serviceCode;

    /**
     * 所属二级服务id
     */
    private String serviceItemCode;

    /**
     * 所属父级菜单名
     */
    private String parentMenuName;



}
