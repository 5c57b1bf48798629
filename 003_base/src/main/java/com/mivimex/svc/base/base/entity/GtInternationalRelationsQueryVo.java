/*
 * Carries two optional filters for querying relations, a language type and a front-end type;
 * neither is validated, so either may be null.
 */
package com.mivimex.svc.base.base.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * 国际化关系表查询对象
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
@ApiModel(value = "GtInternationalRelationsQueryVo对象", description = "")
public class GtInternationalRelationsQueryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "国际化语言类型")
    private String languageType;

    @ApiModelProperty(value = "前台数据类型")
    private String frontEndType;

}
