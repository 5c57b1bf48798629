/*
 * Maps one plugin attribute, which is linked to its plugin by plugin code and carries a type and
 * Y/N flags for multiple choice and default. isOpening is an in-memory flag and not a column.
 * Lombok generates accessors, and its equals and hashCode include the superclass state.
 */
package com.mivimex.svc.base.plugin.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 插件属性
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("common_parameter_plugin_attribute")
public class ParameterPluginAttribute extends BaseModel<ParameterPluginAttribute> {

    /**
     * 插件属性ID
     */
    private String attributeId;

    /**
     * 插件属性编码
     */
    private String attributeCode;

    /**
     * 插件属性名称
     */
    private String attributeName;

    /**
     * 所属插件
     */
    private String pluginCode;

    /**
     * 属性类型
     */
    private String attributeType;

    /**
     * 多选标志：Y/N
     */
    private String multipleChoiceFlag;

    /**
     * 该属性默认值的标志：Y/N
     */
    private String defaultFlag;

    /**
     * 该属性是否开启
     */
    @TableField(exist = false)
    private Boolean isOpening;

    @Override
    protected Serializable pkVal() {
        return this.attributeId;
    }

    /**
     * These hold table column names such as default_flag, not Java property names such as
     * defaultFlag, for use when building query conditions.
     */
    public static class QueryFields {
        /**
         * 插件ID
         */
        public static final String PLUGIN_ID = "plugin_id";

        /**
         * 所属插件
         */
        public static final String PLUGIN_CODE = "plugin_code";

        /**
         * 属性类型
         */
        public static final String ATTRIBUTE_TYPE = "attribute_type";

        /**
         * 该属性默认值的标志：Y/N
         */
        public static final String DEFAULT_FLAG = "default_flag";
    }
}
