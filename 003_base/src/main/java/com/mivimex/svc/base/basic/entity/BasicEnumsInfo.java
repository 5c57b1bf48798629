/*
 * Maps one row of common_basic_enums_info, a company-scoped constant entry keyed by enumCode and
 * enumKey, with a local and an English value and a serialNumber for ordering. Lombok generates
 * chained setters and equality including the BaseModel fields.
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
 * 常量数据内容表
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName("common_basic_enums_info")
public class BasicEnumsInfo extends BaseModel<BasicEnumsInfo> {

    private static final long serialVersionUID = 1L;

    /**
     * uuid
     */
    private String id;
    /**
     * 公司id
     */
    private String compId;

    /**
     * 常量编码
     */
    private String enumCode;

    /**
     * 常量标识
     */
    private String enumKey;

    /**
     * 常量值
     */
    private String enumValue;

    /**
     * 常量英文值
     */
    private String enumEnValue;

    /**
     * 序列号
     */
    private Integer serialNumber;

    /**
     * Reports id as the primary key value, so id must be filled before key-based operations.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
