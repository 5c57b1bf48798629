/*
 * Carries optional filter values for looking up translation details, adding company, resource type
 * and code to the detail's own fields. It has no table mapping and no validation, so any field may
 * be null.
 */
package com.mivimex.svc.base.base.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * GtInternationalDetailQueryVo对象
 */

@Data
@Accessors(chain = true)
@ApiModel(value="GtInternationalDetailQueryVo对象")
public class GtInternationalDetailQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "公司ID")
	private String compId;
    
	@ApiModelProperty(value = "资源类型不能为空")
	private String resourceType;
    
	@ApiModelProperty(value = "国际化主表ID")
	private String internationalInfoId;
    
	@ApiModelProperty(value = "国际化语言类型")
	private String languageType;
    
	/**
	 * Separates entries that match on the other fields but differ by code.
	 */
	@ApiModelProperty(value = "国际化code值(用于有code值区分的数据)")
	private String languageCode;
    
	@ApiModelProperty(value = "国际化翻译值")
	private String languageValue;

}
