/*
 * Maps a row of common_resource_group, linking a permission group to one resource within a tenant,
 * along with that resource's plugin, service and second-level service codes. The tenantId and
 * groupName fields carry SearchField equality mappings to their columns, and QueryFiles lists
 * column names for building conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

 /**
 * 资源权限组关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("common_resource_group")
public class ResourceGroup extends BaseModel<ResourceGroup> {

     /**
      * IdType.INPUT means no key is generated, so id must be set before insert.
      */
     @TableId(type = IdType.INPUT)
     private String id;
    /**
     * 权限组编码
     */
    private String groupId;

    /**
     * 租户id
     */
    @SearchField(mode = "eq", value = "tenant_id")
    private String tenantId;
    /**
     * 权限组NAME
     */
    @SearchField(mode = "eq", value = "group_name")
    private String groupName;
    /**
     * 关联资源表id
     */
    private String resourceId;
    /**
     * 关联菜单资源code
     */
    private String resourceName;
    /**
     * 所属插件id
     */
    private String pluginCode;

    /**
     * 所属服务id
     */
    private String serviceCode;
    /**
     * 所属二级服务id
     */
    private String serviceItemCode;

     /**
      * exist = false keeps this list out of the table mapping; it stays null until other code
      * fills it.
      */
     @TableField(exist = false)
     private List<CommonResourceMenu> resourceMenus;

     @Override
     protected Serializable pkVal() {
         return this.id;
     }

     /**
     *
     * 查询字段
     */
    public static class QueryFiles {
        /**
         * These are column names, not field names, for use in query conditions.
         */
        public static final String SERVICE_CODE = "service_code";
        public static final String PLUGIN_ID = "plugin_id";
        public static final String PARENT_RESOURCE_GROUP_ID= "parent_resource_group_id";
        public static final String GROUP_ID = "group_id";
        public static final String TENANT_ID = "tenant_id";
    }
}
