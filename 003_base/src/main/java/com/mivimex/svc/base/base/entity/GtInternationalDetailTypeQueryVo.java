/*
 * A serializable query holder for language types that declares no fields yet, so it carries no
 * criteria.
 */
package com.mivimex.svc.base.base.entity;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("GtInternationalDetailTypeQueryVo\u5bf9\u8c61")
public class GtInternationalDetailTypeQueryVo implements Serializable {

    private static final long serialVersionUID = 1L;

}
