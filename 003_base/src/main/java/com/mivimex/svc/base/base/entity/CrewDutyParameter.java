/*
 * Maps one row of crew_main_duty_parameter, the crew duty definition, to an object for
 * MyBatis-Plus. Each row holds the duty's names, structured description, department, ordering and
 * flags. aliasName is not a column, so callers must fill it.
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

/**
 * <p>
 * 船员职务参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("crew_main_duty_parameter")
public class CrewDutyParameter extends BaseModel<CrewDutyParameter> {

    private static final long serialVersionUID = 1L;

    /**
     * With IdType.INPUT the caller must set detyId before an insert; QueryFields.DUTY_ID names its
     * column dety_id.
     */
    @TableId(type = IdType.INPUT)
    private String detyId;

    /**
     * 序号
     */
    private Integer serialNumber;

    /**
     * 部门id
     */
    private String crewDepaId;

    /**
     * 中文名称
     */
    private String chineseName;

    /**
     * 英文名称
     */
    private String englishName;

    /**
     * 结构化描述
     */
    private String constDescription;

    /**
     * 别名
     */
    @TableField(exist = false)
    private String aliasName;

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
     * Gives the base model detyId as the primary key value.
     */
    @Override
    protected Serializable pkVal() {
        return this.detyId;
    }

    public static class QueryFields {
        /**
         * The private constructor means these column-name constants are only used statically.
         */
        private QueryFields() {
        }

        /**
         * 序号
         */
        public static final String SERIAL_NUMBER = "serial_number";
        /**
         * 职务id
         */
        public static final String DUTY_ID = "dety_id";
    }

}
