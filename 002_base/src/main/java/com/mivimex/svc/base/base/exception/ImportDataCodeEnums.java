/*
 * Enumerates spreadsheet import errors, one per sheet type plus a missing-template case and a
 * database key or integrity failure, each with a fixed Chinese message.
 */
package com.mivimex.svc.base.base.exception;

/** 数据导入错误枚举 */
public enum ImportDataCodeEnums {
    /** 物料分类目录表格内容错误 */
    MATERIAL_TYPE_INFO_SHEET("ERROR-001", "物料分类信息表Sheet内容有误！!"), MATERIAL_INFO_SHEET(
        "ERROR-002", "物料信息表Sheet内容有误！!"),
    /** 物料仓库目录表格内容错误 */
    MATERIEL_STORE_INFO_SHEET("ERROR-003", "物料库存信息表Sheet内容有误！!"),
    /** 设备分类目录表格内容错误 */
    SUPPLY_DEVICE_TYPE_INFO_SHEET("ERROR-004", "设备分类信息表Sheet内容有误！!"),
    /** 设备目录表格内容错误 */
    SUPPLY_DEVICE_INFO_SHEET("ERROR-005", "设备信息表Sheet内容有误！!"), SUPPLY_SPAREPART_INFO_SHEET(
        "ERROR-006", "备件信息表Sheet内容有误！!"),
    /** 备件在库信息目录表格内容错误 */
    SUPPLY_SPAREPART_STORE_INFO_SHEET("ERROR-007", "备件库存信息表Sheet内容有误！!"),
    /** 维保设备分类目录表格内容错误 */
    MAINTAIN_DEVICE_TYPE_SHEET("ERROR-008", "维保设备分类信息表Sheet内容有误！!"),
    /** 维保设备目录表格内容错误 */
    MAINTAIN_DEVICE_INFO_SHEET("ERROR-009", "维保设备信息表Sheet内容有误！!"),
    /** 设备工作目录表格内容错误 */
    MAINTAIN_DEVICE_WORK_INFO_SHEET("ERROR-010", "设备工作信息表Sheet内容有误！!"),
    /** 设备计时器目录表格内容错误 */
    MAINTAIN_DEVICE_TIMER_INFO_SHEET("ERROR-011", "设备计时器信息表Sheet内容有误！!"),
    /** 海图分类目录表格内容错误 */
    NAVIGATION_TYPE_SHEET("ERROR-012", "海图分类信息表Sheet内容有误！!"),
    /** 海图目录表格内容错误 */
    NAVIGATION_INFO_SHEET("ERROR-013", "海图信息表Sheet内容有误！!"),
    /**模板不存在*/
    TEMP_INFO_SHEET("ERROR-014", "模板不存在！!"),
    /** 数据导入数据库关联关系或数据完整性异常 */
    PRIMARY_KEY_CONFLICT("ERROR-015",
        "数据导入数据库时发生错误，请检查生成数据（主键，类型）！!");

    /**
     * Codes run from ERROR-001 to ERROR-015 without gaps, one per constant in declaration order,
     * including the two constants written on the same lines as their neighbours.
     */
    private String value;
    private String desc;

    /**
     * Both values are fixed at declaration and the enum offers no setters, so code outside it
     * cannot change a constant's code or message at runtime.
     */
    ImportDataCodeEnums(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Every constant here has a message, so the result is the bracketed code followed by that
        // message, e.g. "[ERROR-014]模板不存在！!".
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
