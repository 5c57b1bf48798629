/*
 * Serializable holder for one service feature's id, code, name, description and logic group name,
 * with Lombok accessors and no table mapping.
 */
package com.mivimex.svc.base.plugin.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 功能特征(ServiceFeature)实体类
 * </p>
 *
 */
@Data
public class ServiceFeature implements Serializable {
    private static final long serialVersionUID = 1L;

    private String featureId; //功能特性ID
    private String featureCode; //功能特性编码
    private String featureName; //功能特性名称
    private String featureDesc; //功能特性描述
    private String logicGroupName; //逻辑关系名称

}
