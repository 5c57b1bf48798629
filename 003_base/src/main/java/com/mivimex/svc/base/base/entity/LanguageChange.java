/*
 * Maps common_language_change rows, each holding one text in Chinese, English and Japanese, scoped
 * to a company id. Lombok supplies a builder, the all-args constructor that the builder relies on,
 * and a no-args constructor for plain instantiation.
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
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 国际化
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("common_language_change")
@Builder
@ToString
public class LanguageChange extends BaseModel<LanguageChange> {

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    private static final long serialVersionUID = 1L;

    /**
     * With the INPUT key type, the caller must set the id before insert, because it is not
     * generated.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    //外键公司id
    private String compId;

    private String chineseValue;//中文

    private String englishValue;//英文

    private String japaneseValue;//日文


    /**
     * 对象查询字段
     */
    public static class QueryFields {

        //公司id
        public static final String COMP_ID = "comp_id";

        private QueryFields() {
        }
    }

    /**
     * Has one constant per language column above, in the same order.
     */
    public enum LanguageStataus {
        CHINESE, ENGLISH, JAPANESE;
    }
}
