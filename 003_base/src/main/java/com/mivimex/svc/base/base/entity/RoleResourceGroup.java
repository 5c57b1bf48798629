/*
 * Maps one row of the common_role_resource_group table, which pairs a role with a resource group
 * under a company id, through the MyBatis-Plus active-record base class. Only roleId is marked for
 * searching. The nested QueryFields constants hold the column names that queries use.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName("common_role_resource_group")
public class RoleResourceGroup extends BaseModel<RoleResourceGroup> implements Serializable {

    private String id;

    private String compId;

    /**
     * The search annotation points at the role_id column with mode eq, so a role id filter on this
     * field means an exact match.
     */
    @SearchField(mode = "eq", value = QueryFields.ROLE_ID)
    private String roleId;

    private String resourceGroupId;

    /**
     * This is not a table column, so MyBatis-Plus leaves it out of reads and writes, and one
     * object can carry several group ids in memory.
     */
    @TableField(exist = false)
    private List<String> resourceGroupIds;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    public static class QueryFields {
        public static final String COMP_ID = "comp_id";
        public static final String ROLE_ID = "role_id";
        public static final String RESOURCE_GROUP_ID = "resource_group_id";
    }
}
