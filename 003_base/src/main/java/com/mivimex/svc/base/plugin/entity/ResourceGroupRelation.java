/*
 * Maps a row of common_resource_group_relation, which pairs a resource group with its parent
 * group, and exposes it as an ITreeItem node. The tree identity is groupId and the parent link is
 * parentGroupId, while the database key is keyId in column id. Tree children are held in
 * resourceGroupRelations, and resourceGroups is a separate unpersisted list that the tree methods
 * never touch. Label and index are not stored, so their getters return null.
 */
package com.mivimex.svc.base.plugin.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.mivimex.svc.base.base.entity.ResourceGroup;
import com.mivimex.svc.base.base.util.tree.ITreeItem;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
* <p>
* 资源组关系(ResourceGroupRelation)实体类
* </p>
*
*/
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "common_resource_group_relation")
public class ResourceGroupRelation extends BaseModel<ResourceGroupRelation> implements ITreeItem<ResourceGroupRelation> {

    //region 字段

    @TableId(type = IdType.INPUT,value = "id")
    public String keyId; //主键


    @SearchField(mode = "eq")
    private String parentGroupId; //父级资源组Id

    @SearchField(mode = "eq")
    private String groupId; //资源组Id
    /**
     * Not a column, so selects leave it empty and callers must fill it themselves.
     */
    @TableField(exist = false)
    private List<ResourceGroup> resourceGroups;
    @TableField(exist = false)
    private List<ResourceGroupRelation> resourceGroupRelations;

    //endregion

    protected Serializable pkVal() {
        return this.keyId;
    }

    @Override
    public Object getId() {
        return this.getGroupId();
    }

    @Override
    public void setId(Object id) {
        // String.valueOf stores a null id as the text "null", and setParentId does the same.
        this.groupId = String.valueOf(id);
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public void setLabel(String label) {

    }

    @Override
    public Object getParentId() {
        return this.parentGroupId;
    }

    @Override
    public void setParentId(Object parentId) {
        this.parentGroupId = String.valueOf(parentId);
    }

    @Override
    public Integer getIndex() {
        return null;
    }

    @Override
    public void setIndex(Integer index) {

    }

    @Override
    public List<ResourceGroupRelation> getChildren() {
        return this.resourceGroupRelations;
    }

    @Override
    public void setChildren(List<ResourceGroupRelation> children) {
        this.resourceGroupRelations = children;
    }

    /**
     * Snake_case column names matching groupId and parentGroupId, used when building queries.
     */
    public static class QueryFields {
        public static final String GROUP_ID = "group_id";
        public static final String PARENT_GROUP_ID = "parent_group_id";
    }

}
