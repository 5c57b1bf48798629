/*
 * Models a business feature as a tree node, mapping its label, English name, codes, category and
 * tenant to table columns. The getters and setters are written out by hand. The label, category,
 * entry and tenant accessors override those of BaseTreeNode, so code working through that base
 * type reads and writes this class's fields. The label appears as "name" both in JSON and in the
 * table.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivimex.svc.base.base.util.tree.impl.BaseTreeNode;

/**
 * 业务功能类
 */
public class CommonBusinessFeature extends BaseTreeNode<CommonBusinessFeature> {

    private static final long serialVersionUID = 1L;
    /**
     * 功能名
     */
    @JsonProperty("name")
    @TableField("name")
    private String label;

    /**
     * 功能英文名
     */
    private String nameEn;

    /**
     * 功能代码
     */
    private String code;

    /**
     * 功能组ID
     */
    @TableField("category_code")
    private String categoryId;

    /**
     * 分录ID，为了逻辑删除时的唯一索引更新
     */
    @TableField(exist = false)
    private String compId;

    /**
     * 租户ID，为了逻辑删除时的唯一索引更新
     */
    private String tenantId;

    /**
     * 业务编码，将合并一些功能编码
     */
    private String serviceCode;

    /**
     * 功能名
     */
    @Override
    public String getLabel() {
        return this.label;
    }

    /**
     * 功能英文名
     */
    public String getNameEn() {
        return this.nameEn;
    }

    /**
     * 功能代码
     */
    public String getCode() {
        return this.code;
    }

    /**
     * 功能组ID
     */
    @Override
    public String getCategoryId() {
        return this.categoryId;
    }

    /**
     * 分录ID，为了逻辑删除时的唯一索引更新
     */
    @Override
    public String getCompId() {
        return this.compId;
    }

    /**
     * 租户ID，为了逻辑删除时的唯一索引更新
     */
    @Override
    public String getTenantId() {
        return this.tenantId;
    }

    /**
     * 业务编码，将合并一些功能编码
     */
    public String getServiceCode() {
        return this.serviceCode;
    }

    /**
     * 功能名
     */
    @Override
    @JsonProperty("name")
    public void setLabel(final String label) {
        this.label = label;
    }

    /**
     * 功能英文名
     */
    public void setNameEn(final String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * 功能代码
     */
    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * 功能组ID
     */
    @Override
    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * 分录ID，为了逻辑删除时的唯一索引更新
     */
    @Override
    public void setCompId(final String compId) {
        this.compId = compId;
    }

    /**
     * 租户ID，为了逻辑删除时的唯一索引更新
     */
    @Override
    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * 业务编码，将合并一些功能编码
     */
    public void setServiceCode(final String serviceCode) {
        this.serviceCode = serviceCode;
    }

}
