/*
 * Maps one row of the common dictionary item table. Each item has a caller-supplied string id, a
 * code, Chinese and English names, and the code of the category it belongs to; Lombok adds chained
 * setters and equality that includes the base model's fields.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 通用字典项表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonDictionaryItem extends BaseModel<CommonDictionaryItem> {

    private static final long serialVersionUID = 1L;

    /**
     * 字典项ID
     */
    @TableId(type = IdType.INPUT)
    private String dictionaryItemId;

    /**
     * 字典项代码
     */
    private String dictionaryItemCode;

    /**
     * 字典项名称
     */
    private String dictionaryItemName;

    /**
     * 字典项英文名称
     */
    private String dictionaryItemNameEn;

    /**
     * 所属字典分类代码
     */
    private String dictionaryCategoryCode;

    /**
     * Returns dictionaryItemId as the primary-key value. With IdType.INPUT, MyBatis-Plus generates
     * no id, so the caller must set one before insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.dictionaryItemId;
    }

}
