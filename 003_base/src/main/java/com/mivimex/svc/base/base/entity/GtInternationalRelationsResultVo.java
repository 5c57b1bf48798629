/*
 * Returns one relation per row with its id, parent id, front-end field name and translated value;
 * the parent id lets rows be grouped under their parent, and setters chain by returning this.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * 国际化关系表返回对象
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
@ApiModel(value = "GtInternationalRelationsResultVo对象", description = "")
public class GtInternationalRelationsResultVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The TableId mark names the id column even though this class is not bound to a table.
     */
    @ApiModelProperty(value = "国际化关系ID")
    @TableId(value = "id", type = IdType.NONE)
    private String id;

    @ApiModelProperty(value = "父级id")
    private String parentId;

    @ApiModelProperty(value = "前端字段名")
    private String frontEndField;

    @ApiModelProperty(value = "国际化翻译值")
    private String languageValue;

}
