/*
 * Maps one row of common_basic_language_change, pairing a Chinese, an English and a Japanese value
 * under a single id. Lombok supplies chained setters and equality including the BaseModel fields.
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
 * 语言转换表
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName("common_basic_language_change")
public class BasicLanguageChange extends BaseModel<BasicLanguageChange> {

    private static final long serialVersionUID = 1L;

    /**
     * uuid
     */
    private String id;

    /**
     * 中文值
     */
    private String chineseValue;

    /**
     * 英文值
     */
    private String englishValue;

    /**
     * 日文值
     */
    private String japaneseValue;

    /**
     * Supplies id as the primary key value for key-based operations on this row.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

}
