/*
 * Holds serializable query parameters for international records, with chainable setters and every
 * field an optional string with no validation.
 */
package com.mivimex.svc.base.base.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ApiModel("GtInternationalInfoQueryVo\u5bf9\u8c61")
public class GtInternationalInfoQueryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The identifier filter is named uuid, while the entity's key field is named id.
     */
    @ApiModelProperty("\u56fd\u9645\u5316ID")
    private String uuid;

    @ApiModelProperty("\u516c\u53f8ID")
    private String compId;

    @ApiModelProperty("\u8d44\u6e90\u7c7b\u578b")
    private String resourceType;

    /**
     * resourceId and resourceText have no matching field on GtInternationalInfo, so they cannot be
     * copied onto it by name.
     */
    @ApiModelProperty("\u8d44\u6e90ID")
    private String resourceId;

    @ApiModelProperty("\u8d44\u6e90\u540d\u79f0(\u9ed8\u8ba4\u662f\u4e2d\u6587)")
    private String resourceText;

}
