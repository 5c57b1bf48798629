/*
 * Maps one row of the common_enums_info table through MyBatis-Plus. Each row is one key/value
 * entry of a named enumeration for a company, with a second-language value and an ordering number,
 * and QueryFields gives the column names used to filter these rows.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 枚举字段
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("common_enums_info")
public class EnumsInfo extends BaseModel<EnumsInfo> {

    private static final long serialVersionUID = 1L;

    /**
     * INPUT means nothing is generated on insert, so the caller must set id first.
     */
    @TableId(type = IdType.INPUT)
    private String id;
    private String compId;
    private String enumCode;
    private String enumKey;
    private String enumValue;
    private String enumEnValue;
    private Integer serialNumber;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Column-name constants for query conditions; the private constructor keeps the class from
     * being instantiated.
     */
    public static class QueryFields {
        public static final String COMP_ID = "comp_id";
        public static final String ENUM_CODE = "enum_code";
        public static final String SERIAL_NUMBER = "serial_number";

        private QueryFields() {
        }
    }
}
