/*
 * Maps one row of gt_international_info onto a MyBatis-Plus entity scoped by company and resource
 * type. The ActiveRecord operations inherited from BaseModel are keyed through pkVal, which
 * returns the id. compId and resourceType are required in the default validation group, while id
 * is required only for the Update group. QueryFields holds the snake_case column names used in
 * query conditions.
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

@Data
@ApiModel("GtInternationalInfo\u5bf9\u8c61")
@Accessors(chain = true)
@TableName("gt_international_info")
@EqualsAndHashCode(callSuper = true)
@ToString
public class GtInternationalInfo extends BaseModel<GtInternationalInfo> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("\u56fd\u9645\u5316ID")
    @NotNull(message = "id\u4e0d\u80fd\u4e3a\u7a7a", groups = Update.class)
    @TableId(value = "id", type = IdType.UUID)
    private String id;

    @ApiModelProperty("\u516c\u53f8ID")
    @NotBlank(message = "\u516c\u53f8ID\u4e0d\u80fd\u4e3a\u7a7a")
    private String compId;

    @ApiModelProperty("\u8d44\u6e90\u7c7b\u578b")
    @NotBlank(message = "\u8d44\u6e90\u7c7b\u578b\u4e0d\u80fd\u4e3a\u7a7a")
    private String resourceType;

    /**
     * This field is optional: unlike compId and resourceType it has no blank check, so it may be
     * null.
     */
    @ApiModelProperty("\u56fd\u9645\u5316\u5f02\u5e38code\u503c(\u7528\u4e8e\u6709code\u503c\u533a\u5206\u6570\u636e)")
    private String languageCode;

    /**
     * The counters and version numbers are held as strings, so any arithmetic on them has to parse
     * them first.
     */
    @ApiModelProperty("\u66f4\u65b0\u6b21\u6570")
    private String updateCount;

    @ApiModelProperty("\u5f53\u524d\u7248\u672c\u53f7")
    private String nowVersionNo;

    @ApiModelProperty("\u66f4\u65b0\u524d\u7248\u672c\u53f7")
    private String prevVersionNo;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    public static class QueryFields {
        private QueryFields() {}
        public static final String ID = "id";
        public static final String COMPID = "comp_id";
        public static final String RESOURCETYPE = "resource_type";
    }
}
