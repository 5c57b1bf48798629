/*
 * Maps a company-parameter table row for MyBatis-Plus, keyed by parameterId, with Lombok chained
 * accessors. pkVal hands that key to the base model for operations on a single row. QueryFields
 * gives the column names used when building query conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 公司参数表 Model
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class CommonParameterCompany extends BaseModel<CommonParameterCompany> {

    private static final long serialVersionUID = 1L;

    /**
     * With IdType.UUID, MyBatis-Plus fills parameterId with a generated UUID on insert when none
     * is set.
     */
    @TableId(type = IdType.UUID)
    private String parameterId;

    private String compId;

    private String constCode;

    private String parameterKey;

    private String parameterValue;

    private String parameterValueEn;

    /**
     * constCodes and the id field below are not columns, so they never reach generated SQL.
     */
    @TableField(exist = false)
    private String constCodes;

    @TableField(exist = false)
    private String id;

    private String orderNum;

    @Override
    protected Serializable pkVal() {
        return parameterId;
    }

    public static class QueryFields{
        /**
         * The private constructor keeps QueryFields a holder of column-name constants only.
         */
        private QueryFields(){
        }
        public final static String COMP_ID="comp_id";
        public final static String CONST_CODE="const_code";
        public final static String PARAMETER_VALUE="parameter_value";
        public final static String PARAMETER_KEY="parameter_key";
        public final static String PARAMETER_ID="parameter_id";
    }

}
