/*
 * Maps the dynamic form field table onto the template field entity and adds no columns or
 * behaviour.
 */
package com.mivimex.svc.base.form.entity;

import com.baomidou.mybatisplus.annotations.TableName;

/**
 * <p>
 * 动态表单字段
 * </p>
 *
 */
@TableName("sys_dynamic_form_field")
public class DynamicFormField extends TplFormField {

    private static final long serialVersionUID = 1L;

}
