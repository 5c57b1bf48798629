/*
 * Maps one row of the common_vessel table to a Lombok bean for MyBatis-Plus whose setters return
 * this, so they can be chained. Fields without exist = false are persisted as columns. Fields
 * marked exist = false only carry extra data alongside a vessel, such as crew ids and names,
 * detail, status name and counts. QueryFields supplies the raw column names for building
 * conditions, the two @SearchField fields are matched by equality, and pkVal exposes vesselId as
 * the key. Because the id type is INPUT, vesselId must be set by the caller before an insert,
 * while tenantId is left for the insert-time fill.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 船舶表 实体类
 */
@Data
@TableName("common_vessel")
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class CommonVessel extends BaseModel<CommonVessel> {

    /**
     * Column names exactly as written in the table, for query conditions built from strings rather
     * than from entity fields; keep each value in step with its field's column when renaming.
     */
    public static class QueryFields {
        /** 主键 */
        public static final String VESSEL_ID = "vessel_id";
        /** 公司id */
        public static final String COMP_ID = "comp_id";
        /** 船舶状态 */
        public static final String VESSEL_STATUS = "vessel_status";
        /** 船舶名称 */
        public static final String VESSEL_NAME = "vessel_name";
        /** 公司名称 */
        public static final String COMP_NAME = "comp_name";
        /** 客户类型(国企、民企) */
        public static final String MANAGE_TYPE_KEY = "manage_type_key";
        /** 管理公司 */
        public static final String MANAGE_COMP_ID = "manage_comp_id";
        /** 所属公司 */
        public static final String UNDER_COMP_ID = "under_comp_id";
        /** 租户ID */
        public static final String TEANANT_ID = "tenant_id";
        /** 客户标识 */
        public static final String CLIENT_FLAG = "client_flag";
        /** mmsi码 */
        public static final String MMSI_CODE = "mmsi_code";

        /**
         * Private so this constant holder is never instantiated.
         */
        private QueryFields() {
        }
    }

    /**
     * Fixed explicitly, so Java serialization does not derive a version from the class shape and
     * reject instances after fields are added.
     */
    private static final long serialVersionUID = 1L;


    /** 主键 */
    @TableId(type = IdType.INPUT)
    private String vesselId;
    /** 船舶名称 */
    @NotBlank
    private String vesselName;
    /** 船舶简称 */
    private String vesselShortName;
    /** 船舶英文名称 */
    private String vesselNameEn;
    /** 船舶分类标识 */
    private String vesselTypeFlag;
    /** 船舶分类 */
    @NotBlank
    private String vesselTypeName;
    /** 船舶状态 */
    @NotNull
    @SearchField(mode = "eq")
    private VesselStatus vesselStatus;
    /** mmsi码 */
    private String mmsiCode;
    /** 租户id */
    @TableField(fill = FieldFill.INSERT)
    private String tenantId;
    /** 公司id */
    @SearchField(mode = "eq")
    private String compId;
    /** 公司名称 */
    private String compName;
    /** 船籍港（注册港） */
    private String registerHarbor;
    /** 证书号（官方编号） */
    private String officialNum;
    /** 呼号 */
    private String vesselCell;
    /** imo码 */
    private String imoNum;
    /** 船检登记号 */
    private String vesselClassNum;
    /** 航区 */
    private String nauticalLine;
    /** 客户标识 */
    private String clientFlag;
    /** 客户类型key(国企、民企) */
    private String manageTypeKey;
    /** 客户类型value(国企、民企) */
    private String manageTypeValue;
    /** 所属公司id */
    private String underCompId;
    /** 所属公司名称 */
    private String underCompName;
    /** 管理公司id */
    private String manageCompId;
    /** 管理公司名称 */
    private String manageCompName;
    /** 下单人员邮箱 */
    private String contactEmail;
    /** 服务类型*/
    private String serviceType;

    /** 培训类型 */
    @TableField(exist = false)
    private String trainType;
    /** 船舶详细信息 */
    @TableField(exist = false)
    private VesselDetail vesselDetail;
    /** 船员id */
    @TableField(exist = false)
    private List<String> staffIdList;
    /** 船员名称 */
    @TableField(exist = false)
    private List<String> staffNameList;
    /** 船员名称 */
    @TableField(exist = false)
    private Map<String, Map<String, String>> staffNameMap;

    /** 登录密码 */
    @TableField(exist = false)
    private String loginPassword;
    /** 船舶状态名称 */
    @TableField(exist = false)
    private String vesselStatusName;
    /** 租户是否为正常（true，false） */
    @TableField(exist = false)
    private String tenantStatusFlag;
    /** 租户类型 */
    @TableField(exist = false)
    private String tenantType;
    /** 船舶数量 */
    @TableField(exist = false)
    private String vesselCount;


    /**
     * Values held by vesselStatus, which must not be null under validation and is matched by
     * equality in searches; vesselStatusName is a separate field that is not persisted.
     */
    public enum VesselStatus {
        /** 管控中 */
        UNDER_CONTROL,
        /** 驻点中 */
        STAY_CONTROL,
        /** 已解约 */
        EXITED
    }

    /**
     * Supplies the primary-key value to the base model; it stays null until vesselId is assigned,
     * since IdType.INPUT generates nothing.
     */
    @Override
    protected Serializable pkVal() {
        return this.vesselId;
    }

}
