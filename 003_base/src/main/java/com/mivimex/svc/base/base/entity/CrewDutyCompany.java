/*
 * Maps one row of crew_main_duty_company to an object for MyBatis-Plus. Each row links a company
 * to a crew duty and holds that company's alias, display text, ordering, flags and duty level for
 * the duty. Fields marked exist = false are not columns of the table; callers fill them with the
 * duty's descriptions, permission role and department data, and a resource list. Lombok generates
 * chained setters and an equality check that also covers the base model's state. QueryFields gives
 * the snake_case column names used when building query conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 船员职务表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("crew_main_duty_company")
public class CrewDutyCompany extends BaseModel<CrewDutyCompany> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means MyBatis-Plus does not generate the key, so the caller must set id before
     * an insert.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * 公司id
     */
    private String compId;

    /**
     * 职务id
     */
    private String dutyId;

    /**
     * 船员部门id
     */
    private String crewDepaId;

    /**
     * 别名
     */
    private String aliasName;

    /**
     * 在“分配部门”弹窗的“已分配”展示中包含的职务，需在此填写展示内容
     */
    private String dataShowContent;

    /**
     * 序号
     */
    private Integer serialNumber;

    /**
     * 是否可用
     */
    private Boolean enabled;

    /**
     * 是否生成账号
     */
    private Boolean accountFlag;

    /**
     * 是否可换船
     */
    private Boolean changeFlag;

    /**
     * 是否用于证书场所
     */
    private Boolean certificatePositionFlag;

    /**
     * 职务级别参数id
     */
    private String dutyLevelId;

    /**
     * 职务级别
     */
    private String dutyLevel;

    /**
     * 职务中文描述
     */
    @TableField(exist = false)
    private String chineseName;

    /**
     * 职务英文描述
     */
    @TableField(exist = false)
    private String englishName;

    /**
     * 职务结构化描述
     */
    @TableField(exist = false)
    private String constDescription;

    /**
     * 角色编号（权限）
     */
    @TableField(exist = false)
    private String roleId;

    /**
     * 部门id（权限）
     */
    @TableField(exist = false)
    private String deptId;

    /**
     * 当前代理的划分标准中文名称
     */
    @TableField(exist = false)
    private String deptName;

    /**
     * 当前代理的划分标准英文名称
     */
    @TableField(exist = false)
    private String deptNameEn;

    /**
     * This list is not persisted and stays null until a caller assigns it.
     */
    @TableField(exist = false)
    private List<CommonResource> resources;

    /**
     * Gives the base model id as this row's primary key value.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    public static class QueryFields {
        /**
         * The private constructor keeps this constants holder from being instantiated.
         */
        private QueryFields() {
        }

        /**
         * 公司id
         */
        public static final String COMP_ID = "comp_id";
        /**
         * 职务id
         */
        public static final String DUTY_ID = "duty_id";
        /**
         * 是否可用
         */
        public static final String ENABLED = "enabled";
        /**
         * 序号
         */
        public static final String SERIAL_NUMBER = "serial_number";
        /**
         * 是否生成账号
         */
        public static final String ACCOUNT_FLAG = "account_flag";
        /**
         * 证书使用
         */
        public static final String CRT_POSITION_FLAG = "certificate_position_flag";
    }
}
