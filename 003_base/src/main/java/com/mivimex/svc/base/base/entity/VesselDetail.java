/*
 * Maps one row of table common_vessel_detail to a model object that holds a vessel's registration,
 * tonnage, dimension, engine, contact, insurance and charter details. Each row links to its parent
 * vessel through vesselId. Lombok generates getters and setters, and the setters return this so
 * calls can be chained. The generated equals and hashCode also compare the fields of BaseModel,
 * but toString lists only the fields declared here. Nearly all measurements, counts and values are
 * plain strings, so no numeric checking or unit conversion happens in this class. The five Date
 * fields are written to and read from JSON as yyyy-MM-dd, so any time of day is lost on output.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.yh.saas.common.support.entity.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 船舶-明细
 * </p>
 *
 */
@Accessors(chain = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@TableName("common_vessel_detail")
public class VesselDetail extends BaseModel<VesselDetail> {

    /**
     * Fixed serialization version. Changing it makes previously serialized VesselDetail instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private String id;
    /**
     * 船舶ID
     */
    private String vesselId;
    /**
     * 曾用船名
     */
    private String beforeName;
    /**
     * 船注册号
     */
    private String vesselRegisterNum;
    /**
     * 船舶登记证书
     */
    private String vesselInspectRegisterNum;
    /**
     * 船旗国
     */
    private String vesselFlag;
    /**
     * 船厂
     */
    private String builderCode;
    /**
     * 船东
     */
    private String vesselOwner;
    /**
     * 船管
     */
    private String vesselAdministrator;
    /**
     * 置龙骨日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date keelPutDate;
    /**
     * 下水日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date launchDate;
    /**
     * 交船日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date vesselDeliveryDate;
    /**
     * 国际总吨
     */
    private String internationalGrossTon;
    /**
     * 国际净吨
     */
    private String internationalNetTon;
    /**
     * 巴拿马运河总吨
     */
    private String panamaCanalGrossTon;
    /**
     * 巴拿马运河净吨
     */
    private String panamaCanalNetTon;
    /**
     * 苏伊士运河总吨
     */
    private String suezCanalGrossTon;
    /**
     * 苏伊士运河净吨
     */
    private String suezCanalNetTon;
    /**
     * 热带载重量
     */
    private String tropicalTonnage;
    /**
     * 热带吃水
     */
    private String tropicalDraught;
    /**
     * 夏季载重量
     */
    private String summerTonnage;
    /**
     * 夏季吃水
     */
    private String summerDraught;
    /**
     * 冬季载重量
     */
    private String winterTonnage;
    /**
     * 冬季吃水
     */
    private String winterDraught;
    /**
     * 载重线
     */
    private String loadLine;
    /**
     * 满载排水量
     */
    private String fullLoadDrainage;
    /**
     * 轻载排水量
     */
    private String noLoadDrainage;
    /**
     * 热带每厘米吃水吨
     */
    private String tropicalCentimeterDraughtTon;
    /**
     * 夏季每厘米吃水吨
     */
    private String summerCentimeterDraughtTon;
    /**
     * 冬季每厘米吃水吨
     */
    private String winterCentimeterDraughtTon;
    /**
     * 净重
     */
    private String netWeight;
    /**
     * 货舱油舱个数与体积(m3)
     */
    private String cargoHoldOilTankNum;
    /**
     * 总长(m)
     */
    private String totalLength;

    /**
     * 型宽(m)
     */
    private String typeWidth;
    /**
     * 型高(m)
     */
    private String typeHeight;
    /**
     * 型深(m)
     */
    private String typeDepth;
    /**
     * 首到桥距离(m)
     */
    private String bridgeToBow;
    /**
     * 尾到桥距离(m)
     */
    private String bridgeToStern;
    /**
     * 首尾垂线距离(m)
     */
    private String beginToEndSize;
    /**
     * 主机型号
     */
    private String hostType;
    /**
     * 主机功率Max：KW
     */
    private String maxPower;
    /**
     * 主机功率NCR:KW/rpm
     */
    private String ratedPower;
    /**
     * 发电机型号
     */
    private String generatorTypeNum;
    /**
     * 应急发电机型号
     */
    private String emergencyGeneratorTypeNum;
    /**
     * MO
     */
    private String mo;
    /**
     * GMDSS
     */
    private String gmdss;
    /**
     * INTERNATIONAL C
     */
    private String organizationC;
    /**
     * 卫星传真号码
     */
    private String satelliteFax;
    /**
     * 卫星电话号码
     */
    private String satelliteSpeech;
    /**
     * 船邮箱
     */
    private String email;
    /**
     * 压载航速
     */
    private String ballastSpeed;
    /**
     * 满载航速
     */
    private String fullLoadSpeed;
    /**
     * 主机油耗
     */
    private String hostOilConsumption;
    /**
     * 备用油耗
     */
    private String backUpOilConsumption;
    /**
     * 港内耗油量
     */
    private String harborOilConsumption;
    /**
     * 作业耗油量
     */
    private String workOilConsumption;
    /**
     * 岸基维护
     */
    private String landBasedMaintain;
    /**
     * 船员数目
     */
    private String crewNum;
    /**
     * 船员代理
     */
    private String crewAgent;
    /**
     * 船东卖方
     */
    private String vesselOwnerSeller;
    /**
     * 船舶估值
     */
    private String hmValue;
    /**
     * P&I
     */
    private String protectionIndemnityClub;
    /**
     * 船员免赔
     */
    private String crewDeductibles;
    /**
     * 货物免赔
     */
    private String goodsDeductibles;
    /**
     * 船舶其它免赔
     */
    private String otherDeductibles;
    /**
     * 租家名
     */
    private String charterer;
    /**
     * 船舶经纪人
     */
    private String vesselBroker;
    /**
     * 接船时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date pickUpDate;
    /**
     * 交船时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date deliveryDate;


    /**
     * Overrides the base model's key hook so that operations inherited from BaseModel can tell
     * which row this object is.
     */
    @Override
    protected Serializable pkVal() {
        // Returns the id field unchanged, so the key is whatever value was last set through setId.
        return this.id;
    }

    /**
     * Holds database column names in snake_case rather than Java property names, for use when
     * building query conditions. For example, VESSEL_ID is "vessel_id", the column behind the
     * vesselId property. Add a constant here whenever a new column must be filtered by name. The
     * private constructor keeps the class a pure constant holder.
     */
    public static class QueryFields {
        /**
         * 船舶ID
         */
        public static final String VESSEL_ID = "vessel_id";

        /**
         * 禁止类初始化
         */
        private QueryFields() {
        }
    }

}
