/*
 * Maps one dictionary category for MyBatis-Plus active-record use, keyed by its category code
 * through pkVal.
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
public class CommonDictionaryCategory extends BaseModel<CommonDictionaryCategory> {

    private static final long serialVersionUID = 1L;


    /**
     * The category code itself is the primary key, and IdType.INPUT generates nothing, so it must
     * be set before insert.
     */
    @TableId(type = IdType.INPUT)
    private String dictionaryCategoryCode;

    private String dictionaryCategoryName;

    private String dictionaryCategoryType;

    @Override
    protected Serializable pkVal() {
        return this.dictionaryCategoryCode;
    }

}
