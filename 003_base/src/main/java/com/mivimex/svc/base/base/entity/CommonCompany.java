/*
 * MyBatis-Plus entity for one row of the common_company table. It extends the active-record
 * BaseModel, so pkVal below supplies the key that BaseModel's row operations use. The compId key
 * uses IdType.INPUT, so the caller assigns it rather than the database. The name and simple-name
 * fields share the Unique value MANAGEMENT-007, while the domain uses MANAGEMENT-010. managerInfo
 * and depts are marked exist = false, so they are not columns and are only carried in memory.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.uniqueness.Unique;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 公司信息表
 * </p>
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("common_company")
public class CommonCompany extends BaseModel<CommonCompany> {

    private static final long serialVersionUID = 1L;

    /**
     * Column-name constants for building queries without string literals. Each is the snake_case
     * form of a camelCase property; for example compSimpleNameEn maps to comp_simple_name_en.
     */
    public static class QueryFields {
        public static final String CREATE_DATE = "create_date";
        public static final String COMP_ID = "comp_id";
        public static final String COMP_NAME = "comp_name";
        public static final String COMP_SIMPLE_NAME = "comp_simple_name";
        public static final String COMP_SIMPLE_NAME_EN = "comp_simple_name_en";
        public static final String COMP_DOMAIN_NAME = "comp_domain_name";
        public static final String PARENT_COMP_ID = "parent_comp_id";
        public static final String COMP_TYPE_VALUE = "comp_type_value";
        public static final String TENANT_ID = "tenant_id";
        public static final String COMP_TEL = "comp_tel";

        /**
         * A private constructor keeps this constant holder from being instantiated.
         */
        private QueryFields() {
        }
    }

    /**
     * 公司Id
     */
    @TableId(type = IdType.INPUT)
    private String compId;

    /**
     * 公司Logo
     */
    private String compHeadimg;

    /**
     * 企业名称
     */
    @NotBlank
    @Unique(value = "MANAGEMENT-007")
    private String compName;

    /**
     * 企业名称(英文)
     */
    private String compNameEn;

    /**
     * 企业简称
     */
    @Unique(value = "MANAGEMENT-007")
    private String compSimpleName;

    /**
     * 企业简称（英文）
     */
    @Unique(value = "MANAGEMENT-007")
    private String compSimpleNameEn;

    /**
     * 企业域名
     */
    @Unique(value = "MANAGEMENT-010")
    private String compDomainName;

    /**
     * 联系人
     */
    private String compLinkman;

    /**
     * 电话
     */
    private String compTel;

    /**
     * 法人代表
     */
    private String compRepresentative;

    /**
     * 邮箱
     */
    private String compMail;

    /**
     * 传真
     */
    private String compFax;

    /**
     * 信用代码
     */
    private String compImo;

    /**
     * 公司地址
     */
    private String compAddress;

    /**
     * 邮政编码
     */
    private String compPostcode;

    /**
     * 所属租户
     */
    private String tenantId;

    /**
     * 上级公司ID
     */
    private String parentCompId;

    /**
     * 主数据默认值key
     */
    private String organizationMonetaryKey;

    /**
     * 主数据默认值中文
     */
    private String organizationMonetaryValue;

    /**
     * 主数据默认值英文
     */
    private String organizationMonetaryEnValue;

    /**
     * 自定义企业ID
     */
    private String customCompId;

    /**
     * 默认的语言种类
     */
    private LanguageChange.LanguageStataus defaultLanguage;

    /**
     * 是否启用封面
     */
    private String useCoverFlag;

    /**
     * 是否启用日期
     */
    private String useDateFlag;

    /**
     * 类型：当前主数据key
     */
    private String compTypeKey;

    /**
     * 公司（租户）类型
     */
    private String compTypeValue;

    /**
     * 项目经理
     */
    @TableField(exist = false)
    private CommonManager managerInfo;

    /**
     * 服务到期日
     */
    private Date serviceExpiredDate;

    /**
     * Not a column, so inserts and updates skip it and selects leave it unset unless other code
     * fills it.
     */
    @TableField(exist = false)
    private List<CommonDepartment> depts;

    /**
     * Reports compId as this record's primary key value for BaseModel's key-based operations.
     */
    @Override
    protected Serializable pkVal() {
        // With IdType.INPUT nothing generates this value, so compId must be set before an insert.
        return compId;
    }

}
