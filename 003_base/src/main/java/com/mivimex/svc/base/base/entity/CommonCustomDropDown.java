/*
 * Maps one custom drop-down option row for MyBatis-Plus active-record use: options are grouped by
 * a constant code, and each has a key plus display values in two languages, with QueryFields
 * supplying column names for query conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@ToString
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonCustomDropDown extends BaseModel<CommonCustomDropDown> {
    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT generates nothing, so the id must be set before insert; pkVal returns it as the
     * key.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    private String compId;

    private String constCode;

    private String constKey;

    private String constValue;

    private String constValueEn;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    public static class QueryFields {
        private QueryFields() {
        }

        public static final String COMP_ID = "comp_id";
        public static final String CONST_CODE = "const_code";
        public static final String CONST_KEY = "const_key";
        /**
         * This is a sort expression rather than a column: the MySQL CAST to a signed integer
         * orders keys numerically, so '10' follows '9' instead of '1'.
         */
        public static final String CONST_KEY_ORDER = "CAST(const_key AS SIGNED)";
    }
}
