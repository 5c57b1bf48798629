/*
 * Test entity for table test_i18n_item with a caller-assigned id, a name marked @International
 * with type item, and a plain code. The adapter test shows that on insert and update the name text
 * is swapped for a resource id while code is stored untouched.
 */
package com.mivimex.svc.common.international;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.enums.IdType;

/**
 * A caller's entity with one international text field and one plain field.
 */
@TableName("test_i18n_item")
public class I18nTestItem {

    /**
     * IdType.INPUT: the caller supplies the id and none is generated.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * The type given here is stored with each resource row, as in Main engine|item|0.
     */
    @International(type = "item")
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String name;

    private String code;

    /**
     * Package-private factory for the tests; it sets fields directly instead of calling the
     * setters.
     */
    static I18nTestItem of(String id, String name, String code) {
        I18nTestItem item = new I18nTestItem();
        item.id = id;
        item.name = name;
        item.code = code;
        return item;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
