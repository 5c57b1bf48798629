/*
 * Maps one language-type record onto a MyBatis-Plus entity, and the ActiveRecord operations
 * inherited from BaseModel find the row through pkVal, which returns the id. The blank checks run
 * in the default validation group. The id check runs only when the Update group is validated.
 * QueryFields gives column names for building query conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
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
 * Lombok generates setters that return this so calls can be chained, and equals and hashCode also
 * compare the superclass fields.
 */
@Data
@ApiModel("GtInternationalDetailType\u5bf9\u8c61")
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class GtInternationalDetailType extends BaseModel<GtInternationalDetailType> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("\u56fd\u9645\u5316\u8bed\u8a00\u7c7b\u578bID")
    @NotNull(message = "id\u4e0d\u80fd\u4e3a\u7a7a", groups = Update.class)
    @TableId(value = "id", type = IdType.UUID)
    private String id;

    @ApiModelProperty("\u56fd\u9645\u5316\u8bed\u8a00\u7c7b\u578b")
    @NotBlank(message = "\u56fd\u9645\u5316\u8bed\u8a00\u7c7b\u578b\u4e0d\u80fd\u4e3a\u7a7a")
    private String languageType;

    @ApiModelProperty("\u56fd\u9645\u5316\u8bed\u8a00\u7c7b\u578b\u540d\u79f0")
    @NotBlank(message = "\u56fd\u9645\u5316\u8bed\u8a00\u7c7b\u578b\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
    private String languageTypeName;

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
        /**
         * These are literal column names for query wrappers, and nothing checks them against the
         * fields, so they must follow the table schema.
         */
        public static final String ID = "id";
        public static final String INTERNATIONAL_INFO_ID = "international_info_id";
        public static final String LANGUAGE_TYPE = "language_type";
    }
}
