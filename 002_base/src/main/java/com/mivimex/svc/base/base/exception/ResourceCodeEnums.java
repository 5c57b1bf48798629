/*
 * Enumerates permission, plugin and permission-group error codes with fixed messages; the prefixes
 * RESOURCE, PLUGIN and RESOURCE-GROUP each number their own series, so the codes do not form a
 * single sequence.
 */
package com.mivimex.svc.base.base.exception;

/** 权限错误类型枚举 */
public enum ResourceCodeEnums {

    // ******************************************* 权限错误

    /** 权限分组重复 */
    TENANT_RESOURCE_GROUP_REPEAT("RESOURCE-001", "当前权限组下仍有子集,请审查!"),
    /** 权限组名称重复 */
    TENANT_RESOURCE_GROUP_NAME_REPEAT("RESOURCE-002", "有相同权限组请审查后使用!"),
    /** 没有权限菜单 */
    DONOT_HAVE_RESOURCE_MENU("RESOURCE-003", "没有这个权限"),
    /** 没有业务插件 */
    DONOT_HAVE_PLUGIN("PLUGIN-001", "暂无这个插件!"),
    /** 该组已经有相同的权限组关系 */
    HAVE_IDENTICAL_RESOURCE_GROUP("RESOURCE-GROUP-001", "该组已有相同权限组关系!");


    private String value;
    private String desc;

    ResourceCodeEnums(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Yields the bracketed code followed by the message, e.g. "[PLUGIN-001]暂无这个插件!".
        return "[" + value + "]" + desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

}
