/*
 * Holds three nullable counts (staff, vessels, plugins), with Lombok generating accessors.
 */
package com.mivimex.svc.base.plugin.vo;

import lombok.Data;

/**
 * 功能模块-企业信息 返回对象
 *
 */
@Data
public class StatisticalInfoVO {

    private Integer staffCount;
    private Integer vesselCount;
    private Integer pluginCount;
}
