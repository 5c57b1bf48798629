/*
 * Maps a default-parameter table row for MyBatis-Plus, with Lombok generating chained setters and
 * an equals that includes the base model's fields. Extending BaseModel and returning id from pkVal
 * lets an instance act on its own row by that key. The nested class holds raw column names for
 * building query conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 默认参数  Model
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class CommonParameter extends BaseModel<CommonParameter> {

    private static final long serialVersionUID = 1L;


    /**
     * IdType.INPUT means no key is generated, so the caller must set id before an insert.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    private String compId;

    @NotBlank
    private String constCode;

    /**
     * Not mapped to a column, so MyBatis-Plus leaves it out of generated SQL.
     */
    @TableField(exist = false)
    private String constName;

    private String constKey;

    private String constValue;

    private String constValueAlias;

    private String constValueEn;

    private String constDescription;

    @Min(1)
    private Integer serialNumber;

    private String dataShowType;

    /**
     * New instances carry "1" unless another value is set.
     */
    @Min(1)
    private String enabled = "1";

    /**
     * Also excluded from generated SQL, like constName.
     */
    @TableField(exist = false)
    private Integer targetOrder;

    @Override
    protected Serializable pkVal() {
        return id;
    }


    public static class ParameterQueryFileds{
        /**
         * The private constructor blocks instantiation, so the class only holds constants.
         */
        private ParameterQueryFileds(){
        }
        public static final String COMPIDCOLUMN = "comp_id";
        public static final String CONSTCODECOLUMN = "const_code";
        public static final String CONSTKEYCOLUMN = "const_key";
        public static final String SERIALNUMBERCOLUMN = "serial_number";

        public static final String CONST_VALUE = "const_value";
        public static final String CONST_VALUE_EN = "const_value_en";

    }
}
