/*
 * Maps one row of common_basic_parameter_company, a constant parameter grouped by constCode and
 * looked up by parameterKey, with a value, an English value and an orderNum for sorting. Lombok
 * generates chained setters and equality covering the BaseModel fields.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 基础常量表
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName("common_basic_parameter_company")
public class BasicParameterCompany extends BaseModel<BasicParameterCompany> {

    private static final long serialVersionUID = 1L;

    /**
     * 常量参数id
     */
    private String parameterId;

    /**
     * 常量参数编码
     */
    private String constCode;

    /**
     * 常量参数key值
     */
    private String parameterKey;

    /**
     * 常量参数值
     */
    private String parameterValue;

    /**
     * 常量参数值(英文)
     */
    private String parameterValueEn;

    /**
     * 排列顺序号
     */
    private Integer orderNum;

    /**
     * Returns parameterId as the primary key, so it must be set before key-based operations.
     */
    @Override
    protected Serializable pkVal() {
        return this.parameterId;
    }

}
