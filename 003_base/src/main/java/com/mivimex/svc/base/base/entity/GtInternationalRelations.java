/*
 * Maps one row of gt_international_relations, linking a front-end field of a given front-end type
 * under a parent id to an internationalization master record. Default validation rejects a blank
 * parent id, master id, type or field, while the id check runs only in the Update group.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * 国际化关系表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ToString
@ApiModel(value = "GtInternationalRelations对象", description = "")
@TableName("gt_international_relations")
public class GtInternationalRelations extends BaseModel<GtInternationalRelations> {

    private static final long serialVersionUID = 1L;

    /**
     * The null check runs only when validation uses the Update group, so a create request may omit
     * the id; the key type is NONE, so no generation strategy is fixed here.
     */
    @ApiModelProperty(value = "国际化关系ID")
    @NotNull(message = "id不能为空", groups = {Update.class})
    @TableId(value = "id", type = IdType.NONE)
    private String id;

    @ApiModelProperty(value = "父级id")
    @NotBlank(message = "父级id不能为空")
    private String parentId;

    @ApiModelProperty(value = "国际化主表ID")
    @NotBlank(message = "国际化主表ID不能为空")
    private String internationalInfoId;

    @ApiModelProperty(value = "前台数据类型")
    @NotBlank(message = "前台数据类型不能为空")
    private String frontEndType;

    @ApiModelProperty(value = "前端字段名")
    @NotBlank(message = "前端字段名不能为空")
    private String frontEndField;

    /**
     * The update count and both version numbers are plain strings with no validation, so any text
     * or null passes.
     */
    @ApiModelProperty(value = "更新次数")
    private String updateCount;

    @ApiModelProperty(value = "当前版本号")
    private String nowVersionNo;

    @ApiModelProperty(value = "更新前版本号")
    private String prevVersionNo;


    /**
     * Reports id as this record's primary key value for the base model.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    public static class QueryFields {
        public static final String ID = "id";

        private QueryFields() {
        }
    }

}
